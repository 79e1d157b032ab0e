/*
 * Binds the layout_toolbar_withtop layout, which, like layout_toolbar, has a CustomToolBar as its
 * root and nothing else to look up. inflate creates the view, and bind casts the root and stores
 * it both as rootView and as baseToolBar.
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

public final class LayoutToolbarWithtopBinding implements ViewBinding {
  @NonNull
  private final CustomToolBar rootView;

  /**
   * Same object as rootView, so changes made through either field affect the one toolbar.
   */
  @NonNull
  public final CustomToolBar baseToolBar;

  private LayoutToolbarWithtopBinding(@NonNull CustomToolBar rootView,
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
  public static LayoutToolbarWithtopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarWithtopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar_withtop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarWithtopBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here; a root of another type fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomToolBar baseToolBar = (CustomToolBar) rootView;

    return new LayoutToolbarWithtopBinding((CustomToolBar) rootView, baseToolBar);
  }
}
