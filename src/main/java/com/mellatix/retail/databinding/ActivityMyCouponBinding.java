/*
 * Holds the SlidingTabLayout, the ViewPager and the get-more-coupon RelativeLayout from
 * activity_my_coupon, plus static methods to inflate that layout or bind to an existing tree of
 * it. The constructor assigns each view once, and no bindable variables exist. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_my_coupon. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatix.retail.R;
import com.mellatix.tablayoutfly.SlidingTabLayout;

/**
 * Base class for activity_my_coupon: coupon tabs over a pager and the link to more coupons.
 */
public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGetMoreCoupon;

  @NonNull
  public final SlidingTabLayout stlCoupon;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes bindings slots 3, 1 and 2 here. All three types differ, so an order
   * mistake fails to compile.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlGetMoreCoupon, SlidingTabLayout stlCoupon, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGetMoreCoupon = rlGetMoreCoupon;
    this.stlCoupon = stlCoupon;
    this.vp = vp;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root a source of layout params only; the view is not added to it.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so container layout params apply only once the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout rather than inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_my_coupon.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
