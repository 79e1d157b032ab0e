/*
 * Binds the item_mine_function layout: an icon and two TextViews under a RelativeLayout root.
 * inflate builds the tree and passes its root to bind. bind looks up the three children by ID and
 * throws with the first missing view's resource name, or stores all of them in a new binding.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemMineFunctionBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFunctionIcon;

  @NonNull
  public final TextView tvFunctionName;

  @NonNull
  public final TextView tvFunctionUnderscore;

  /**
   * Private, so each instance has passed bind's checks for all three views.
   */
  private ItemMineFunctionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFunctionIcon, @NonNull TextView tvFunctionName,
      @NonNull TextView tvFunctionUnderscore) {
    this.rootView = rootView;
    this.ivFunctionIcon = ivFunctionIcon;
    this.tvFunctionName = tvFunctionName;
    this.tvFunctionUnderscore = tvFunctionUnderscore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left unattached so that bind receives the item root instead of parent; a true flag then adds
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in order; the first null one exits the block with id set to the ID that was
    // searched for.
    missingId: {
      id = R.id.ivFunctionIcon;
      ImageView ivFunctionIcon = rootView.findViewById(id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      id = R.id.tvFunctionName;
      TextView tvFunctionName = rootView.findViewById(id);
      if (tvFunctionName == null) {
        break missingId;
      }

      id = R.id.tvFunctionUnderscore;
      TextView tvFunctionUnderscore = rootView.findViewById(id);
      if (tvFunctionUnderscore == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws.
      return new ItemMineFunctionBinding((RelativeLayout) rootView, ivFunctionIcon, tvFunctionName,
          tvFunctionUnderscore);
    }
    // If tvFunctionUnderscore is absent, the message ends in id/tvFunctionUnderscore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
