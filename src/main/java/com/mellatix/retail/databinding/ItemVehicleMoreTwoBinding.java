/*
 * Binds the item_vehicle_more_two layout's single text view to a typed field under a
 * RelativeLayout root. inflate builds the tree and hands it to bind, which either returns the
 * holder or throws when the text view's ID is not found.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemVehicleMoreTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVehicleMoreTwoContent;

  private ItemVehicleMoreTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVehicleMoreTwoContent) {
    this.rootView = rootView;
    this.tvVehicleMoreTwoContent = tvVehicleMoreTwoContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleMoreTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleMoreTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind gets the item root, not the parent.
    View root = inflater.inflate(R.layout.item_vehicle_more_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleMoreTwoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break here can only mean tvVehicleMoreTwoContent is absent, and id
    // names it in the exception.
    missingId: {
      id = R.id.tvVehicleMoreTwoContent;
      TextView tvVehicleMoreTwoContent = rootView.findViewById(id);
      if (tvVehicleMoreTwoContent == null) {
        break missingId;
      }

      return new ItemVehicleMoreTwoBinding((RelativeLayout) rootView, tvVehicleMoreTwoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
