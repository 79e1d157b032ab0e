/*
 * Holds the typed views of the activity_withdraw_bindalipay layout (a Button, three
 * AppCompatEditText inputs and a TextView) plus a slot for a BindAlipayVM. Creation goes through
 * the inflate and bind overloads, which all end in the library with this layout's id. The view
 * model is read through getViewModel and written only through the abstract setViewModel, so a
 * concrete subclass decides how storing it affects the views.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.viewmodel.BindAlipayVM;

/**
 * Base class for activity_withdraw_bindalipay: the Alipay account form. The three inputs are
 * bound two-way to BindAlipayVM by the subclass.
 */
public abstract class ActivityWithdrawBindalipayBinding extends ViewDataBinding {
  /**
   * Every view field is final, assigned once in the constructor and never replaced.
   */
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText edtActualName;

  @NonNull
  public final AppCompatEditText edtAlipayAccount;

  @NonNull
  public final AppCompatEditText edtOpenBank;

  @NonNull
  public final TextView tvTaskBidTips;

  @Bindable
  protected BindAlipayVM mViewModel;

  protected ActivityWithdrawBindalipayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, AppCompatEditText edtActualName,
      AppCompatEditText edtAlipayAccount, AppCompatEditText edtOpenBank, TextView tvTaskBidTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtActualName = edtActualName;
    this.edtAlipayAccount = edtAlipayAccount;
    this.edtOpenBank = edtOpenBank;
    this.tvTaskBidTips = tvTaskBidTips;
  }

  /**
   * Abstract, so the concrete binding class supplies storage for the model and any rebinding. The
   * parameter is Nullable, so null is a valid argument.
   */
  public abstract void setViewModel(@Nullable BindAlipayVM viewModel);

  @Nullable
  public BindAlipayVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With false,
    // root only supplies layout params.
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBindalipayBinding>inflateInternal(inflater, R.layout.activity_withdraw_bindalipay, null, false, component);
  }

  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBindalipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_withdraw_bindalipay layout, and the cast
    // expects the library to return this type for that layout id.
    return (ActivityWithdrawBindalipayBinding)bind(component, view, R.layout.activity_withdraw_bindalipay);
  }
}
