/*
 * Declares the binding contract for the activity_register_phone layout: public references to
 * eleven views, four bindable variables with getters, and static factories that inflate that
 * layout or bind an existing view. A concrete subclass supplies the setters and the binding logic.
 * The constructor only stores the views it is handed after the superclass records the root and the
 * observable slot count. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated overloads, which do the work.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

// vi: se ts=4 sw=4 et:
public abstract class ActivityRegisterPhoneBinding extends ViewDataBinding {
    /**
     * View fields are final and set once from the constructor arguments, which the subclass casts
     * from its view array, so their types must agree with the layout.
     */
    @NonNull
    public final com.flyco.roundview.RoundTextView btnLogin;
    @NonNull
    public final com.mellatix.retail.view.ClearEditText edtCode;
    @NonNull
    public final com.mellatix.retail.view.ClearEditText etConfirmPwd;
    @NonNull
    public final com.mellatix.retail.view.ClearEditText etFirstPwd;
    @NonNull
    public final com.mellatix.retail.view.ClearEditText etPhone;
    @NonNull
    public final android.widget.ImageView ivViewHidden1;
    @NonNull
    public final android.widget.ImageView ivViewHidden2;
    @NonNull
    public final com.flyco.roundview.RoundLinearLayout llInputCode;
    @NonNull
    public final android.widget.TextView tvGetCode;
    @NonNull
    public final android.widget.TextView tvShowCountdown;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Bindable
    protected com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy mClick;
    /**
     * Variables are protected so subclass setters can write them; each getter below returns the
     * last value stored, or null if none was.
     */
    @Bindable
    protected android.text.InputType mInputType;
    @Bindable
    protected android.view.View mView;
    @Bindable
    protected com.mellatix.retail.viewmodel.LoginVM mViewModel;

    protected ActivityRegisterPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.roundview.RoundTextView btnLogin
        , com.mellatix.retail.view.ClearEditText edtCode
        , com.mellatix.retail.view.ClearEditText etConfirmPwd
        , com.mellatix.retail.view.ClearEditText etFirstPwd
        , com.mellatix.retail.view.ClearEditText etPhone
        , android.widget.ImageView ivViewHidden1
        , android.widget.ImageView ivViewHidden2
        , com.flyco.roundview.RoundLinearLayout llInputCode
        , android.widget.TextView tvGetCode
        , android.widget.TextView tvShowCountdown
        , android.widget.TextView tvTitle
    ) {
        // _localFieldCount tells the superclass how many observable slots to reserve for the
        // subclass's registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.edtCode = edtCode;
        this.etConfirmPwd = etConfirmPwd;
        this.etFirstPwd = etFirstPwd;
        this.etPhone = etPhone;
        this.ivViewHidden1 = ivViewHidden1;
        this.ivViewHidden2 = ivViewHidden2;
        this.llInputCode = llInputCode;
        this.tvGetCode = tvGetCode;
        this.tvShowCountdown = tvShowCountdown;
        this.tvTitle = tvTitle;
    }
    /**
     * The subclass decides which views a new view model refreshes.
     */
    public abstract void setViewModel(@Nullable com.mellatix.retail.viewmodel.LoginVM viewModel);
    @Nullable
    public com.mellatix.retail.viewmodel.LoginVM getViewModel() {
        return mViewModel;
    }
    public abstract void setView(@Nullable android.view.View view);
    @Nullable
    public android.view.View getView() {
        return mView;
    }
    public abstract void setInputType(@Nullable android.text.InputType inputType);
    @Nullable
    public android.text.InputType getInputType() {
        return mInputType;
    }
    public abstract void setClick(@Nullable com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy click);
    @Nullable
    public com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy getClick() {
        return mClick;
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_register_phone and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and does not attach, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityRegisterPhoneBinding>inflateInternal(inflater, R.layout.activity_register_phone, null, false, component);
    }
    public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
        // For a view already inflated from activity_register_phone; returns the binding for that
        // view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned is of another type.
        return (ActivityRegisterPhoneBinding)bind(component, view, R.layout.activity_register_phone);
    }
}
// vi: se ts=4 sw=4 et:
