/*
 * Holds direct references to the views of the item_home_coupon layout, so callers can read and
 * update them without looking them up again. Instances come only from the static factories. Either
 * inflate overload builds the view tree and hands its root to bind, which finds each child by ID
 * and calls the private constructor. All fields are final and set once, so a binding stays tied to
 * the one view tree it was built from.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class ItemHomeCouponBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponStatusOfUse;

  /**
   * Typed TextView, so the view under this ID in the layout must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView ivCouponTitle;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout llFullDiscountCoupon;

  @NonNull
  public final RoundTextView rtvNewUser;

  @NonNull
  public final TextView tvDiscountCouponAmount;

  @NonNull
  public final TextView tvExemptCoupon;

  @NonNull
  public final TextView tvFullDiscountCouponAmount;

  /**
   * Private, so each instance has passed bind's null checks; the constructor itself only stores
   * its arguments.
   */
  private ItemHomeCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponStatusOfUse, @NonNull TextView ivCouponTitle,
      @NonNull LinearLayout llDiscountCoupon, @NonNull LinearLayout llFullDiscountCoupon,
      @NonNull RoundTextView rtvNewUser, @NonNull TextView tvDiscountCouponAmount,
      @NonNull TextView tvExemptCoupon, @NonNull TextView tvFullDiscountCouponAmount) {
    this.rootView = rootView;
    this.ivCouponStatusOfUse = ivCouponStatusOfUse;
    this.ivCouponTitle = ivCouponTitle;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llFullDiscountCoupon = llFullDiscountCoupon;
    this.rtvNewUser = rtvNewUser;
    this.tvDiscountCouponAmount = tvDiscountCouponAmount;
    this.tvExemptCoupon = tvExemptCoupon;
    this.tvFullDiscountCouponAmount = tvFullDiscountCouponAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to derive the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this call returns the layout's own root. With true it would
    // return parent, and bind would search the wrong view; attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.item_home_coupon, parent, false);
    // When the flag is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCouponBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID that was
    // searched for. Reaching the return means all eight views were found.
    missingId: {
      id = R.id.ivCouponStatusOfUse;
      ImageView ivCouponStatusOfUse = rootView.findViewById(id);
      if (ivCouponStatusOfUse == null) {
        break missingId;
      }

      id = R.id.ivCouponTitle;
      TextView ivCouponTitle = rootView.findViewById(id);
      if (ivCouponTitle == null) {
        break missingId;
      }

      id = R.id.llDiscountCoupon;
      LinearLayout llDiscountCoupon = rootView.findViewById(id);
      if (llDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.llFullDiscountCoupon;
      LinearLayout llFullDiscountCoupon = rootView.findViewById(id);
      if (llFullDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.rtvNewUser;
      RoundTextView rtvNewUser = rootView.findViewById(id);
      if (rtvNewUser == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponAmount;
      TextView tvDiscountCouponAmount = rootView.findViewById(id);
      if (tvDiscountCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvExemptCoupon;
      TextView tvExemptCoupon = rootView.findViewById(id);
      if (tvExemptCoupon == null) {
        break missingId;
      }

      id = R.id.tvFullDiscountCouponAmount;
      TextView tvFullDiscountCouponAmount = rootView.findViewById(id);
      if (tvFullDiscountCouponAmount == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemHomeCouponBinding((LinearLayout) rootView, ivCouponStatusOfUse, ivCouponTitle,
          llDiscountCoupon, llFullDiscountCoupon, rtvNewUser, tvDiscountCouponAmount, tvExemptCoupon,
          tvFullDiscountCouponAmount);
    }
    // getResourceName turns the numeric ID into its package:type/name form. For example, if
    // tvExemptCoupon is absent, the message ends in id/tvExemptCoupon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
