/*
 * Binds the item_left_navigation_bar layout: inflate creates the view tree, bind resolves three
 * children by ID and reuses the root as a fourth reference, and the private constructor stores
 * them in final fields. An absent child makes bind throw with the missing view's resource name.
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

public final class ItemLeftNavigationBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID; bind fails if the layout has no view with this ID.
   */
  @NonNull
  public final ImageView ivLeftNavigationBackground;

  /**
   * Never looked up; it is always the root view itself.
   */
  @NonNull
  public final RelativeLayout llLeftNavigationLayout;

  @NonNull
  public final TextView tvCheckedStrip;

  @NonNull
  public final TextView tvLeftNavigationBarTitle;

  private ItemLeftNavigationBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLeftNavigationBackground,
      @NonNull RelativeLayout llLeftNavigationLayout, @NonNull TextView tvCheckedStrip,
      @NonNull TextView tvLeftNavigationBarTitle) {
    this.rootView = rootView;
    this.ivLeftNavigationBackground = ivLeftNavigationBackground;
    this.llLeftNavigationLayout = llLeftNavigationLayout;
    this.tvCheckedStrip = tvCheckedStrip;
    this.tvLeftNavigationBarTitle = tvLeftNavigationBarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs. Attaching with a null
    // parent would fail at addView.
    View root = inflater.inflate(R.layout.item_left_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftNavigationBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in field order, so when several views are missing, only the first one is
    // reported.
    missingId: {
      id = R.id.ivLeftNavigationBackground;
      ImageView ivLeftNavigationBackground = rootView.findViewById(id);
      if (ivLeftNavigationBackground == null) {
        break missingId;
      }

      // No ID lookup and no null check here: the root itself fills this field, so it and getRoot
      // return the same object. A root that is not a RelativeLayout throws ClassCastException at
      // this cast.
      RelativeLayout llLeftNavigationLayout = (RelativeLayout) rootView;

      id = R.id.tvCheckedStrip;
      TextView tvCheckedStrip = rootView.findViewById(id);
      if (tvCheckedStrip == null) {
        break missingId;
      }

      id = R.id.tvLeftNavigationBarTitle;
      TextView tvLeftNavigationBarTitle = rootView.findViewById(id);
      if (tvLeftNavigationBarTitle == null) {
        break missingId;
      }

      return new ItemLeftNavigationBarBinding((RelativeLayout) rootView,
          ivLeftNavigationBackground, llLeftNavigationLayout, tvCheckedStrip,
          tvLeftNavigationBarTitle);
    }
    // id still holds the last ID that was tried. If tvCheckedStrip is missing, the message names
    // id/tvCheckedStrip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
