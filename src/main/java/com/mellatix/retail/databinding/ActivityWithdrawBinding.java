/*
 * Declares the views and bindable variables of the withdraw layout, plus the static factories that
 * produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_withdraw, and every bind overload ends in ViewDataBinding.bind. A subclass
 * implements the three abstract setters and fills the protected fields that the getters return.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.view.ClearEditText;
import com.mellatix.retail.viewmodel.WithdrawVM;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final Button btnWithdrawal;

  @NonNull
  public final ClearEditText etInputMoney;

  @NonNull
  public final LinearLayout layoutAlipayAccount;

  @NonNull
  public final TextView tvAlipayAccount;

  @NonNull
  public final TextView tvGetAllMoney;

  @NonNull
  public final TextView tvLeftMoney;

  /**
   * This field and the two below are written only by the subclass setters; each getter returns
   * null until its setter has run.
   */
  @Bindable
  protected WithdrawVM mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected InputType mInputType;

  /**
   * _localFieldCount is the number of observable fields the subclass can register; the views
   * arrive already cast by the subclass.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnWithdrawal, ClearEditText etInputMoney, LinearLayout layoutAlipayAccount,
      TextView tvAlipayAccount, TextView tvGetAllMoney, TextView tvLeftMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWithdrawal = btnWithdrawal;
    this.etInputMoney = etInputMoney;
    this.layoutAlipayAccount = layoutAlipayAccount;
    this.tvAlipayAccount = tvAlipayAccount;
    this.tvGetAllMoney = tvGetAllMoney;
    this.tvLeftMoney = tvLeftMoney;
  }

  public abstract void setViewModel(@Nullable WithdrawVM viewModel);

  @Nullable
  public WithdrawVM getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds under the activity_withdraw layout id and casts the result to this type.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
