/*
 * Declares the abstract binding for the activity_all_vehicle_details layout, which exposes 33 of
 * its views as final fields, among them a Banner, three RecyclerViews, a NestedScrollView and a
 * WebView. Static factories inflate the layout, with or without a parent, or attach to a view
 * already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_all_vehicle_details. The protected constructor fills the fields once from
 * views a subclass passes in parameter order, and they do not change afterwards.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.youth.banner.Banner;

public abstract class ActivityAllVehicleDetailsBinding extends ViewDataBinding {
  /**
   * Banner from the com.youth.banner library; the subclass fills it from slot 5 of its view array.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivDetailsGoBackIcon;

  @NonNull
  public final ImageView ivDetailsHeadDefault;

  @NonNull
  public final LinearLayout llObtainCoupon;

  @NonNull
  public final LinearLayout llObtainCouponLayout;

  @NonNull
  public final LinearLayout llRestrictedTips;

  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final RelativeLayout rlDetailsHeadBanner;

  @NonNull
  public final RelativeLayout rlObtainCouponCancel;

  @NonNull
  public final RelativeLayout rlRestrictedTipsCancel;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be one, or the subclass's
   * cast fails.
   */
  @NonNull
  public final LinearLayout rlRestrictedTipsLayout;

  @NonNull
  public final RelativeLayout rlRestrictedTipsTitle;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final RelativeLayout rlVehicleDetailsGoBack;

  /**
   * Typed as RelativeLayout. The subclass casts slot 25 to that class, so the layout's view must
   * match it.
   */
  @NonNull
  public final RelativeLayout rlvCouponLayoutTitle;

  @NonNull
  public final RecyclerView rlvCouponList;

  @NonNull
  public final RecyclerView rlvVehicleItemList;

  @NonNull
  public final RecyclerView rlvVehicleShape;

  @NonNull
  public final TextView tvCarAttribute1;

  @NonNull
  public final TextView tvCarAttribute2;

  @NonNull
  public final TextView tvCarAttribute3;

  @NonNull
  public final TextView tvCarAttributeInterval1;

  @NonNull
  public final TextView tvCarAttributeInterval2;

  @NonNull
  public final TextView tvCouponDialogTitle;

  @NonNull
  public final TextView tvCouponLayoutMask;

  @NonNull
  public final TextView tvCouponName01;

  @NonNull
  public final TextView tvCouponName02;

  @NonNull
  public final TextView tvObtainCoupon;

  @NonNull
  public final TextView tvRestrictedTipsMask;

  @NonNull
  public final TextView tvSpacingControls;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleTitleName;

  /**
   * WebView from the layout, filled by the subclass from the last slot, 33.
   */
  @NonNull
  public final WebView webTrafficRestrictionRule;

  /**
   * Receives the 33 views by position. Any change to this parameter list must be matched in the
   * subclass's super call, which takes each argument from a fixed slot; for example,
   * ivDetailsGoBackIcon comes from slot 21. _localFieldCount goes to the base class, which sizes
   * its observer tracking from it.
   */
  protected ActivityAllVehicleDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ImageView ivDetailsGoBackIcon,
      ImageView ivDetailsHeadDefault, LinearLayout llObtainCoupon,
      LinearLayout llObtainCouponLayout, LinearLayout llRestrictedTips,
      NestedScrollView mScrollView, RelativeLayout rlDetailsHeadBanner,
      RelativeLayout rlObtainCouponCancel, RelativeLayout rlRestrictedTipsCancel,
      LinearLayout rlRestrictedTipsLayout, RelativeLayout rlRestrictedTipsTitle,
      RelativeLayout rlTitleLayout, RelativeLayout rlVehicleDetailsGoBack,
      RelativeLayout rlvCouponLayoutTitle, RecyclerView rlvCouponList,
      RecyclerView rlvVehicleItemList, RecyclerView rlvVehicleShape, TextView tvCarAttribute1,
      TextView tvCarAttribute2, TextView tvCarAttribute3, TextView tvCarAttributeInterval1,
      TextView tvCarAttributeInterval2, TextView tvCouponDialogTitle, TextView tvCouponLayoutMask,
      TextView tvCouponName01, TextView tvCouponName02, TextView tvObtainCoupon,
      TextView tvRestrictedTipsMask, TextView tvSpacingControls, TextView tvVehicleName,
      TextView tvVehicleTitleName, WebView webTrafficRestrictionRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivDetailsGoBackIcon = ivDetailsGoBackIcon;
    this.ivDetailsHeadDefault = ivDetailsHeadDefault;
    this.llObtainCoupon = llObtainCoupon;
    this.llObtainCouponLayout = llObtainCouponLayout;
    this.llRestrictedTips = llRestrictedTips;
    this.mScrollView = mScrollView;
    this.rlDetailsHeadBanner = rlDetailsHeadBanner;
    this.rlObtainCouponCancel = rlObtainCouponCancel;
    this.rlRestrictedTipsCancel = rlRestrictedTipsCancel;
    this.rlRestrictedTipsLayout = rlRestrictedTipsLayout;
    this.rlRestrictedTipsTitle = rlRestrictedTipsTitle;
    this.rlTitleLayout = rlTitleLayout;
    this.rlVehicleDetailsGoBack = rlVehicleDetailsGoBack;
    this.rlvCouponLayoutTitle = rlvCouponLayoutTitle;
    this.rlvCouponList = rlvCouponList;
    this.rlvVehicleItemList = rlvVehicleItemList;
    this.rlvVehicleShape = rlvVehicleShape;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponDialogTitle = tvCouponDialogTitle;
    this.tvCouponLayoutMask = tvCouponLayoutMask;
    this.tvCouponName01 = tvCouponName01;
    this.tvCouponName02 = tvCouponName02;
    this.tvObtainCoupon = tvObtainCoupon;
    this.tvRestrictedTipsMask = tvRestrictedTipsMask;
    this.tvSpacingControls = tvSpacingControls;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleTitleName = tvVehicleTitleName;
    this.webTrafficRestrictionRule = webTrafficRestrictionRule;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated root
   * is added to root, and root also supplies the layout params.
   */
  @NonNull
  public static ActivityAllVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly; the layout id decides which binding is
   * built.
   */
  @NonNull
  @Deprecated
  public static ActivityAllVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAllVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_all_vehicle_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the overload below.
   */
  @NonNull
  public static ActivityAllVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAllVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_all_vehicle_details, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_all_vehicle_details, using the default component,
   * instead of inflating again.
   */
  public static ActivityAllVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view's layout is activity_all_vehicle_details.
   */
  @Deprecated
  public static ActivityAllVehicleDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAllVehicleDetailsBinding)bind(component, view, R.layout.activity_all_vehicle_details);
  }
}
