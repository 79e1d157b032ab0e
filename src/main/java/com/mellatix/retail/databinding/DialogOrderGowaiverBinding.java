/*
 * Inflates R.layout.dialog_order_gowaiver and binds five children: an ImageView, a RoundTextView
 * and three TextViews. The inflate overloads hand the tree to bind, which resolves each child in
 * declaration order and stores them in final public fields through the private constructor. It
 * throws a NullPointerException naming the first absent id, and callers reach the root via
 * getRoot.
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

public final class DialogOrderGowaiverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOrderDialogClose;

  @NonNull
  public final RoundTextView rtvDialogOrderTipsDetermine;

  @NonNull
  public final TextView tvCarRentalDeposit;

  @NonNull
  public final TextView tvDialogOrderTipsContent;

  @NonNull
  public final TextView tvIllegalDeposit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogOrderGowaiverBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOrderDialogClose, @NonNull RoundTextView rtvDialogOrderTipsDetermine,
      @NonNull TextView tvCarRentalDeposit, @NonNull TextView tvDialogOrderTipsContent,
      @NonNull TextView tvIllegalDeposit) {
    this.rootView = rootView;
    this.ivOrderDialogClose = ivOrderDialogClose;
    this.rtvDialogOrderTipsDetermine = rtvDialogOrderTipsDetermine;
    this.tvCarRentalDeposit = tvCarRentalDeposit;
    this.tvDialogOrderTipsContent = tvDialogOrderTipsContent;
    this.tvIllegalDeposit = tvIllegalDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderGowaiverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is unattached and its layout_ attributes are not
    // converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderGowaiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_order_gowaiver, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderGowaiverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.ivOrderDialogClose;
      ImageView ivOrderDialogClose = rootView.findViewById(id);
      if (ivOrderDialogClose == null) {
        break missingId;
      }

      id = R.id.rtvDialogOrderTipsDetermine;
      // findViewById's result is assigned straight to RoundTextView; if the layout placed a
      // different view type under this id, the implicit cast throws ClassCastException rather than
      // the missing-view error.
      RoundTextView rtvDialogOrderTipsDetermine = rootView.findViewById(id);
      if (rtvDialogOrderTipsDetermine == null) {
        break missingId;
      }

      id = R.id.tvCarRentalDeposit;
      TextView tvCarRentalDeposit = rootView.findViewById(id);
      if (tvCarRentalDeposit == null) {
        break missingId;
      }

      id = R.id.tvDialogOrderTipsContent;
      TextView tvDialogOrderTipsContent = rootView.findViewById(id);
      if (tvDialogOrderTipsContent == null) {
        break missingId;
      }

      id = R.id.tvIllegalDeposit;
      TextView tvIllegalDeposit = rootView.findViewById(id);
      if (tvIllegalDeposit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogOrderGowaiverBinding((RelativeLayout) rootView, ivOrderDialogClose,
          rtvDialogOrderTipsDetermine, tvCarRentalDeposit, tvDialogOrderTipsContent,
          tvIllegalDeposit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
