/*
 * Binds the item_vehicle_filter_sort layout's text and icon views to typed fields. Both inflate
 * overloads end in bind, which looks up the two IDs and throws naming the first missing one.
 * Otherwise it wraps the root as a LinearLayout.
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

public final class ItemVehicleFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterSortContent;

  /**
   * Typed and looked up as an ImageView; a view of another type at this ID makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final ImageView tvFilterSortIcon;

  private ItemVehicleFilterSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFilterSortContent, @NonNull ImageView tvFilterSortIcon) {
    this.rootView = rootView;
    this.tvFilterSortContent = tvFilterSortContent;
    this.tvFilterSortIcon = tvFilterSortIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleFilterSortBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it is the one whose lookup returned
    // null.
    int id;
    missingId: {
      id = R.id.tvFilterSortContent;
      TextView tvFilterSortContent = rootView.findViewById(id);
      if (tvFilterSortContent == null) {
        break missingId;
      }

      id = R.id.tvFilterSortIcon;
      ImageView tvFilterSortIcon = rootView.findViewById(id);
      if (tvFilterSortIcon == null) {
        break missingId;
      }

      return new ItemVehicleFilterSortBinding((LinearLayout) rootView, tvFilterSortContent,
          tvFilterSortIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
