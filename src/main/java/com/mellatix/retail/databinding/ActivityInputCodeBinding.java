/*
 * Holds typed references to the views of activity_input_code: the phone and code ClearEditTexts,
 * the SendCodeButton and the confirm Button. The inflate overloads create the layout and the bind
 * overloads wrap an existing one. All of them end in ViewDataBinding with
 * R.layout.activity_input_code, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass sets the four final fields once through the
 * constructor.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.view.ClearEditText;
import com.mellatix.retail.view.SendCodeButton;

/**
 * Base class for activity_input_code: new phone number, verification code with its send
 * button, and the confirm button.
 */
public abstract class ActivityInputCodeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final ClearEditText edtCode;

  @NonNull
  public final ClearEditText edtPhone;

  @NonNull
  public final SendCodeButton tvGetCode;

  /**
   * edtCode and edtPhone are both ClearEditText, so the caller must keep them in this order; a
   * swap would compile and bind each field to the other input.
   */
  protected ActivityInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDetermine, ClearEditText edtCode, ClearEditText edtPhone,
      SendCodeButton tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetermine = btnDetermine;
    this.edtCode = edtCode;
    this.edtPhone = edtPhone;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the app's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputCodeBinding>inflateInternal(inflater, R.layout.activity_input_code, null, false, component);
  }

  public static ActivityInputCodeBinding bind(@NonNull View view) {
    // Unlike inflate, bind carries no @NonNull, and its result is a cast of what
    // ViewDataBinding.bind returns for this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInputCodeBinding)bind(component, view, R.layout.activity_input_code);
  }
}
