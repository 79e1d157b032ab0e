/*
 * Gives typed access to the item_vehicle_brand_one layout, a LinearLayout root holding an
 * ImageView and a TextView. inflate builds the tree and calls bind, which finds the two children
 * by id. llBrandOneLayout is not a child but the root itself, so that field and getRoot return the
 * same object.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemVehicleBrandOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandOneIcon;

  /**
   * Refers to the same LinearLayout as rootView; bind assigns it from the root without a lookup.
   */
  @NonNull
  public final LinearLayout llBrandOneLayout;

  @NonNull
  public final TextView tvBrandOneName;

  private ItemVehicleBrandOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrandOneIcon, @NonNull LinearLayout llBrandOneLayout,
      @NonNull TextView tvBrandOneName) {
    this.rootView = rootView;
    this.ivBrandOneIcon = ivBrandOneIcon;
    this.llBrandOneLayout = llBrandOneLayout;
    this.tvBrandOneName = tvBrandOneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBrandOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBrandOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_brand_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBrandOneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ivBrandOneIcon;
      ImageView ivBrandOneIcon = rootView.findViewById(id);
      if (ivBrandOneIcon == null) {
        break missingId;
      }

      // No findViewById and no null check here, because the root is the non-null argument itself.
      // The cast means the root must be a LinearLayout, or bind throws ClassCastException.
      LinearLayout llBrandOneLayout = (LinearLayout) rootView;

      // id is reassigned only for looked-up views, so a missing tvBrandOneName reports its own id
      // and never one for llBrandOneLayout.
      id = R.id.tvBrandOneName;
      TextView tvBrandOneName = rootView.findViewById(id);
      if (tvBrandOneName == null) {
        break missingId;
      }

      return new ItemVehicleBrandOneBinding((LinearLayout) rootView, ivBrandOneIcon,
          llBrandOneLayout, tvBrandOneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
