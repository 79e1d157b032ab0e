/*
 * Binds the not-read receipt layout, exposing its ImageView and TextView children of a
 * LinearLayout root. Both inflate paths produce the root and hand it to bind, the only caller of
 * the private constructor. A missing child stops construction with a NullPointerException that
 * names its resource id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class JmuiReceiptNoReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoRead;

  @NonNull
  public final TextView tvNoRead;

  private JmuiReceiptNoReadBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoRead,
      @NonNull TextView tvNoRead) {
    this.rootView = rootView;
    this.ivNoRead = ivNoRead;
    this.tvNoRead = tvNoRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiReceiptNoReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiReceiptNoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the inflated root; addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.jmui_receipt_no_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiReceiptNoReadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // iv_noRead is checked before tv_noRead, so an absent icon is reported even when the label is
    // also absent.
    missingId: {
      id = R.id.iv_noRead;
      ImageView ivNoRead = rootView.findViewById(id);
      if (ivNoRead == null) {
        break missingId;
      }

      id = R.id.tv_noRead;
      TextView tvNoRead = rootView.findViewById(id);
      if (tvNoRead == null) {
        break missingId;
      }

      // Both children are non-null at this point, matching the @NonNull fields.
      return new JmuiReceiptNoReadBinding((LinearLayout) rootView, ivNoRead, tvNoRead);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
