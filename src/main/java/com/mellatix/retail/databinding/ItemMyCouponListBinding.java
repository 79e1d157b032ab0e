/*
 * Exposes the nineteen child views of the item_my_coupon_list layout as final fields, with a
 * LinearLayout as the root. inflate builds the layout and calls bind, which resolves every view by
 * id in the order the fields are declared. bind throws a NullPointerException naming the first id
 * it cannot find, and otherwise hands all views to the private constructor. Each lookup result is
 * assigned to its declared type, including the roundview classes and a WebView, so a layout
 * element of a different class makes bind fail with ClassCastException.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public final class ItemMyCouponListBinding implements ViewBinding {
  /**
   * Returned by getRoot and filled by casting the view given to bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCouponDescription;

  /**
   * Typed as TextView, unlike the ImageView fields on either side of it, so the layout must
   * declare a TextView or subclass for this id.
   */
  @NonNull
  public final TextView ivCouponListTitle;

  @NonNull
  public final ImageView ivNewUserLogo;

  @NonNull
  public final LinearLayout llCouponItemLayout;

  @NonNull
  public final LinearLayout llDiscountCouponContent;

  @NonNull
  public final LinearLayout llFullDiscountCouponContent;

  /**
   * Held as a plain RelativeLayout, while the similarly named field below uses
   * RoundRelativeLayout; the two ids must resolve to those distinct classes.
   */
  @NonNull
  public final RelativeLayout rlCouponDescriptionBtn;

  /**
   * findViewById's result is assigned straight to this type, so the element with this id must be a
   * RoundRelativeLayout or a subclass of it.
   */
  @NonNull
  public final RoundRelativeLayout rrlCouponDescriptionLayout;

  /**
   * The six RoundTextView fields that follow are resolved in pairs, each name followed by its Btn
   * variant, and every one must be a RoundTextView in the layout.
   */
  @NonNull
  public final RoundTextView rtvCashCoupons;

  @NonNull
  public final RoundTextView rtvCashCouponsBtn;

  @NonNull
  public final RoundTextView rtvDiscountCoupon;

  @NonNull
  public final RoundTextView rtvDiscountCouponBtn;

  @NonNull
  public final RoundTextView rtvFullDiscountCoupon;

  @NonNull
  public final RoundTextView rtvFullDiscountCouponBtn;

  /**
   * The four plain TextView fields here are looked up after all six RoundTextView fields, so a
   * missing one is reported only when those six are present.
   */
  @NonNull
  public final TextView tvCashCouponsContent;

  @NonNull
  public final TextView tvCouponValidTime;

  @NonNull
  public final TextView tvDiscountCouponAmount;

  @NonNull
  public final TextView tvFullDiscountCouponAmount;

  /**
   * The WebView is the last lookup in bind, so its id is reported only when every other view is
   * present.
   */
  @NonNull
  public final WebView webCouponDescriptionContent;

  private ItemMyCouponListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCouponDescription, @NonNull TextView ivCouponListTitle,
      @NonNull ImageView ivNewUserLogo, @NonNull LinearLayout llCouponItemLayout,
      @NonNull LinearLayout llDiscountCouponContent,
      @NonNull LinearLayout llFullDiscountCouponContent,
      @NonNull RelativeLayout rlCouponDescriptionBtn,
      @NonNull RoundRelativeLayout rrlCouponDescriptionLayout, @NonNull RoundTextView rtvCashCoupons,
      @NonNull RoundTextView rtvCashCouponsBtn, @NonNull RoundTextView rtvDiscountCoupon,
      @NonNull RoundTextView rtvDiscountCouponBtn, @NonNull RoundTextView rtvFullDiscountCoupon,
      @NonNull RoundTextView rtvFullDiscountCouponBtn, @NonNull TextView tvCashCouponsContent,
      @NonNull TextView tvCouponValidTime, @NonNull TextView tvDiscountCouponAmount,
      @NonNull TextView tvFullDiscountCouponAmount,
      @NonNull WebView webCouponDescriptionContent) {
    this.rootView = rootView;
    this.ivCouponDescription = ivCouponDescription;
    this.ivCouponListTitle = ivCouponListTitle;
    this.ivNewUserLogo = ivNewUserLogo;
    this.llCouponItemLayout = llCouponItemLayout;
    this.llDiscountCouponContent = llDiscountCouponContent;
    this.llFullDiscountCouponContent = llFullDiscountCouponContent;
    this.rlCouponDescriptionBtn = rlCouponDescriptionBtn;
    this.rrlCouponDescriptionLayout = rrlCouponDescriptionLayout;
    this.rtvCashCoupons = rtvCashCoupons;
    this.rtvCashCouponsBtn = rtvCashCouponsBtn;
    this.rtvDiscountCoupon = rtvDiscountCoupon;
    this.rtvDiscountCouponBtn = rtvDiscountCouponBtn;
    this.rtvFullDiscountCoupon = rtvFullDiscountCoupon;
    this.rtvFullDiscountCouponBtn = rtvFullDiscountCouponBtn;
    this.tvCashCouponsContent = tvCashCouponsContent;
    this.tvCouponValidTime = tvCouponValidTime;
    this.tvDiscountCouponAmount = tvDiscountCouponAmount;
    this.tvFullDiscountCouponAmount = tvFullDiscountCouponAmount;
    this.webCouponDescriptionContent = webCouponDescriptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the view starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only for layout params. The manual
    // addView below keeps attaching explicit and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_my_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCouponListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after a break id still names the view that failed.
    // For example, with ivNewUserLogo and webCouponDescriptionContent both missing, the third
    // check breaks first and the message names ivNewUserLogo.
    missingId: {
      id = R.id.ivCouponDescription;
      ImageView ivCouponDescription = rootView.findViewById(id);
      if (ivCouponDescription == null) {
        break missingId;
      }

      id = R.id.ivCouponListTitle;
      TextView ivCouponListTitle = rootView.findViewById(id);
      if (ivCouponListTitle == null) {
        break missingId;
      }

      id = R.id.ivNewUserLogo;
      ImageView ivNewUserLogo = rootView.findViewById(id);
      if (ivNewUserLogo == null) {
        break missingId;
      }

      id = R.id.llCouponItemLayout;
      LinearLayout llCouponItemLayout = rootView.findViewById(id);
      if (llCouponItemLayout == null) {
        break missingId;
      }

      id = R.id.llDiscountCouponContent;
      LinearLayout llDiscountCouponContent = rootView.findViewById(id);
      if (llDiscountCouponContent == null) {
        break missingId;
      }

      id = R.id.llFullDiscountCouponContent;
      LinearLayout llFullDiscountCouponContent = rootView.findViewById(id);
      if (llFullDiscountCouponContent == null) {
        break missingId;
      }

      id = R.id.rlCouponDescriptionBtn;
      RelativeLayout rlCouponDescriptionBtn = rootView.findViewById(id);
      if (rlCouponDescriptionBtn == null) {
        break missingId;
      }

      id = R.id.rrlCouponDescriptionLayout;
      RoundRelativeLayout rrlCouponDescriptionLayout = rootView.findViewById(id);
      if (rrlCouponDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.rtvCashCoupons;
      RoundTextView rtvCashCoupons = rootView.findViewById(id);
      if (rtvCashCoupons == null) {
        break missingId;
      }

      id = R.id.rtvCashCouponsBtn;
      RoundTextView rtvCashCouponsBtn = rootView.findViewById(id);
      if (rtvCashCouponsBtn == null) {
        break missingId;
      }

      id = R.id.rtvDiscountCoupon;
      RoundTextView rtvDiscountCoupon = rootView.findViewById(id);
      if (rtvDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.rtvDiscountCouponBtn;
      RoundTextView rtvDiscountCouponBtn = rootView.findViewById(id);
      if (rtvDiscountCouponBtn == null) {
        break missingId;
      }

      id = R.id.rtvFullDiscountCoupon;
      RoundTextView rtvFullDiscountCoupon = rootView.findViewById(id);
      if (rtvFullDiscountCoupon == null) {
        break missingId;
      }

      id = R.id.rtvFullDiscountCouponBtn;
      RoundTextView rtvFullDiscountCouponBtn = rootView.findViewById(id);
      if (rtvFullDiscountCouponBtn == null) {
        break missingId;
      }

      id = R.id.tvCashCouponsContent;
      TextView tvCashCouponsContent = rootView.findViewById(id);
      if (tvCashCouponsContent == null) {
        break missingId;
      }

      id = R.id.tvCouponValidTime;
      TextView tvCouponValidTime = rootView.findViewById(id);
      if (tvCouponValidTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountCouponAmount;
      TextView tvDiscountCouponAmount = rootView.findViewById(id);
      if (tvDiscountCouponAmount == null) {
        break missingId;
      }

      id = R.id.tvFullDiscountCouponAmount;
      TextView tvFullDiscountCouponAmount = rootView.findViewById(id);
      if (tvFullDiscountCouponAmount == null) {
        break missingId;
      }

      id = R.id.webCouponDescriptionContent;
      WebView webCouponDescriptionContent = rootView.findViewById(id);
      if (webCouponDescriptionContent == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups returned non-null views. The root must be a
      // LinearLayout or this cast throws ClassCastException.
      return new ItemMyCouponListBinding((LinearLayout) rootView, ivCouponDescription,
          ivCouponListTitle, ivNewUserLogo, llCouponItemLayout, llDiscountCouponContent,
          llFullDiscountCouponContent, rlCouponDescriptionBtn, rrlCouponDescriptionLayout,
          rtvCashCoupons, rtvCashCouponsBtn, rtvDiscountCoupon, rtvDiscountCouponBtn,
          rtvFullDiscountCoupon, rtvFullDiscountCouponBtn, tvCashCouponsContent, tvCouponValidTime,
          tvDiscountCouponAmount, tvFullDiscountCouponAmount, webCouponDescriptionContent);
    }
    // getResourceName converts the numeric id into its package-qualified name, so the exception
    // text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
