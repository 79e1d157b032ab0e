/*
 * Exposes the four views of fragment_authentication_confirm as typed final fields (three EditTexts
 * and a Button) with no bindable variables. Creation runs through the inflate and bind overloads,
 * which pass R.layout.fragment_authentication_confirm to the library.
 * FragmentAuthenticationConfirmBindingImpl supplies the constructor's views from its mapped array.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Base class for fragment_authentication_confirm: the recognised name, ID number and phone,
 * and the submit button.
 */
public abstract class FragmentAuthenticationConfirmBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters are in alphabetical order of the ids, which differs from the
   * layout's order.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etAuthName;

  @NonNull
  public final EditText etAuthPhone;

  /**
   * The three EditText parameters share a type, so swapping etAuthCode, etAuthName or etAuthPhone
   * would still compile but bind the wrong field.
   */
  protected FragmentAuthenticationConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etAuthCode, EditText etAuthName,
      EditText etAuthPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAuthCode = etAuthCode;
    this.etAuthName = etAuthName;
    this.etAuthPhone = etAuthPhone;
  }

  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationConfirmBinding>inflateInternal(inflater, R.layout.fragment_authentication_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params on the root are not resolved and the caller must
    // attach the view.
    return ViewDataBinding.<FragmentAuthenticationConfirmBinding>inflateInternal(inflater, R.layout.fragment_authentication_confirm, null, false, component);
  }

  public static FragmentAuthenticationConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this type for the given view and layout id.
    return (FragmentAuthenticationConfirmBinding)bind(component, view, R.layout.fragment_authentication_confirm);
  }
}
