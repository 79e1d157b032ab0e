/*
 * Binds the dialog_coupon_list layout, exposing five child views of different types (an ImageView,
 * a RelativeLayout, a RoundLinearLayout, a RecyclerView and a TextView) beside the RelativeLayout
 * root. inflate creates the tree and passes its root to bind, which looks up the five ids in field
 * order and either returns a binding with all of them set or throws NullPointerException naming
 * the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;

public final class DialogCouponListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCouponChoice;

  /**
   * Resolved by id in bind, whereas rootView is the view passed to bind itself, though both are
   * typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDialogCancel;

  @NonNull
  public final RoundLinearLayout rllDoNotCoupons;

  @NonNull
  public final RecyclerView rlvCouponList;

  @NonNull
  public final TextView tvCouponDialogTitle;

  /**
   * Only bind calls this, once all five lookups have succeeded.
   */
  private DialogCouponListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCouponChoice, @NonNull RelativeLayout rlDialogCancel,
      @NonNull RoundLinearLayout rllDoNotCoupons, @NonNull RecyclerView rlvCouponList,
      @NonNull TextView tvCouponDialogTitle) {
    this.rootView = rootView;
    this.ivCouponChoice = ivCouponChoice;
    this.rlDialogCancel = rlDialogCancel;
    this.rllDoNotCoupons = rllDoNotCoupons;
    this.rlvCouponList = rlvCouponList;
    this.tvCouponDialogTitle = tvCouponDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment.
   */
  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root so bind receives it; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If the first three ids resolve but rlvCouponList does not, id is R.id.rlvCouponList after
    // the break and tvCouponDialogTitle is never looked up.
    missingId: {
      id = R.id.ivCouponChoice;
      ImageView ivCouponChoice = rootView.findViewById(id);
      if (ivCouponChoice == null) {
        break missingId;
      }

      id = R.id.rlDialogCancel;
      RelativeLayout rlDialogCancel = rootView.findViewById(id);
      if (rlDialogCancel == null) {
        break missingId;
      }

      id = R.id.rllDoNotCoupons;
      RoundLinearLayout rllDoNotCoupons = rootView.findViewById(id);
      if (rllDoNotCoupons == null) {
        break missingId;
      }

      id = R.id.rlvCouponList;
      RecyclerView rlvCouponList = rootView.findViewById(id);
      if (rlvCouponList == null) {
        break missingId;
      }

      id = R.id.tvCouponDialogTitle;
      TextView tvCouponDialogTitle = rootView.findViewById(id);
      if (tvCouponDialogTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException.
      return new DialogCouponListBinding((RelativeLayout) rootView, ivCouponChoice, rlDialogCancel,
          rllDoNotCoupons, rlvCouponList, tvCouponDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
