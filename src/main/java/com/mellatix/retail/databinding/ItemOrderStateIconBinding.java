/*
 * Binds the item_order_state_icon layout: a RelativeLayout root holding an image, a RoundTextView
 * from the flyco roundview library and a text view. The inflate overloads inflate the layout and
 * pass the root to bind, which finds all three children before building the instance.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class ItemOrderStateIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderStateIcon;

  @NonNull
  public final RoundTextView rtvOrderCount;

  @NonNull
  public final TextView tvOrderStateName;

  private ItemOrderStateIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderStateIcon, @NonNull RoundTextView rtvOrderCount,
      @NonNull TextView tvOrderStateName) {
    this.rootView = rootView;
    this.ivOrderStateIcon = ivOrderStateIcon;
    this.rtvOrderCount = rtvOrderCount;
    this.tvOrderStateName = tvOrderStateName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStateIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the layout params, because attachToRoot is fixed at false.
    // The attach comes from addView below, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_state_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStateIconBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null exits the block with id still set to it. A missing
    // rtvOrderCount, for instance, ends the search before tvOrderStateName is tried.
    missingId: {
      id = R.id.ivOrderStateIcon;
      ImageView ivOrderStateIcon = rootView.findViewById(id);
      if (ivOrderStateIcon == null) {
        break missingId;
      }

      id = R.id.rtvOrderCount;
      RoundTextView rtvOrderCount = rootView.findViewById(id);
      if (rtvOrderCount == null) {
        break missingId;
      }

      id = R.id.tvOrderStateName;
      TextView tvOrderStateName = rootView.findViewById(id);
      if (tvOrderStateName == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this one requires a RelativeLayout root, and any
      // other type throws ClassCastException.
      return new ItemOrderStateIconBinding((RelativeLayout) rootView, ivOrderStateIcon, rtvOrderCount,
          tvOrderStateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
