/*
 * Declares typed fields for the coupon layout's SmartRefreshLayout, empty-state LinearLayout and
 * RecyclerView, plus the static entry points that inflate or bind that layout. Every inflate and
 * bind overload funnels into ViewDataBinding with R.layout.activity_use_coupon, which produces the
 * concrete binding that fills the fields through the protected constructor. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityUseCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RecyclerView rlvCouponList;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks, handed
   * straight to ViewDataBinding; the views must arrive in this parameter order.
   */
  protected ActivityUseCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, RecyclerView rlvCouponList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlvCouponList = rlvCouponList;
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry for inflating into a container; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityUseCouponBinding>inflateInternal(inflater, R.layout.activity_use_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, as for a standalone screen.
    return ViewDataBinding.<ActivityUseCouponBinding>inflateInternal(inflater, R.layout.activity_use_coupon, null, false, component);
  }

  public static ActivityUseCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUseCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from activity_use_coupon.
    return (ActivityUseCouponBinding)bind(component, view, R.layout.activity_use_coupon);
  }
}
