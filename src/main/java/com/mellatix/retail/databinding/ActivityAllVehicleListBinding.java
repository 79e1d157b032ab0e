/*
 * Gives typed access to the views of the activity_all_vehicle_list layout: a vehicle list with
 * sort, brand and more filter panels, a coupon panel, and pick-up time and address views. Every
 * static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in ViewDataBinding.bind. Each fills in DataBindingUtil.getDefaultComponent()
 * when no component is passed. A subclass such as ActivityAllVehicleListBindingImpl finds the
 * views and hands them to the protected constructor, which stores them in final fields, so callers
 * read views straight from the fields instead of looking them up.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 所有车辆
 */
public abstract class ActivityAllVehicleListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectTimeAddress;

  @NonNull
  public final ImageView ivBrandStateIcon;

  @NonNull
  public final ImageView ivMoreStateIcon;

  @NonNull
  public final ImageView ivSortStateIcon;

  @NonNull
  public final RelativeLayout layoutFilterContainerBrand;

  @NonNull
  public final RelativeLayout layoutFilterContainerMore;

  @NonNull
  public final RelativeLayout layoutFilterContainerSort;

  @NonNull
  public final LinearLayout layoutFilterItemBrand;

  @NonNull
  public final LinearLayout layoutFilterItemMore;

  @NonNull
  public final LinearLayout layoutFilterItemSort;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llListPage;

  @NonNull
  public final LinearLayout llObtainCoupon;

  @NonNull
  public final LinearLayout llObtainCouponLayout;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RelativeLayout rlObtainCouponCancel;

  @NonNull
  public final RoundLinearLayout rllEditAddressTime;

  @NonNull
  public final RecyclerView rlvAllVehicleList;

  /**
   * Declared as a RelativeLayout, not a RecyclerView, despite the rlv prefix in its name.
   */
  @NonNull
  public final RelativeLayout rlvCouponLayoutTitle;

  @NonNull
  public final RecyclerView rlvCouponList;

  @NonNull
  public final RecyclerView rlvFilterItemSort;

  @NonNull
  public final RecyclerView rlvLeftNavigationBar;

  @NonNull
  public final RecyclerView rlvVehicleBrandOneList;

  @NonNull
  public final RecyclerView rlvVehicleBrandTwoList;

  @NonNull
  public final RecyclerView rlvVehicleMoreContainer;

  @NonNull
  public final RecyclerView rlvVehicleMoreContainerLeft;

  @NonNull
  public final TextView rtvContainerBrandReset;

  @NonNull
  public final TextView rtvContainerMoreReset;

  @NonNull
  public final TextView tvBrandContent;

  @NonNull
  public final TextView tvCarRentalDateEnd;

  @NonNull
  public final TextView tvCarRentalDateStart;

  @NonNull
  public final RoundTextView tvContainerBrandSure;

  @NonNull
  public final RoundTextView tvContainerMoreSure;

  @NonNull
  public final TextView tvCouponDialogTitle;

  @NonNull
  public final TextView tvCouponLayoutMask;

  @NonNull
  public final TextView tvCouponName01;

  @NonNull
  public final TextView tvCouponName02;

  @NonNull
  public final TextView tvMoreContent;

  @NonNull
  public final TextView tvObtainCoupon;

  @NonNull
  public final TextView tvPickUpTheCarAddress;

  @NonNull
  public final TextView tvSortContent;

  /**
   * Takes the views in the same order as the fields are declared, and a subclass must pass its
   * casts in exactly this order. Many neighbours share a type (ivBrandStateIcon, ivMoreStateIcon
   * and ivSortStateIcon are all ImageView), so a swap still compiles and only shows up as the
   * wrong view in the wrong field.
   */
  protected ActivityAllVehicleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSelectTimeAddress, ImageView ivBrandStateIcon, ImageView ivMoreStateIcon,
      ImageView ivSortStateIcon, RelativeLayout layoutFilterContainerBrand,
      RelativeLayout layoutFilterContainerMore, RelativeLayout layoutFilterContainerSort,
      LinearLayout layoutFilterItemBrand, LinearLayout layoutFilterItemMore,
      LinearLayout layoutFilterItemSort, SmartRefreshLayout listSmartRefresh,
      LinearLayout llEmptyPage, LinearLayout llListPage, LinearLayout llObtainCoupon,
      LinearLayout llObtainCouponLayout, RelativeLayout rlGoBackButton,
      RelativeLayout rlObtainCouponCancel, RoundLinearLayout rllEditAddressTime,
      RecyclerView rlvAllVehicleList, RelativeLayout rlvCouponLayoutTitle,
      RecyclerView rlvCouponList, RecyclerView rlvFilterItemSort, RecyclerView rlvLeftNavigationBar,
      RecyclerView rlvVehicleBrandOneList, RecyclerView rlvVehicleBrandTwoList,
      RecyclerView rlvVehicleMoreContainer, RecyclerView rlvVehicleMoreContainerLeft,
      TextView rtvContainerBrandReset, TextView rtvContainerMoreReset, TextView tvBrandContent,
      TextView tvCarRentalDateEnd, TextView tvCarRentalDateStart, RoundTextView tvContainerBrandSure,
      RoundTextView tvContainerMoreSure, TextView tvCouponDialogTitle,
      TextView tvCouponLayoutMask, TextView tvCouponName01, TextView tvCouponName02,
      TextView tvMoreContent, TextView tvObtainCoupon, TextView tvPickUpTheCarAddress,
      TextView tvSortContent) {
    // _localFieldCount sizes the table of observed-field listeners that ViewDataBinding keeps for
    // this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectTimeAddress = flSelectTimeAddress;
    this.ivBrandStateIcon = ivBrandStateIcon;
    this.ivMoreStateIcon = ivMoreStateIcon;
    this.ivSortStateIcon = ivSortStateIcon;
    this.layoutFilterContainerBrand = layoutFilterContainerBrand;
    this.layoutFilterContainerMore = layoutFilterContainerMore;
    this.layoutFilterContainerSort = layoutFilterContainerSort;
    this.layoutFilterItemBrand = layoutFilterItemBrand;
    this.layoutFilterItemMore = layoutFilterItemMore;
    this.layoutFilterItemSort = layoutFilterItemSort;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llListPage = llListPage;
    this.llObtainCoupon = llObtainCoupon;
    this.llObtainCouponLayout = llObtainCouponLayout;
    this.rlGoBackButton = rlGoBackButton;
    this.rlObtainCouponCancel = rlObtainCouponCancel;
    this.rllEditAddressTime = rllEditAddressTime;
    this.rlvAllVehicleList = rlvAllVehicleList;
    this.rlvCouponLayoutTitle = rlvCouponLayoutTitle;
    this.rlvCouponList = rlvCouponList;
    this.rlvFilterItemSort = rlvFilterItemSort;
    this.rlvLeftNavigationBar = rlvLeftNavigationBar;
    this.rlvVehicleBrandOneList = rlvVehicleBrandOneList;
    this.rlvVehicleBrandTwoList = rlvVehicleBrandTwoList;
    this.rlvVehicleMoreContainer = rlvVehicleMoreContainer;
    this.rlvVehicleMoreContainerLeft = rlvVehicleMoreContainerLeft;
    this.rtvContainerBrandReset = rtvContainerBrandReset;
    this.rtvContainerMoreReset = rtvContainerMoreReset;
    this.tvBrandContent = tvBrandContent;
    this.tvCarRentalDateEnd = tvCarRentalDateEnd;
    this.tvCarRentalDateStart = tvCarRentalDateStart;
    this.tvContainerBrandSure = tvContainerBrandSure;
    this.tvContainerMoreSure = tvContainerMoreSure;
    this.tvCouponDialogTitle = tvCouponDialogTitle;
    this.tvCouponLayoutMask = tvCouponLayoutMask;
    this.tvCouponName01 = tvCouponName01;
    this.tvCouponName02 = tvCouponName02;
    this.tvMoreContent = tvMoreContent;
    this.tvObtainCoupon = tvObtainCoupon;
    this.tvPickUpTheCarAddress = tvPickUpTheCarAddress;
    this.tvSortContent = tvSortContent;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() so callers need not pass a component. With
   * attachToRoot true and a non-null root, the inflated tree is added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityAllVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_vehicle_list, root, attachToRoot, component);
   */
  @NonNull
  @Deprecated
  public static ActivityAllVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_all_vehicle_list through DataBindingUtil and
    // returns the binding created for that layout id.
    return ViewDataBinding.<ActivityAllVehicleListBinding>inflateInternal(inflater, R.layout.activity_all_vehicle_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not turned into layout
   * params and the returned tree is not attached.
   */
  @NonNull
  public static ActivityAllVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_all_vehicle_list, null, false, component);
   */
  @NonNull
  @Deprecated
  public static ActivityAllVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here is what inflate(inflater) relies on. attachToRoot has to stay
    // false because there is no root to attach to.
    return ViewDataBinding.<ActivityAllVehicleListBinding>inflateInternal(inflater, R.layout.activity_all_vehicle_list, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from activity_all_vehicle_list, using the default
   * component.
   */
  public static ActivityAllVehicleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAllVehicleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for this layout. Its return
    // type is ViewDataBinding, hence the cast.
    return (ActivityAllVehicleListBinding)bind(component, view, R.layout.activity_all_vehicle_list);
  }
}
