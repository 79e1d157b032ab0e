/*
 * Binds a layout whose root is a SwipeBackLayout, exposed both as the root and as the public swipe
 * field. inflate creates the tree detached, attaches it on request and calls bind. bind performs
 * no child lookups; it only null-checks and casts the root.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

import jiguang.chat.utils.swipeback.SwipeBackLayout;

public final class JmuiSwipebackLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeBackLayout rootView;

  /**
   * Same object as rootView; there is no separate child under this name.
   */
  @NonNull
  public final SwipeBackLayout swipe;

  private JmuiSwipebackLayoutBinding(@NonNull SwipeBackLayout rootView,
      @NonNull SwipeBackLayout swipe) {
    this.rootView = rootView;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SwipeBackLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiSwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiSwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the SwipeBackLayout root rather than the parent.
    View root = inflater.inflate(R.layout.jmui_swipeback_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiSwipebackLayoutBinding bind(@NonNull View rootView) {
    // Without a lookup, nothing else would reject a null rootView, since casting null succeeds.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    SwipeBackLayout swipe = (SwipeBackLayout) rootView;

    return new JmuiSwipebackLayoutBinding((SwipeBackLayout) rootView, swipe);
  }
}
