/*
 * Inflates R.layout.dialog_order_tips and binds its RelativeLayout root together with an
 * ImageView, two RoundTextViews and two TextViews. Control runs from inflate to bind to the
 * private constructor; bind resolves the five ids in order, and only a complete set reaches the
 * constructor. A missing view ends bind with a NullPointerException whose message carries the
 * resource name of the first id not found.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class DialogOrderTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderDialogClose;

  @NonNull
  public final RoundTextView rtvDialogOrderTipsCancel;

  @NonNull
  public final RoundTextView rtvDialogOrderTipsDetermine;

  @NonNull
  public final TextView tvDialogOrderTipsContent;

  @NonNull
  public final TextView tvDialogOrderTipsTitle;

  private DialogOrderTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderDialogClose, @NonNull RoundTextView rtvDialogOrderTipsCancel,
      @NonNull RoundTextView rtvDialogOrderTipsDetermine,
      @NonNull TextView tvDialogOrderTipsContent, @NonNull TextView tvDialogOrderTipsTitle) {
    this.rootView = rootView;
    this.ivOrderDialogClose = ivOrderDialogClose;
    this.rtvDialogOrderTipsCancel = rtvDialogOrderTipsCancel;
    this.rtvDialogOrderTipsDetermine = rtvDialogOrderTipsDetermine;
    this.tvDialogOrderTipsContent = tvDialogOrderTipsContent;
    this.tvDialogOrderTipsTitle = tvDialogOrderTipsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller adds getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params generated for the root; false defers attaching to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_order_tips, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      // ivOrderDialogClose, rtvDialogOrderTipsDetermine and tvDialogOrderTipsContent share their
      // ids with DialogOrderGowaiverBinding, but each search stays inside the given root.
      id = R.id.ivOrderDialogClose;
      ImageView ivOrderDialogClose = rootView.findViewById(id);
      if (ivOrderDialogClose == null) {
        break missingId;
      }

      id = R.id.rtvDialogOrderTipsCancel;
      // The RoundTextView assignments cast whatever findViewById returns; a view of another class
      // under these ids throws ClassCastException.
      RoundTextView rtvDialogOrderTipsCancel = rootView.findViewById(id);
      if (rtvDialogOrderTipsCancel == null) {
        break missingId;
      }

      id = R.id.rtvDialogOrderTipsDetermine;
      RoundTextView rtvDialogOrderTipsDetermine = rootView.findViewById(id);
      if (rtvDialogOrderTipsDetermine == null) {
        break missingId;
      }

      id = R.id.tvDialogOrderTipsContent;
      TextView tvDialogOrderTipsContent = rootView.findViewById(id);
      if (tvDialogOrderTipsContent == null) {
        break missingId;
      }

      id = R.id.tvDialogOrderTipsTitle;
      TextView tvDialogOrderTipsTitle = rootView.findViewById(id);
      if (tvDialogOrderTipsTitle == null) {
        break missingId;
      }

      // The root cast likewise requires a RelativeLayout.
      return new DialogOrderTipsBinding((RelativeLayout) rootView, ivOrderDialogClose,
          rtvDialogOrderTipsCancel, rtvDialogOrderTipsDetermine, tvDialogOrderTipsContent,
          tvDialogOrderTipsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
