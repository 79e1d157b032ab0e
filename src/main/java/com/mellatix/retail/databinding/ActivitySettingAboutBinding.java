/*
 * Declares the settings-about screen's binding: public references to its four clickable rows and
 * three status texts, four bindable variables, and static factories that inflate or bind
 * R.layout.activity_setting_about. Subclasses implement the abstract setters. The getters return
 * the protected fields those setters fill.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.ui.activity.SettingAboutActivity;
import com.mellatix.retail.viewmodel.SettingAboutVM;

public abstract class ActivitySettingAboutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAgreeCall;

  @NonNull
  public final LinearLayout layoutChangePhone;

  @NonNull
  public final LinearLayout layoutMsgNotify;

  @NonNull
  public final LinearLayout layoutProtocal;

  @NonNull
  public final TextView tvAppVersionName;

  @NonNull
  public final TextView tvUpdateProgress;

  @NonNull
  public final TextView tvVersionStatus;

  @Bindable
  protected SettingAboutVM mViewModel;

  @Bindable
  protected View mView;

  @Bindable
  protected InputType mInputType;

  @Bindable
  protected SettingAboutActivity.ClickProxy mClick;

  /**
   * The subclass passes in the views it took from its bindings array. _localFieldCount tells
   * ViewDataBinding how many observable fields may be registered.
   */
  protected ActivitySettingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutAgreeCall, LinearLayout layoutChangePhone, LinearLayout layoutMsgNotify,
      LinearLayout layoutProtocal, TextView tvAppVersionName, TextView tvUpdateProgress,
      TextView tvVersionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgreeCall = layoutAgreeCall;
    this.layoutChangePhone = layoutChangePhone;
    this.layoutMsgNotify = layoutMsgNotify;
    this.layoutProtocal = layoutProtocal;
    this.tvAppVersionName = tvAppVersionName;
    this.tvUpdateProgress = tvUpdateProgress;
    this.tvVersionStatus = tvVersionStatus;
  }

  public abstract void setViewModel(@Nullable SettingAboutVM viewModel);

  @Nullable
  public SettingAboutVM getViewModel() {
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

  public abstract void setClick(@Nullable SettingAboutActivity.ClickProxy click);

  @Nullable
  public SettingAboutActivity.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root gives layout parameters, and the inflated view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned binding's root is detached.
    return ViewDataBinding.<ActivitySettingAboutBinding>inflateInternal(inflater, R.layout.activity_setting_about, null, false, component);
  }

  public static ActivitySettingAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding type for view; the cast relies on view
    // coming from activity_setting_about.
    return (ActivitySettingAboutBinding)bind(component, view, R.layout.activity_setting_about);
  }
}
