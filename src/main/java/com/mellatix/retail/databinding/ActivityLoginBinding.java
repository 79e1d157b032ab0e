/*
 * Declares the activity_login view references and four bindable variables, plus static methods
 * that inflate the layout or bind to a tree already inflated from it. The constructor assigns each
 * view once, and the view fields are final. The variables are written only through the subclass's
 * setters and read back through the getters. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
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
import com.mellatix.retail.ui.activity.LoginActivity;
import com.mellatix.retail.view.ClearEditText;
import com.mellatix.retail.viewmodel.LoginVM;

/**
 * Base class for activity_login: the login screen (password or code login, protocol check,
 * third-party login icons). The views are fixed at construction; the four variables change only
 * through the abstract setters.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnLogin;

  @NonNull
  public final CheckBox cbChooseProtocol;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ClearEditText etPwd;

  @NonNull
  public final ImageView ivLoginQQ;

  @NonNull
  public final ImageView ivLoginWechat;

  @NonNull
  public final ImageView ivViewHidden;

  @NonNull
  public final RoundLinearLayout layoutLoginPwd;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final LinearLayout layoutRegisterTip;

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
  public final TextView tvSwitchLogin;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  @Bindable
  protected InputType mInputType;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginActivity.LoginClickProxy mClick;

  @Bindable
  protected LoginVM mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The subclass's
   * super call must pass the views in exactly this parameter order. Many share a type, such as
   * nine TextViews, four LinearLayouts and three ClearEditTexts, so a swap among them would still
   * compile.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView btnLogin, CheckBox cbChooseProtocol, ClearEditText edtCode,
      ClearEditText etPhone, ClearEditText etPwd, ImageView ivLoginQQ, ImageView ivLoginWechat,
      ImageView ivViewHidden, RoundLinearLayout layoutLoginPwd, LinearLayout layoutProtocal,
      LinearLayout layoutRegisterTip, LinearLayout layoutWechatLogin, RoundLinearLayout llInputCode,
      LinearLayout llTitleLayout, NestedScrollView mScrollView, TextView tvBubbleTips,
      TextView tvGetCode, TextView tvPrivacy, TextView tvProtoCalInterval, TextView tvRegister,
      TextView tvShowCountdown, TextView tvSwitchLogin, TextView tvTitle, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbChooseProtocol = cbChooseProtocol;
    this.edtCode = edtCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivLoginQQ = ivLoginQQ;
    this.ivLoginWechat = ivLoginWechat;
    this.ivViewHidden = ivViewHidden;
    this.layoutLoginPwd = layoutLoginPwd;
    this.layoutProtocal = layoutProtocal;
    this.layoutRegisterTip = layoutRegisterTip;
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
    this.tvSwitchLogin = tvSwitchLogin;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * Left to the subclass, which decides how a new value is stored and applied; getInputType only
   * reads mInputType.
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

  public abstract void setClick(@Nullable LoginActivity.LoginClickProxy click);

  @Nullable
  public LoginActivity.LoginClickProxy getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable LoginVM viewModel);

  @Nullable
  public LoginVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view takes no container layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding is built, so the cast holds only when view came from
    // activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
