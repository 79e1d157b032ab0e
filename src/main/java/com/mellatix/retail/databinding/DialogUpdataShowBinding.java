/*
 * Binds the dialog_updata_show layout: a RelativeLayout root holding an ImageView, a nested
 * RelativeLayout and four TextViews, each kept in a public final field. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent, and hand the root to bind, which is
 * the only caller of the private constructor. bind looks the six children up in a fixed order and
 * stops at the first one it cannot find.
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

public final class DialogUpdataShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpDataDialogCancel;

  @NonNull
  public final RelativeLayout rlUpDataDialogDownload;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvUpDataDialogContent;

  @NonNull
  public final TextView tvUpDataDialogState;

  @NonNull
  public final TextView tvUpDataDialogVersion;

  private DialogUpdataShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivUpDataDialogCancel, @NonNull RelativeLayout rlUpDataDialogDownload,
      @NonNull TextView tvDownloadProgress, @NonNull TextView tvUpDataDialogContent,
      @NonNull TextView tvUpDataDialogState, @NonNull TextView tvUpDataDialogVersion) {
    this.rootView = rootView;
    this.ivUpDataDialogCancel = ivUpDataDialogCancel;
    this.rlUpDataDialogDownload = rlUpDataDialogDownload;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvUpDataDialogContent = tvUpDataDialogContent;
    this.tvUpDataDialogState = tvUpDataDialogState;
    this.tvUpDataDialogVersion = tvUpDataDialogVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent, which bind needs;
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_updata_show, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in "id".
    int id;
    // Lookup order decides the error: if both tvDownloadProgress and tvUpDataDialogVersion are
    // absent, the break happens at tvDownloadProgress, so only that ID is reported.
    missingId: {
      id = R.id.ivUpDataDialogCancel;
      ImageView ivUpDataDialogCancel = rootView.findViewById(id);
      if (ivUpDataDialogCancel == null) {
        break missingId;
      }

      id = R.id.rlUpDataDialogDownload;
      // Typed as RelativeLayout, so the view under this ID must be one, or the assignment from the
      // generic findViewById fails with a ClassCastException instead of the missing-view message.
      RelativeLayout rlUpDataDialogDownload = rootView.findViewById(id);
      if (rlUpDataDialogDownload == null) {
        break missingId;
      }

      id = R.id.tvDownloadProgress;
      TextView tvDownloadProgress = rootView.findViewById(id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tvUpDataDialogContent;
      TextView tvUpDataDialogContent = rootView.findViewById(id);
      if (tvUpDataDialogContent == null) {
        break missingId;
      }

      id = R.id.tvUpDataDialogState;
      TextView tvUpDataDialogState = rootView.findViewById(id);
      if (tvUpDataDialogState == null) {
        break missingId;
      }

      id = R.id.tvUpDataDialogVersion;
      TextView tvUpDataDialogVersion = rootView.findViewById(id);
      if (tvUpDataDialogVersion == null) {
        break missingId;
      }

      return new DialogUpdataShowBinding((RelativeLayout) rootView, ivUpDataDialogCancel,
          rlUpDataDialogDownload, tvDownloadProgress, tvUpDataDialogContent, tvUpDataDialogState,
          tvUpDataDialogVersion);
    }
    // getResourceName turns the int ID into a readable name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
