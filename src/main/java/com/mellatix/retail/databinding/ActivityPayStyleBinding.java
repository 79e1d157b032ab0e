/*
 * Holds typed, final references to the views of the activity_pay_style layout and supplies the
 * static inflate and bind factories that produce an instance of it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * That counterpart hands R.layout.activity_pay_style to ViewDataBinding.inflateInternal or bind.
 * The instance that comes back is built through the protected constructor, which fills every field
 * once.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public abstract class ActivityPayStyleBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llPayAllMoney;

  @NonNull
  public final LinearLayout llPayTime;

  @NonNull
  public final RoundLinearLayout llWechat;

  @NonNull
  public final ImageView rbAlipay;

  @NonNull
  public final ImageView rbBalance;

  @NonNull
  public final ImageView rbWechat;

  @NonNull
  public final RelativeLayout rlPayOrderGoBack;

  @NonNull
  public final TextView tvCancelOrderTime;

  @NonNull
  public final RoundTextView tvConfirmPayment;

  @NonNull
  public final TextView tvPayAllMoney;

  @NonNull
  public final TextView tvWalletMoney;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for listeners. The
   * view arguments must arrive in exactly this parameter order, because they are assigned by
   * position.
   */
  protected ActivityPayStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout llAlipay, LinearLayout llBalance, LinearLayout llPayAllMoney,
      LinearLayout llPayTime, RoundLinearLayout llWechat, ImageView rbAlipay, ImageView rbBalance,
      ImageView rbWechat, RelativeLayout rlPayOrderGoBack, TextView tvCancelOrderTime,
      RoundTextView tvConfirmPayment, TextView tvPayAllMoney, TextView tvWalletMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlipay = llAlipay;
    this.llBalance = llBalance;
    this.llPayAllMoney = llPayAllMoney;
    this.llPayTime = llPayTime;
    this.llWechat = llWechat;
    this.rbAlipay = rbAlipay;
    this.rbBalance = rbBalance;
    this.rbWechat = rbWechat;
    this.rlPayOrderGoBack = rlPayOrderGoBack;
    this.tvCancelOrderTime = tvCancelOrderTime;
    this.tvConfirmPayment = tvConfirmPayment;
    this.tvPayAllMoney = tvPayAllMoney;
    this.tvWalletMoney = tvWalletMoney;
  }

  @NonNull
  public static ActivityPayStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayStyleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters for the layout's top view.
    return ViewDataBinding.<ActivityPayStyleBinding>inflateInternal(inflater, R.layout.activity_pay_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayStyleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPayStyleBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attach, the layout_ attributes on the layout's top view are not
    // turned into layout parameters at inflation.
    return ViewDataBinding.<ActivityPayStyleBinding>inflateInternal(inflater, R.layout.activity_pay_style, null, false, component);
  }

  public static ActivityPayStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_pay_style layout; the cast narrows the
    // result of the general bind call to this type.
    return (ActivityPayStyleBinding)bind(component, view, R.layout.activity_pay_style);
  }
}
