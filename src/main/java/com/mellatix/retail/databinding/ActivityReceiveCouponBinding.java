/*
 * Holds the views of the activity_receive_coupon layout as typed final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * shorter inflate overloads and the one-argument bind fill in DataBindingUtil's default component
 * and hand off to the overloads that take a component. Those overloads call ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_receive_coupon. A subclass constructor supplies
 * the views.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.view.StickyScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityReceiveCouponBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final StickyScrollView mStickyScrollView;

  @NonNull
  public final RelativeLayout rlNavBack;

  @NonNull
  public final RecyclerView rlvReceiveCoupon;

  @NonNull
  public final RecyclerView rlvStoreCoupons;

  /**
   * The views are stored in the order received, so callers must keep same-typed views in matching
   * positions. The implementation passes bindings[7] for llEmptyPage and bindings[5] for llTitle,
   * and bindings[4] and bindings[6] for the two RecyclerViews; swapping either pair would still
   * compile but expose the wrong view.
   */
  protected ActivityReceiveCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, LinearLayout llTitle,
      StickyScrollView mStickyScrollView, RelativeLayout rlNavBack, RecyclerView rlvReceiveCoupon,
      RecyclerView rlvStoreCoupons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llTitle = llTitle;
    this.mStickyScrollView = mStickyScrollView;
    this.rlNavBack = rlNavBack;
    this.rlvReceiveCoupon = rlvReceiveCoupon;
    this.rlvStoreCoupons = rlvStoreCoupons;
  }

  @NonNull
  public static ActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and the caller attaches the result itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiveCouponBinding>inflateInternal(inflater, R.layout.activity_receive_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityReceiveCouponBinding>inflateInternal(inflater, R.layout.activity_receive_coupon, null, false, component);
  }

  public static ActivityReceiveCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiveCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type before returning.
    return (ActivityReceiveCouponBinding)bind(component, view, R.layout.activity_receive_coupon);
  }
}
