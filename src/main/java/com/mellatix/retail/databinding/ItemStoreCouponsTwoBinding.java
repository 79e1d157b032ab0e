/*
 * Gives typed access to the eleven child views of the item_store_coupons_two layout, whose root is
 * a LinearLayout. The inflate overloads create the tree and call bind, which looks up each child
 * by id in a fixed order and hands them to the private constructor. Any missing child ends the
 * lookup with a NullPointerException naming that id. bind can also wrap a tree inflated elsewhere,
 * as long as its root is a LinearLayout.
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

public final class ItemStoreCouponsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShopCouponReceived;

  @NonNull
  public final LinearLayout llDiscountCoupon;

  @NonNull
  public final LinearLayout llFullDiscountCoupon;

  /**
   * Typed as RoundTextView from the flyco roundview library, so the layout's view with this id
   * must be that class or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView rtvNewUser;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscountCouponAmount;

  @NonNull
  public final TextView tvDiscountSymbol;

  @NonNull
  public final TextView tvExemptCoupon;

  @NonNull
  public final TextView tvFullDiscountCouponAmount;

  @NonNull
  public final TextView tvMoneySymbol;

  @NonNull
  public final TextView tvOperationCoupon;

  private ItemStoreCouponsTwoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShopCouponReceived, @NonNull LinearLayout llDiscountCoupon,
      @NonNull LinearLayout llFullDiscountCoupon, @NonNull RoundTextView rtvNewUser,
      @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscountCouponAmount,
      @NonNull TextView tvDiscountSymbol, @NonNull TextView tvExemptCoupon,
      @NonNull TextView tvFullDiscountCouponAmount, @NonNull TextView tvMoneySymbol,
      @NonNull TextView tvOperationCoupon) {
    this.rootView = rootView;
    this.ivShopCouponReceived = ivShopCouponReceived;
    this.llDiscountCoupon = llDiscountCoupon;
    this.llFullDiscountCoupon = llFullDiscountCoupon;
    this.rtvNewUser = rtvNewUser;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscountCouponAmount = tvDiscountCouponAmount;
    this.tvDiscountSymbol = tvDiscountSymbol;
    this.tvExemptCoupon = tvExemptCoupon;
    this.tvFullDiscountCouponAmount = tvFullDiscountCouponAmount;
    this.tvMoneySymbol = tvMoneySymbol;
    this.tvOperationCoupon = tvOperationCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to produce layout params here, and attachment happens in
    // the next step. attachToParent true with a null parent throws a NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.item_store_coupons_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponsTwoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order and stop at the first null, so only one missing id is reported.
    // If both tvCouponTitle and tvMoneySymbol are absent, the message names tvCouponTitle and the
    // later lookups never run.
    missingId: {
      id = R.id.ivShopCouponReceived;
      ImageView ivShopCouponReceived = rootView.findViewById(id);
      if (ivShopCouponReceived == null) {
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

      id = R.id.tvCouponTitle;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponAmount;
      TextView tvDiscountCouponAmount = rootView.findViewById(id);
      if (tvDiscountCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountSymbol;
      TextView tvDiscountSymbol = rootView.findViewById(id);
      if (tvDiscountSymbol == null) {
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

      id = R.id.tvMoneySymbol;
      TextView tvMoneySymbol = rootView.findViewById(id);
      if (tvMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tvOperationCoupon;
      TextView tvOperationCoupon = rootView.findViewById(id);
      if (tvOperationCoupon == null) {
        break missingId;
      }

      // The root itself is never looked up by id; it is only cast, so a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemStoreCouponsTwoBinding((LinearLayout) rootView, ivShopCouponReceived,
          llDiscountCoupon, llFullDiscountCoupon, rtvNewUser, tvCouponTitle, tvDiscountCouponAmount,
          tvDiscountSymbol, tvExemptCoupon, tvFullDiscountCouponAmount, tvMoneySymbol,
          tvOperationCoupon);
    }
    // Reached only by a break, with id holding the last id tried. getResourceName turns it into
    // the full package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
