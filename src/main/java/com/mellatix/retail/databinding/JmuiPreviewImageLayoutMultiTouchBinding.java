/*
 * Binds the multi-touch image preview layout, whose LinearLayout root is exposed twice: privately
 * as the value of getRoot and publicly as mailViewContentLayout. Only one child, a
 * MultiTouchZoomableImageView, is looked up by id. inflate builds the tree detached, attaches it
 * on request and passes it to bind, which validates that child before constructing the instance.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

import jiguang.chat.pickerimage.view.MultiTouchZoomableImageView;

public final class JmuiPreviewImageLayoutMultiTouchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView imageView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mailViewContentLayout;

  private JmuiPreviewImageLayoutMultiTouchBinding(@NonNull LinearLayout rootView,
      @NonNull MultiTouchZoomableImageView imageView,
      @NonNull LinearLayout mailViewContentLayout) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mailViewContentLayout = mailViewContentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller is responsible for adding getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiPreviewImageLayoutMultiTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent, which bind needs because it
    // casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.jmui_preview_image_layout_multi_touch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiPreviewImageLayoutMultiTouchBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      // The generic findViewById result is cast to MultiTouchZoomableImageView on assignment, so a
      // view of another type under this id throws ClassCastException here instead of the
      // missing-view exception.
      MultiTouchZoomableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself serves as the content layout, so no lookup is done; a non-LinearLayout
      // root throws ClassCastException at this cast.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      return new JmuiPreviewImageLayoutMultiTouchBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    // Only R.id.imageView can reach here, since it is the single checked lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
