/*
 * Holds typed references to the views of the item_coupon_dialog_list layout, so callers can reach
 * them without their own findViewById calls. A caller gets an instance from inflate, which builds
 * that layout and hands its root to bind, or by calling bind directly on a view tree it already
 * has. bind looks up twenty-one child views by ID in a fixed order and builds the object only when
 * every one is found. As a result, each public field is non-null once the object exists, and all
 * of them are final.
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

/**
 * Implementing ViewBinding is what obliges getRoot, and getRoot narrows the return type to
 * LinearLayout because bind casts the root to that type.
 */
public final class ItemCouponDialogListBinding implements ViewBinding {
    /**
     * The top view of the inflated or bound tree; the same object bind received, cast to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponChoiceBtn;

    @NonNull
    public final ImageView ivCouponDescription;

    /**
     * Held as a TextView even though it sits among the ImageView fields; the lookup in bind uses
     * the same type.
     */
    @NonNull
    public final TextView ivCouponListTitle;

    @NonNull
    public final ImageView ivNewUserLogo;

    @NonNull
    public final ImageView ivObtainedCoupon;

    @NonNull
    public final LinearLayout llCouponItemLayout;

    @NonNull
    public final LinearLayout llDiscountCouponContent;

    @NonNull
    public final LinearLayout llFullDiscountCouponContent;

    @NonNull
    public final RelativeLayout rlCouponDescriptionBtn;

    /**
     * RoundRelativeLayout and RoundTextView come from the flyco roundview library; the lookups in
     * bind rely on them being assignable from the views the layout declares.
     */
    @NonNull
    public final RoundRelativeLayout rrlCouponDescriptionLayout;

    @NonNull
    public final RoundTextView rtvGetCoupons;

    @NonNull
    public final TextView tvCashCoupons;

    @NonNull
    public final TextView tvCashCouponsContent;

    @NonNull
    public final TextView tvCouponValidTime;

    @NonNull
    public final TextView tvDiscountCoupon;

    @NonNull
    public final TextView tvDiscountCouponAmount;

    @NonNull
    public final TextView tvDiscountSymbol;

    @NonNull
    public final TextView tvFullDiscountCoupon;

    @NonNull
    public final TextView tvFullDiscountCouponAmount;

    @NonNull
    public final TextView tvMoneySymbol;

    /**
     * A full WebView inside the list item; bind fails if the layout does not contain it.
     */
    @NonNull
    public final WebView webCouponDescriptionContent;

    /**
     * Private, so bind is the only way to build an instance; it passes views that have already
     * been checked for null, in the same order as the parameters.
     */
    private ItemCouponDialogListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCouponChoiceBtn, @NonNull ImageView ivCouponDescription,
            @NonNull TextView ivCouponListTitle, @NonNull ImageView ivNewUserLogo,
            @NonNull ImageView ivObtainedCoupon, @NonNull LinearLayout llCouponItemLayout,
            @NonNull LinearLayout llDiscountCouponContent,
            @NonNull LinearLayout llFullDiscountCouponContent,
            @NonNull RelativeLayout rlCouponDescriptionBtn,
            @NonNull RoundRelativeLayout rrlCouponDescriptionLayout,
            @NonNull RoundTextView rtvGetCoupons, @NonNull TextView tvCashCoupons,
            @NonNull TextView tvCashCouponsContent, @NonNull TextView tvCouponValidTime,
            @NonNull TextView tvDiscountCoupon, @NonNull TextView tvDiscountCouponAmount,
            @NonNull TextView tvDiscountSymbol, @NonNull TextView tvFullDiscountCoupon,
            @NonNull TextView tvFullDiscountCouponAmount, @NonNull TextView tvMoneySymbol,
            @NonNull WebView webCouponDescriptionContent) {
        this.rootView = rootView;
        this.ivCouponChoiceBtn = ivCouponChoiceBtn;
        this.ivCouponDescription = ivCouponDescription;
        this.ivCouponListTitle = ivCouponListTitle;
        this.ivNewUserLogo = ivNewUserLogo;
        this.ivObtainedCoupon = ivObtainedCoupon;
        this.llCouponItemLayout = llCouponItemLayout;
        this.llDiscountCouponContent = llDiscountCouponContent;
        this.llFullDiscountCouponContent = llFullDiscountCouponContent;
        this.rlCouponDescriptionBtn = rlCouponDescriptionBtn;
        this.rrlCouponDescriptionLayout = rrlCouponDescriptionLayout;
        this.rtvGetCoupons = rtvGetCoupons;
        this.tvCashCoupons = tvCashCoupons;
        this.tvCashCouponsContent = tvCashCouponsContent;
        this.tvCouponValidTime = tvCouponValidTime;
        this.tvDiscountCoupon = tvDiscountCoupon;
        this.tvDiscountCouponAmount = tvDiscountCouponAmount;
        this.tvDiscountSymbol = tvDiscountSymbol;
        this.tvFullDiscountCoupon = tvFullDiscountCoupon;
        this.tvFullDiscountCouponAmount = tvFullDiscountCouponAmount;
        this.tvMoneySymbol = tvMoneySymbol;
        this.webCouponDescriptionContent = webCouponDescriptionContent;
    }

    /**
     * Returns the stored root rather than looking anything up, so repeated calls yield the same
     * LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching; the root then has no parent, and
     * the caller must add it somewhere before it is shown.
     */
    @NonNull
    public static ItemCouponDialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent while attachToParent is false still lets the inflater read layout
     * parameters that suit that parent. If attachToParent is true, parent must be non-null, or the
     * addView call throws a NullPointerException.
     */
    @NonNull
    public static ItemCouponDialogListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always refused here, so the inflater returns the layout's own root instead
        // of the parent, and bind receives the LinearLayout it expects.
        View root = inflater.inflate(R.layout.item_coupon_dialog_list, parent, false);
        if (attachToParent) {
            // Attaching happens only after inflating, so when the flag is set the root is added as
            // the parent's last child.
            parent.addView(root);
        }
        // Runs the same lookups on the new tree as a direct bind call would, so a layout missing
        // an ID fails here too.
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so the IDs may sit at any depth.
     * rootView must itself be a LinearLayout, or the final cast throws a ClassCastException.
     */
    @NonNull
    public static ItemCouponDialogListBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so the ID of the lookup that failed is still
        // readable after a break leaves the block.
        int id;
        // Each step stores the ID before its lookup and breaks out on null, so the first missing
        // view stops the scan and later IDs are not searched.
        missingId: {
            // Example: if ivCouponChoiceBtn is found but ivCouponDescription is not, id holds
            // R.id.ivCouponDescription when the break runs, and that is the name the exception
            // reports.
            id = R.id.ivCouponChoiceBtn;
            ImageView ivCouponChoiceBtn = rootView.findViewById(id);
            if (ivCouponChoiceBtn == null) {
                break missingId;
            }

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

            id = R.id.ivObtainedCoupon;
            ImageView ivObtainedCoupon = rootView.findViewById(id);
            if (ivObtainedCoupon == null) {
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

            id = R.id.rtvGetCoupons;
            RoundTextView rtvGetCoupons = rootView.findViewById(id);
            if (rtvGetCoupons == null) {
                break missingId;
            }

            id = R.id.tvCashCoupons;
            TextView tvCashCoupons = rootView.findViewById(id);
            if (tvCashCoupons == null) {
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

            id = R.id.tvDiscountCoupon;
            TextView tvDiscountCoupon = rootView.findViewById(id);
            if (tvDiscountCoupon == null) {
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

            id = R.id.tvFullDiscountCoupon;
            TextView tvFullDiscountCoupon = rootView.findViewById(id);
            if (tvFullDiscountCoupon == null) {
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

            id = R.id.webCouponDescriptionContent;
            WebView webCouponDescriptionContent = rootView.findViewById(id);
            if (webCouponDescriptionContent == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups have returned views.
            return new ItemCouponDialogListBinding((LinearLayout) rootView, ivCouponChoiceBtn,
                    ivCouponDescription, ivCouponListTitle, ivNewUserLogo, ivObtainedCoupon,
                    llCouponItemLayout, llDiscountCouponContent, llFullDiscountCouponContent,
                    rlCouponDescriptionBtn, rrlCouponDescriptionLayout, rtvGetCoupons, tvCashCoupons,
                    tvCashCouponsContent, tvCouponValidTime, tvDiscountCoupon,
                    tvDiscountCouponAmount, tvDiscountSymbol, tvFullDiscountCoupon,
                    tvFullDiscountCouponAmount, tvMoneySymbol, webCouponDescriptionContent);
        }
        // Reached only through a break. getResourceName turns the stored int into its full name,
        // in the form package:id/entry, so the message names the missing view rather than a bare
        // number. The local variable may share the label's name because Java keeps labels and
        // variables apart.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown instead of returning null, since every caller of bind is
        // promised a non-null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
