/*
 * Wraps the item_vehicle_list_tags layout, whose only bound child is a RoundTextView, in a typed
 * holder. inflate creates the tree and forwards it to bind. bind finds that view by ID and throws
 * with its resource name when it is absent; otherwise it casts the root to RelativeLayout.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class ItemVehicleListTagsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView rtvTagsContent;

  private ItemVehicleListTagsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView rtvTagsContent) {
    this.rootView = rootView;
    this.rtvTagsContent = rtvTagsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleListTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleListTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it size the root with that
    // container's layout params.
    View root = inflater.inflate(R.layout.item_vehicle_list_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleListTagsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtvTagsContent;
      RoundTextView rtvTagsContent = rootView.findViewById(id);
      if (rtvTagsContent == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ItemVehicleListTagsBinding((RelativeLayout) rootView, rtvTagsContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
