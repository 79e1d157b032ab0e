/*
 * Holds typed references to the views of the item_coupon_look_list layout. inflate builds that
 * layout and passes its root to bind, and bind can also be called directly on an existing tree.
 * bind resolves sixteen child views by ID in a fixed order and builds the object only if each is
 * present, so every public field is non-null and final. The cash, discount and full-discount
 * labels are RoundTextView fields here, and there is no choice button, obtained-coupon image or
 * money symbol.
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
 * getRoot is the member that ViewBinding requires; it returns the LinearLayout that bind cast from
 * its argument.
 */
public final class ItemCouponLookListBinding implements ViewBinding {
    /**
     * The same view that was handed to bind, narrowed to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponDescription;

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

    @NonNull
    public final RelativeLayout rlCouponDescriptionBtn;

    @NonNull
    public final RoundRelativeLayout rrlCouponDescriptionLayout;

    /**
     * The three RoundTextView fields come from the flyco roundview library and must match the view
     * types the layout declares.
     */
    @NonNull
    public final RoundTextView rtvCashCoupons;

    @NonNull
    public final RoundTextView rtvDiscountCoupon;

    @NonNull
    public final RoundTextView rtvFullDiscountCoupon;

    @NonNull
    public final TextView tvCashCouponsContent;

    @NonNull
    public final TextView tvCouponValidTime;

    @NonNull
    public final TextView tvDiscountCouponAmount;

    @NonNull
    public final TextView tvFullDiscountCouponAmount;

    /**
     * Required like every other field here, so a layout variant without this WebView cannot be
     * bound.
     */
    @NonNull
    public final WebView webCouponDescriptionContent;

    /**
     * Private, so instances come only from bind, which passes views in parameter order after
     * checking each one for null.
     */
    private ItemCouponLookListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCouponDescription, @NonNull TextView ivCouponListTitle,
            @NonNull ImageView ivNewUserLogo, @NonNull LinearLayout llCouponItemLayout,
            @NonNull LinearLayout llDiscountCouponContent,
            @NonNull LinearLayout llFullDiscountCouponContent,
            @NonNull RelativeLayout rlCouponDescriptionBtn,
            @NonNull RoundRelativeLayout rrlCouponDescriptionLayout,
            @NonNull RoundTextView rtvCashCoupons, @NonNull RoundTextView rtvDiscountCoupon,
            @NonNull RoundTextView rtvFullDiscountCoupon, @NonNull TextView tvCashCouponsContent,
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
        this.rtvDiscountCoupon = rtvDiscountCoupon;
        this.rtvFullDiscountCoupon = rtvFullDiscountCoupon;
        this.tvCashCouponsContent = tvCashCouponsContent;
        this.tvCouponValidTime = tvCouponValidTime;
        this.tvDiscountCouponAmount = tvDiscountCouponAmount;
        this.tvFullDiscountCouponAmount = tvFullDiscountCouponAmount;
        this.webCouponDescriptionContent = webCouponDescriptionContent;
    }

    /**
     * Gives back the stored root without any lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached; the caller is then responsible for
     * adding it to a container.
     */
    @NonNull
    public static ItemCouponLookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or parent.addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemCouponLookListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag makes inflate return the layout's root itself instead of the parent, and
        // that root is what bind expects. A non-null parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.item_coupon_look_list, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflating, which appends the root as the parent's
            // last child.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the whole subtree below rootView. A root that is not a LinearLayout passes
     * every lookup and then fails at the cast with a ClassCastException.
     */
    @NonNull
    public static ItemCouponLookListBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the ID of the failed lookup survives the break.
        int id;
        // Lookups run in declaration order, and the first null ends the block; later views are not
        // searched after a failure.
        missingId: {
            // Example: if this first view is absent, id still holds R.id.ivCouponDescription when
            // the break runs, and the exception names ivCouponDescription.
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

            id = R.id.rtvDiscountCoupon;
            RoundTextView rtvDiscountCoupon = rootView.findViewById(id);
            if (rtvDiscountCoupon == null) {
                break missingId;
            }

            id = R.id.rtvFullDiscountCoupon;
            RoundTextView rtvFullDiscountCoupon = rootView.findViewById(id);
            if (rtvFullDiscountCoupon == null) {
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

            // Only reached when all sixteen views were found.
            return new ItemCouponLookListBinding((LinearLayout) rootView, ivCouponDescription,
                    ivCouponListTitle, ivNewUserLogo, llCouponItemLayout, llDiscountCouponContent,
                    llFullDiscountCouponContent, rlCouponDescriptionBtn, rrlCouponDescriptionLayout,
                    rtvCashCoupons, rtvDiscountCoupon, rtvFullDiscountCoupon, tvCashCouponsContent,
                    tvCouponValidTime, tvDiscountCouponAmount, tvFullDiscountCouponAmount,
                    webCouponDescriptionContent);
        }
        // Only reached by a break. getResourceName turns the failing int ID into a name of the
        // form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
