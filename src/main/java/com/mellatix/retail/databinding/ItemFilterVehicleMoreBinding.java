/*
 * Inflates or wraps the item_filter_vehicle_more layout and holds its root LinearLayout, a
 * RecyclerView and a TextView. Both inflate overloads hand the new view to bind, which returns a
 * binding only when both children are found and otherwise throws a NullPointerException naming the
 * missing id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemFilterVehicleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvFilterMoreListData;

  @NonNull
  public final TextView tvVehicleMoreTitleName;

  private ItemFilterVehicleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvFilterMoreListData, @NonNull TextView tvVehicleMoreTitleName) {
    this.rootView = rootView;
    this.rlvFilterMoreListData = rlvFilterMoreListData;
    this.tvVehicleMoreTitleName = tvVehicleMoreTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterVehicleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterVehicleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_vehicle_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterVehicleMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rlvFilterMoreListData;
      // findViewById searches rootView and all its descendants, so the RecyclerView may sit at any
      // depth of the layout.
      RecyclerView rlvFilterMoreListData = rootView.findViewById(id);
      if (rlvFilterMoreListData == null) {
        break missingId;
      }

      id = R.id.tvVehicleMoreTitleName;
      TextView tvVehicleMoreTitleName = rootView.findViewById(id);
      if (tvVehicleMoreTitleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFilterVehicleMoreBinding((LinearLayout) rootView, rlvFilterMoreListData,
          tvVehicleMoreTitleName);
    }
    // If the RecyclerView is found but the title TextView is not, id holds
    // R.id.tvVehicleMoreTitleName at this point and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
