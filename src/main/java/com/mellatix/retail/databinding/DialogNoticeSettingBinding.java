/*
 * Inflates R.layout.dialog_notice_setting and exposes its ImageView ivNoticeCancel and TextView
 * tvOpenNow beside the RelativeLayout root. bind fetches both by id and builds the holder only
 * when neither is null. Otherwise it throws a NullPointerException carrying the missing view's
 * resource name.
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

public final class DialogNoticeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNoticeCancel;

  @NonNull
  public final TextView tvOpenNow;

  private DialogNoticeSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNoticeCancel, @NonNull TextView tvOpenNow) {
    this.rootView = rootView;
    this.ivNoticeCancel = ivNoticeCancel;
    this.tvOpenNow = tvOpenNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when a parent is given; parent then only
    // decides the layout params created for the root.
    View root = inflater.inflate(R.layout.dialog_notice_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth under the root, not only directly beneath it.
      id = R.id.ivNoticeCancel;
      ImageView ivNoticeCancel = rootView.findViewById(id);
      if (ivNoticeCancel == null) {
        break missingId;
      }

      // This check is reached only if ivNoticeCancel was found; with both views absent the message
      // names ivNoticeCancel.
      id = R.id.tvOpenNow;
      TextView tvOpenNow = rootView.findViewById(id);
      if (tvOpenNow == null) {
        break missingId;
      }

      return new DialogNoticeSettingBinding((RelativeLayout) rootView, ivNoticeCancel, tvOpenNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
