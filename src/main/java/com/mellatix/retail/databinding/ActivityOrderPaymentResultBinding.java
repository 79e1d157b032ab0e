/*
 * Holds typed references to eleven views of the payment result layout: one ImageView, one
 * LinearLayout, one RelativeLayout, two RoundTextViews and six TextViews. Static factories create
 * the binding. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated variants that take the component explicitly. Those variants call
 * inflateInternal or bind with R.layout.activity_order_payment_result. The protected constructor,
 * called by a subclass, assigns every final field once.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public abstract class ActivityOrderPaymentResultBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPaymentSuccess;
    @NonNull
    public final LinearLayout llPayAllMoney;
    @NonNull
    public final RelativeLayout rlGoBackButton;
    @NonNull
    public final RoundTextView rtvGoSesameCreditFree;
    @NonNull
    public final TextView tvAmountAlreadyPaid;
    @NonNull
    public final TextView tvCarRentalDeposit;
    @NonNull
    public final TextView tvCarRentalDeposit1;
    /**
     * Typed as RoundTextView despite the tv prefix, so callers get RoundTextView methods. The
     * subclass must pass a view of that type.
     */
    @NonNull
    public final RoundTextView tvCheckOrder;
    @NonNull
    public final TextView tvIllegalDeposit;
    @NonNull
    public final TextView tvIllegalDeposit1;
    @NonNull
    public final TextView tvOrderNumber;
    /**
     * Parameters follow the field order. A subclass must pass views in exactly this order, because
     * the six adjacent TextView parameters cannot be told apart by type and a swap would compile
     * without error.
     */
    protected ActivityOrderPaymentResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPaymentSuccess
        , LinearLayout llPayAllMoney
        , RelativeLayout rlGoBackButton
        , RoundTextView rtvGoSesameCreditFree
        , TextView tvAmountAlreadyPaid
        , TextView tvCarRentalDeposit
        , TextView tvCarRentalDeposit1
        , RoundTextView tvCheckOrder
        , TextView tvIllegalDeposit
        , TextView tvIllegalDeposit1
        , TextView tvOrderNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPaymentSuccess = ivPaymentSuccess;
        this.llPayAllMoney = llPayAllMoney;
        this.rlGoBackButton = rlGoBackButton;
        this.rtvGoSesameCreditFree = rtvGoSesameCreditFree;
        this.tvAmountAlreadyPaid = tvAmountAlreadyPaid;
        this.tvCarRentalDeposit = tvCarRentalDeposit;
        this.tvCarRentalDeposit1 = tvCarRentalDeposit1;
        this.tvCheckOrder = tvCheckOrder;
        this.tvIllegalDeposit = tvIllegalDeposit;
        this.tvIllegalDeposit1 = tvIllegalDeposit1;
        this.tvOrderNumber = tvOrderNumber;
    }
    @NonNull
    public static ActivityOrderPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderPaymentResultBinding>inflateInternal(inflater, com.mellatix.retail.R.layout.activity_order_payment_result, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderPaymentResultBinding>inflateInternal(inflater, com.mellatix.retail.R.layout.activity_order_payment_result, null, false, component);
    }
    @NonNull
    public static ActivityOrderPaymentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderPaymentResultBinding)bind(component, view, com.mellatix.retail.R.layout.activity_order_payment_result);
    }
}
