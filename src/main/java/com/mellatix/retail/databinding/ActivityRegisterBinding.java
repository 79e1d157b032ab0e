/*
 * Holds the views of the activity_register layout as typed final fields, plus four bindable
 * variables: a LoginVM view model, a View, an InputType and a RegisterActivity.LoginClickProxy
 * click handler. Each variable has an abstract setter left to a subclass and a getter that reads
 * the protected field, which stays null until a subclass assigns it. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_register.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.ui.activity.RegisterActivity;
import com.mellatix.retail.view.ClearEditText;
import com.mellatix.retail.viewmodel.LoginVM;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText etConfirmPwd;

  @NonNull
  public final ClearEditText etFirstPwd;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivViewHidden1;

  @NonNull
  public final ImageView ivViewHidden2;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final LinearLayout layoutWechatLogin;

  @NonNull
  public final RoundLinearLayout llInputCode;

  @NonNull
  public final LinearLayout llTitleLayout;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final TextView tvBubbleTips;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvProtoCalInterval;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvShowCountdown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * Protected and never assigned here, so it only changes when a subclass setter writes it;
   * getViewModel reads it back.
   */
  @Bindable
  protected LoginVM mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected InputType mInputType;

  @Bindable
  protected RegisterActivity.LoginClickProxy mClick;

  /**
   * Every view is stored exactly as passed, so a subclass must keep the argument order. Many
   * neighbouring parameters share a type, such as etConfirmPwd and etFirstPwd (both
   * ClearEditText), ivViewHidden1 and ivViewHidden2, or the run of TextViews from tvBubbleTips to
   * tvUserProtocol. Swapping any such pair compiles but wires a field to the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogin, CheckBox cbChooseProtocol, ClearEditText edtCode,
      ClearEditText etConfirmPwd, ClearEditText etFirstPwd, ClearEditText etPhone,
      ImageView ivLoginQQ, ImageView ivLoginWechat, ImageView ivViewHidden1,
      ImageView ivViewHidden2, LinearLayout layoutProtocal, LinearLayout layoutWechatLogin,
      RoundLinearLayout llInputCode, LinearLayout llTitleLayout, NestedScrollView mScrollView,
      TextView tvBubbleTips, TextView tvGetCode, TextView tvPrivacy, TextView tvProtoCalInterval,
      TextView tvRegister, TextView tvShowCountdown, TextView tvTitle, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChooseProtocol = cbChooseProtocol;
    this.edtCode = edtCode;
    this.etConfirmPwd = etConfirmPwd;
    this.etFirstPwd = etFirstPwd;
    this.etPhone = etPhone;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWechat = ivLoginWechat;
    this.ivViewHidden1 = ivViewHidden1;
    this.ivViewHidden2 = ivViewHidden2;
    this.layoutProtocal = layoutProtocal;
    this.layoutWechatLogin = layoutWechatLogin;
    this.llInputCode = llInputCode;
    this.llTitleLayout = llTitleLayout;
    this.mScrollView = mScrollView;
    this.tvBubbleTips = tvBubbleTips;
    this.tvGetCode = tvGetCode;
    this.tvPrivacy = tvPrivacy;
    this.tvProtoCalInterval = tvProtoCalInterval;
    this.tvRegister = tvRegister;
    this.tvShowCountdown = tvShowCountdown;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Abstract: how the view model is stored, and whether a rebind follows, is left to the subclass.
   */
  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  /**
   * Abstract like the other setters; this class only declares the bindable field it feeds.
   */
  public abstract void setInputType(@Nullable InputType inputType);

  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  public abstract void setClick(@Nullable RegisterActivity.LoginClickProxy click);

  @Nullable
  public RegisterActivity.LoginClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that the caller must place
    // itself.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for the register layout id is cast to this type before
    // returning.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
