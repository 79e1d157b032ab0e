/*
 * Gives typed access to an icon and a label inside a LinearLayout root for the already-read
 * receipt layout. Instances are made only by bind, reached either directly with an existing view
 * or through inflate. bind looks up the ImageView first and the TextView second, and throws naming
 * the first id that does not resolve.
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

public final class JmuiReceiptAlreadyReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlreadyRead;

  @NonNull
  public final TextView tvAlreadyRead;

  private JmuiReceiptAlreadyReadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlreadyRead, @NonNull TextView tvAlreadyRead) {
    this.rootView = rootView;
    this.ivAlreadyRead = ivAlreadyRead;
    this.tvAlreadyRead = tvAlreadyRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JmuiReceiptAlreadyReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must attach getRoot() before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JmuiReceiptAlreadyReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for LayoutParams. Attachment follows when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.jmui_receipt_already_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JmuiReceiptAlreadyReadBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If both views are missing, the message names iv_alreadyRead because that lookup comes first
    // and breaks before tv_alreadyRead is tried.
    missingId: {
      id = R.id.iv_alreadyRead;
      ImageView ivAlreadyRead = rootView.findViewById(id);
      if (ivAlreadyRead == null) {
        break missingId;
      }

      id = R.id.tv_alreadyRead;
      TextView tvAlreadyRead = rootView.findViewById(id);
      if (tvAlreadyRead == null) {
        break missingId;
      }

      // The root cast throws ClassCastException rather than NullPointerException when the layout
      // root is a different ViewGroup.
      return new JmuiReceiptAlreadyReadBinding((LinearLayout) rootView, ivAlreadyRead,
          tvAlreadyRead);
    }
    // id is R.id.iv_alreadyRead or R.id.tv_alreadyRead, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
