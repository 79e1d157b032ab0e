/*
 * Gives typed access to the item_vehicle_brand_two layout, a LinearLayout root with an ImageView
 * and a TextView. inflate creates the tree and calls bind, which finds both children by id and
 * builds the instance. A missing child ends bind with a NullPointerException naming its id.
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

public final class ItemVehicleBrandTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBrandTwoStateIcon;

  @NonNull
  public final TextView tvBrandTwoName;

  private ItemVehicleBrandTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBrandTwoStateIcon, @NonNull TextView tvBrandTwoName) {
    this.rootView = rootView;
    this.ivBrandTwoStateIcon = ivBrandTwoStateIcon;
    this.tvBrandTwoName = tvBrandTwoName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBrandTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBrandTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the root is added by addView below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vehicle_brand_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBrandTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The ImageView is checked first, so if neither child exists the message names
    // ivBrandTwoStateIcon.
    missingId: {
      id = R.id.ivBrandTwoStateIcon;
      ImageView ivBrandTwoStateIcon = rootView.findViewById(id);
      if (ivBrandTwoStateIcon == null) {
        break missingId;
      }

      id = R.id.tvBrandTwoName;
      TextView tvBrandTwoName = rootView.findViewById(id);
      if (tvBrandTwoName == null) {
        break missingId;
      }

      // The cast restricts bind to trees whose root is a LinearLayout.
      return new ItemVehicleBrandTwoBinding((LinearLayout) rootView, ivBrandTwoStateIcon,
          tvBrandTwoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
