/*
 * Exposes the eleven views of the fragment_authentication layout as typed final fields: two
 * ImageViews, four TextViews, four EditTexts and a Button, with no bindable variables. The inflate
 * overloads pass R.layout.fragment_authentication to the library's inflateInternal, with or
 * without a parent, and the bind overloads attach to an already inflated root.
 * FragmentAuthenticationBindingImpl calls the constructor with views taken from its mapped array.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Base class for fragment_authentication: ID card photos, name, ID number, phone and code
 * inputs, and the submit button.
 */
public abstract class FragmentAuthenticationBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters both follow the alphabetical order of the view ids, not
   * their order in the layout.
   */
  @NonNull
  public final TextView btnSelectCardEmblem;

  @NonNull
  public final TextView btnSelectCardFace;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtCode;

  @NonNull
  public final EditText etAuthCode;

  @NonNull
  public final EditText etAuthName;

  @NonNull
  public final EditText etAuthPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFace;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvShowCountdown;

  /**
   * Stores each view as given. Four parameters are EditText, so passing etAuthName where
   * etAuthCode belongs would compile and silently wire the wrong field.
   */
  protected FragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSelectCardEmblem, TextView btnSelectCardFace,
      Button btnSubmit, EditText edtCode, EditText etAuthCode, EditText etAuthName,
      EditText etAuthPhone, ImageView ivBack, ImageView ivFace, TextView tvGetCode,
      TextView tvShowCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectCardEmblem = btnSelectCardEmblem;
    this.btnSelectCardFace = btnSelectCardFace;
    this.btnSubmit = btnSubmit;
    this.edtCode = edtCode;
    this.etAuthCode = etAuthCode;
    this.etAuthName = etAuthName;
    this.etAuthPhone = etAuthPhone;
    this.ivBack = ivBack;
    this.ivFace = ivFace;
    this.tvGetCode = tvGetCode;
    this.tvShowCountdown = tvShowCountdown;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root itself, for example by
    // returning it from a fragment's onCreateView.
    return ViewDataBinding.<FragmentAuthenticationBinding>inflateInternal(inflater, R.layout.fragment_authentication, null, false, component);
  }

  public static FragmentAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through the library with this layout's id, and the cast expects a
    // FragmentAuthenticationBinding back.
    return (FragmentAuthenticationBinding)bind(component, view, R.layout.fragment_authentication);
  }
}
