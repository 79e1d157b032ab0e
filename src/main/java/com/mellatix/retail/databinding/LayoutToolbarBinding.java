/*
 * Binds the layout_toolbar layout, whose root is itself a CustomToolBar, so there are no child
 * lookups. inflate builds it, and bind null-checks and casts the root.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;
import com.dramevex.library.widget.toolbar.CustomToolBar;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and baseToolBar are interchangeable.
   */
  @NonNull
  public final CustomToolBar baseToolBar;

  private LayoutToolbarBinding(@NonNull CustomToolBar rootView,
      @NonNull CustomToolBar baseToolBar) {
    this.rootView = rootView;
    this.baseToolBar = baseToolBar;
  }

  @Override
  @NonNull
  public CustomToolBar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the inflated root is not a CustomToolBar; both
    // constructor arguments below are this one view.
    CustomToolBar baseToolBar = (CustomToolBar) rootView;

    return new LayoutToolbarBinding((CustomToolBar) rootView, baseToolBar);
  }
}
