/*
 * Base type for the set-password screen binding. It exposes eleven views of
 * R.layout.activity_set_pwd as final fields, plus four @Bindable variables: inputType, view, click
 * and viewModel. Their getters live here, and their setters are abstract, so a subclass decides
 * what each setter marks dirty and refreshes. Static factories inflate the layout or bind an
 * existing view, and the plain overloads pass DataBindingUtil.getDefaultComponent() to deprecated
 * ones that take the component as Object.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.ui.activity.RegisterPwdActivity;
import com.mellatix.retail.view.ClearEditText;
import com.mellatix.retail.viewmodel.LoginVM;

public abstract class ActivitySetPwdBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etFirstPwd;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivViewHidden1;

  @NonNull
  public final ImageView ivViewHidden2;

  @NonNull
  public final RoundLinearLayout llInputCode;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvShowCountdown;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields are protected so subclass setters can write them directly. The getters below
   * return them unchanged, and they may be null until set.
   */
  @Bindable
  protected InputType mInputType;

  @Bindable
  protected View mView;

  /**
   * Typed to RegisterPwdActivity.LoginClickProxy, so click handling is delegated to an object of
   * that type.
   */
  @Bindable
  protected RegisterPwdActivity.LoginClickProxy mClick;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. Each view is stored
   * as received.
   */
  protected ActivitySetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogin, ClearEditText edtCode, ClearEditText etConfirmPwd,
      ClearEditText etFirstPwd, ClearEditText etPhone, ImageView ivViewHidden1,
      ImageView ivViewHidden2, RoundLinearLayout llInputCode, TextView tvGetCode,
      TextView tvShowCountdown, TextView tvTitle) {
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
   * The setter is abstract, so the implementation decides whether a new value sets a dirty bit and
   * requests a rebind.
   */
  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable RegisterPwdActivity.LoginClickProxy click);

  @Nullable
  public RegisterPwdActivity.LoginClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySetPwdBinding>inflateInternal(inflater, R.layout.activity_set_pwd, null, false, component);
  }

  public static ActivitySetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_set_pwd and casts the result to this type.
    return (ActivitySetPwdBinding)bind(component, view, R.layout.activity_set_pwd);
  }
}
