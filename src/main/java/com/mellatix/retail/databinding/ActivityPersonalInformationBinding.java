/*
 * Holds typed, final references to the views of the activity_personal_information layout, together
 * with the EditUserInfoVM view model the layout binds to. It also supplies static inflate and bind
 * factories for the layout. Every overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated counterpart that passes
 * R.layout.activity_personal_information to ViewDataBinding. The views are fixed at construction,
 * while the view model can be swapped at any time through setViewModel. The subclass implements
 * setViewModel to schedule a rebind.
 */
package com.mellatix.retail.databinding;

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
import com.mellatix.retail.viewmodel.EditUserInfoVM;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView gifIvLoading;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llBelongingCommunity;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llChangeRealName;

  @NonNull
  public final LinearLayout llEditHead;

  @NonNull
  public final LinearLayout llEditNickname;

  @NonNull
  public final LinearLayout llWechatBind;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvBindWechat;

  @NonNull
  public final TextView tvGoBind;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPersonalRealName;

  @NonNull
  public final TextView tvPersonalUserPhone;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  protected EditUserInfoVM mViewModel;

  /**
   * Sixteen views are assigned by position, so a subclass must pass them in exactly this order.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView gifIvLoading, CircleImageView ivHead,
      LinearLayout llBelongingCommunity, LinearLayout llChangePhone, LinearLayout llChangePwd,
      LinearLayout llChangeRealName, LinearLayout llEditHead, LinearLayout llEditNickname,
      LinearLayout llWechatBind, TextView tvAccountId, TextView tvBindWechat, TextView tvGoBind,
      TextView tvNickName, TextView tvPersonalRealName, TextView tvPersonalUserPhone,
      TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifIvLoading = gifIvLoading;
    this.ivHead = ivHead;
    this.llBelongingCommunity = llBelongingCommunity;
    this.llChangePhone = llChangePhone;
    this.llChangePwd = llChangePwd;
    this.llChangeRealName = llChangeRealName;
    this.llEditHead = llEditHead;
    this.llEditNickname = llEditNickname;
    this.llWechatBind = llWechatBind;
    this.tvAccountId = tvAccountId;
    this.tvBindWechat = tvBindWechat;
    this.tvGoBind = tvGoBind;
    this.tvNickName = tvNickName;
    this.tvPersonalRealName = tvPersonalRealName;
    this.tvPersonalUserPhone = tvPersonalUserPhone;
    this.tvShopName = tvShopName;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and requests a rebind. A null
   * model leaves the bound real-name text empty on the next pass.
   */
  public abstract void setViewModel(@Nullable EditUserInfoVM viewModel);

  @Nullable
  public EditUserInfoVM getViewModel() {
    // Returns whatever the last setViewModel stored, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for the top view's
    // layout parameters.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the top view gets no layout parameters from a parent at inflation.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_personal_information layout; the cast
    // narrows the general bind result.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
