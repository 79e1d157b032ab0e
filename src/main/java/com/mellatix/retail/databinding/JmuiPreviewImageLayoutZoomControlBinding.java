/*
 * Binds the zoom-control image preview layout. Its LinearLayout root doubles as
 * mailViewContentLayout, and its one looked-up child is a MultiTouchZoomableImageView under
 * R.id.imageView. Creation ends in bind: inflate produces a detached tree, adds it to the parent
 * when asked, and bind checks the child before calling the private constructor.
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

public final class JmuiPreviewImageLayoutZoomControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiTouchZoomableImageView imageView;

  /**
   * Holds the same LinearLayout as rootView; changes through either field affect one view.
   */
  @NonNull
  public final LinearLayout mailViewContentLayout;

  private JmuiPreviewImageLayoutZoomControlBinding(@NonNull LinearLayout rootView,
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
  public static JmuiPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiPreviewImageLayoutZoomControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent, and bind would then cast and search
    // the parent instead of this layout.
    View root = inflater.inflate(R.layout.jmui_preview_image_layout_zoom_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiPreviewImageLayoutZoomControlBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // A null imageView is the only path to the exception below; the root needs no lookup.
    missingId: {
      id = R.id.imageView;
      MultiTouchZoomableImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Same object as the root, reused rather than searched for.
      LinearLayout mailViewContentLayout = (LinearLayout) rootView;

      return new JmuiPreviewImageLayoutZoomControlBinding((LinearLayout) rootView, imageView,
          mailViewContentLayout);
    }
    // The message carries the resource name of R.id.imageView, the only id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
