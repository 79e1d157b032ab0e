/*
 * Exposes the views of the phone verification layout together with four bindable variables: an
 * InputType, a View, the activity's LoginClickProxy and a VerificationPhoneVM. Callers assign the
 * variables through the abstract setters, which a subclass implements, and the getters read the
 * protected fields back. The inflate and bind factories all route to ViewDataBinding with
 * R.layout.activity_verification_phone, using the default component when none is given.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;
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
import com.mellatix.retail.ui.activity.VerificationPhoneActivity;
import com.mellatix.retail.view.SendCodeButton;
import com.mellatix.retail.view.VerifyEditText;
import com.mellatix.retail.viewmodel.VerificationPhoneVM;

/**
 * Base class for activity_verification_phone: phone number, code input and the send-code
 * button, bound to VerificationPhoneVM and the activity's LoginClickProxy.
 */
public abstract class ActivityVerificationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final SendCodeButton tvGetCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VerifyEditText vetInputCode;

  @Bindable
  protected InputType mInputType;

  @Bindable
  protected View mView;

  @Bindable
  protected VerificationPhoneActivity.LoginClickProxy mClick;

  @Bindable
  protected VerificationPhoneVM mViewModel;

  /**
   * Only the six views arrive here; the four variables are not constructor arguments and stay null
   * until set.
   */
  protected ActivityVerificationPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin, AppCompatEditText edtCode, AppCompatEditText edtPhone,
      SendCodeButton tvGetCode, TextView tvTitle, VerifyEditText vetInputCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
    this.vetInputCode = vetInputCode;
  }

  public abstract void setInputType(@Nullable InputType inputType);

  /**
   * Returns the last value stored in mInputType, or null if no setter has run; it does not read
   * any view.
   */
  @Nullable
  public InputType getInputType() {
    return mInputType;
  }

  public abstract void setView(@Nullable View view);

  /**
   * mView is a bound variable, not the binding's root; getRoot() returns the inflated layout.
   */
  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable VerificationPhoneActivity.LoginClickProxy click);

  @Nullable
  public VerificationPhoneActivity.LoginClickProxy getClick() {
    return mClick;
  }

  /**
   * Abstract, so the subclass decides how the new view model is stored and when views refresh;
   * getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable VerificationPhoneVM viewModel);

  @Nullable
  public VerificationPhoneVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_verification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root itself, for
    // example through setContentView.
    return ViewDataBinding.<ActivityVerificationPhoneBinding>inflateInternal(inflater, R.layout.activity_verification_phone, null, false, component);
  }

  public static ActivityVerificationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerificationPhoneBinding)bind(component, view, R.layout.activity_verification_phone);
  }
}
