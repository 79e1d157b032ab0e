/*
 * Binds the item_vehicle_shape layout, whose RelativeLayout root must contain one TextView with id
 * tvVehicleShapeName. The inflate overloads build the tree and call bind, which finds that view
 * and stores it with the root in a binding whose fields never change. bind throws if the id is
 * absent.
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

public final class ItemVehicleShapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVehicleShapeName;

  private ItemVehicleShapeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVehicleShapeName) {
    this.rootView = rootView;
    this.tvVehicleShapeName = tvVehicleShapeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleShapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleShapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view the layout's own
    // root, which the cast in bind needs. Attaching happens afterward only on request, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_vehicle_shape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleShapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvVehicleShapeName;
      TextView tvVehicleShapeName = rootView.findViewById(id);
      if (tvVehicleShapeName == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new ItemVehicleShapeBinding((RelativeLayout) rootView, tvVehicleShapeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
