/*
 * Inflates or wraps the item_filter_vehicle_more_left layout, whose root RelativeLayout must
 * contain one required TextView; inflate creates the view and bind checks for that child before
 * building the binding.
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

public final class ItemFilterVehicleMoreLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVehicleMoreLeftName;

  private ItemFilterVehicleMoreLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVehicleMoreLeftName) {
    this.rootView = rootView;
    this.tvVehicleMoreLeftName = tvVehicleMoreLeftName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterVehicleMoreLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterVehicleMoreLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_vehicle_more_left, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; inflation itself passed false, so this addView is
      // the only attach step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterVehicleMoreLeftBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the labelled block can name it; with one
    // child, the only id that can reach the throw is R.id.tvVehicleMoreLeftName.
    int id;
    missingId: {
      id = R.id.tvVehicleMoreLeftName;
      TextView tvVehicleMoreLeftName = rootView.findViewById(id);
      if (tvVehicleMoreLeftName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ItemFilterVehicleMoreLeftBinding((RelativeLayout) rootView, tvVehicleMoreLeftName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
