/*
 * Gives typed access to the item_vehicle_age layout: a RelativeLayout root holding one TextView.
 * inflate builds the tree and calls bind, which finds that TextView by id and wraps it with the
 * root. If it is absent, bind throws a NullPointerException naming the id.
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

public final class ItemVehicleAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rtvVehicleDisplacementName;

  private ItemVehicleAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rtvVehicleDisplacementName) {
    this.rootView = rootView;
    this.rtvVehicleDisplacementName = rtvVehicleDisplacementName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so attachToParent alone decides attachment; true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_vehicle_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleAgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // With a single lookup, any error message here can only name rtvVehicleDisplacementName.
    missingId: {
      id = R.id.rtvVehicleDisplacementName;
      TextView rtvVehicleDisplacementName = rootView.findViewById(id);
      if (rtvVehicleDisplacementName == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another root type throws
      // ClassCastException.
      return new ItemVehicleAgeBinding((RelativeLayout) rootView, rtvVehicleDisplacementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
