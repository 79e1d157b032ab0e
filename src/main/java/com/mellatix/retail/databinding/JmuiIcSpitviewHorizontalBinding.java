/*
 * Wraps the root of jmui_ic_spitview_horizontal in a view binding. Both inflate overloads inflate
 * the layout and pass its root to bind, which null-checks the root and stores it.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

/**
 * Binding for jmui_ic_spitview_horizontal, the horizontal split view that jmui_view_func_emoticon
 * includes as view_spit. It exposes no child views; only the root is kept, typed as a plain View.
 */
public final class JmuiIcSpitviewHorizontalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private JmuiIcSpitviewHorizontalBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters and the returned
    // root is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.jmui_ic_spitview_horizontal, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiIcSpitviewHorizontalBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with "rootView" as the message, even though
    // the parameter is marked @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JmuiIcSpitviewHorizontalBinding(rootView);
  }
}
