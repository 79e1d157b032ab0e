/*
 * Gives typed access to the views of the activity_main layout, and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each view with an id
 * has one final field, set once in the protected constructor. A concrete subclass such as
 * ActivityMainBindingImpl finds the views and passes them in. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding's bind with R.layout.activity_main, so all
 * creation goes through the data binding runtime, not through this class.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.DropZoomScrollView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because it only declares the view fields and factories; the subclass supplies the
 * dirty-flag and rebind logic that ViewDataBinding requires.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbHomeGetCar;

  @NonNull
  public final CheckBox cbReturnTheCarSwitch;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final CircleImageView ivMainHeadPortrait;

  @NonNull
  public final ImageView ivMainPageTitleLayout;

  @NonNull
  public final ImageView ivMainPreferredModel;

  /**
   * Declared as a TextView, so callers set text or click handlers on it, not an image.
   */
  @NonNull
  public final TextView ivMoreTimeLimitedLowPrice;

  /**
   * Also a TextView despite its prefix, like ivMoreTimeLimitedLowPrice above.
   */
  @NonNull
  public final TextView ivMoreVehicleLongRental;

  @NonNull
  public final ImageView ivPlatformGuarantee;

  @NonNull
  public final ImageView ivSelectVehicle;

  @NonNull
  public final ImageView ivTimeLimitedLowPriceIcon;

  @NonNull
  public final ImageView ivVehicleLongRentalIcon;

  @NonNull
  public final LinearLayout llChoiceStartEndTime;

  @NonNull
  public final LinearLayout llHomeWelfareCardCoupon;

  @NonNull
  public final LinearLayout llMainRefreshLayout;

  @NonNull
  public final LinearLayout llMainSelectAddress;

  @NonNull
  public final LinearLayout llReturnTheCarAddress;

  @NonNull
  public final LinearLayout llTimeLimitedLowPrice;

  @NonNull
  public final LinearLayout llVehicleLongRental;

  /**
   * Typed as the app's own DropZoomScrollView, so its app-specific methods are reachable without a
   * cast.
   */
  @NonNull
  public final DropZoomScrollView mScrollView;

  @NonNull
  public final RelativeLayout rlMainMessage;

  @NonNull
  public final RelativeLayout rlMainSearch;

  @NonNull
  public final RoundRelativeLayout rlTimeLimitedLowPrice;

  @NonNull
  public final RoundRelativeLayout rlVehicleLongRental;

  /**
   * A LinearLayout, so it offers no RelativeLayout rule-based positioning.
   */
  @NonNull
  public final LinearLayout rllSelectCar;

  @NonNull
  public final RecyclerView rlvCarRentalType;

  @NonNull
  public final RecyclerView rlvHomeCouponList;

  @NonNull
  public final RecyclerView rlvPreferredVehicleList;

  @NonNull
  public final RoundTextView rtvMessageCount;

  @NonNull
  public final TextView tvCarAttribute1;

  @NonNull
  public final TextView tvCarAttribute2;

  @NonNull
  public final TextView tvCarAttribute3;

  @NonNull
  public final TextView tvCarAttribute4;

  @NonNull
  public final TextView tvCarAttribute5;

  @NonNull
  public final TextView tvCarAttribute6;

  @NonNull
  public final TextView tvCarAttributeInterval1;

  @NonNull
  public final TextView tvCarAttributeInterval2;

  @NonNull
  public final TextView tvCarAttributeInterval4;

  @NonNull
  public final TextView tvCarAttributeInterval5;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCouponCollectionCenter;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDetailAddr;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeLimitedLowPriceName;

  @NonNull
  public final TextView tvTimeLimitedLowPricePrice;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTotalMoney1;

  @NonNull
  public final TextView tvVehicleLongRentalName;

  @NonNull
  public final TextView tvVehicleLongRentalPrice;

  @NonNull
  public final TextView tvZuqi;

  /**
   * Stores the already located views and does nothing else. ActivityMainBindingImpl passes its
   * arguments by position, cast from its bindings array. Reordering or adding a parameter here
   * therefore needs the same change in that subclass's super call, or views land in the wrong
   * fields or fail their casts.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cbHomeGetCar, CheckBox cbReturnTheCarSwitch,
      RectangleIndicator indicator, CircleImageView ivMainHeadPortrait,
      ImageView ivMainPageTitleLayout, ImageView ivMainPreferredModel,
      TextView ivMoreTimeLimitedLowPrice, TextView ivMoreVehicleLongRental,
      ImageView ivPlatformGuarantee, ImageView ivSelectVehicle, ImageView ivTimeLimitedLowPriceIcon,
      ImageView ivVehicleLongRentalIcon, LinearLayout llChoiceStartEndTime,
      LinearLayout llHomeWelfareCardCoupon, LinearLayout llMainRefreshLayout,
      LinearLayout llMainSelectAddress, LinearLayout llReturnTheCarAddress,
      LinearLayout llTimeLimitedLowPrice, LinearLayout llVehicleLongRental,
      DropZoomScrollView mScrollView, RelativeLayout rlMainMessage, RelativeLayout rlMainSearch,
      RoundRelativeLayout rlTimeLimitedLowPrice, RoundRelativeLayout rlVehicleLongRental,
      LinearLayout rllSelectCar, RecyclerView rlvCarRentalType, RecyclerView rlvHomeCouponList,
      RecyclerView rlvPreferredVehicleList, RoundTextView rtvMessageCount,
      TextView tvCarAttribute1, TextView tvCarAttribute2, TextView tvCarAttribute3,
      TextView tvCarAttribute4, TextView tvCarAttribute5, TextView tvCarAttribute6,
      TextView tvCarAttributeInterval1, TextView tvCarAttributeInterval2,
      TextView tvCarAttributeInterval4, TextView tvCarAttributeInterval5, TextView tvCity,
      TextView tvCouponCollectionCenter, TextView tvDateEnd, TextView tvDateStart,
      TextView tvDetailAddr, TextView tvDistanceTime, TextView tvMoneyTag, TextView tvTimeEnd,
      TextView tvTimeLimitedLowPriceName, TextView tvTimeLimitedLowPricePrice,
      TextView tvTimeStart, TextView tvTotalMoney1, TextView tvVehicleLongRentalName,
      TextView tvVehicleLongRentalPrice, TextView tvZuqi) {
    // Must run first; it hands the binding component, the root view and the count of observed
    // fields to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbHomeGetCar = cbHomeGetCar;
    this.cbReturnTheCarSwitch = cbReturnTheCarSwitch;
    this.indicator = indicator;
    this.ivMainHeadPortrait = ivMainHeadPortrait;
    this.ivMainPageTitleLayout = ivMainPageTitleLayout;
    this.ivMainPreferredModel = ivMainPreferredModel;
    this.ivMoreTimeLimitedLowPrice = ivMoreTimeLimitedLowPrice;
    this.ivMoreVehicleLongRental = ivMoreVehicleLongRental;
    this.ivPlatformGuarantee = ivPlatformGuarantee;
    this.ivSelectVehicle = ivSelectVehicle;
    this.ivTimeLimitedLowPriceIcon = ivTimeLimitedLowPriceIcon;
    this.ivVehicleLongRentalIcon = ivVehicleLongRentalIcon;
    this.llChoiceStartEndTime = llChoiceStartEndTime;
    this.llHomeWelfareCardCoupon = llHomeWelfareCardCoupon;
    this.llMainRefreshLayout = llMainRefreshLayout;
    this.llMainSelectAddress = llMainSelectAddress;
    this.llReturnTheCarAddress = llReturnTheCarAddress;
    this.llTimeLimitedLowPrice = llTimeLimitedLowPrice;
    this.llVehicleLongRental = llVehicleLongRental;
    this.mScrollView = mScrollView;
    this.rlMainMessage = rlMainMessage;
    this.rlMainSearch = rlMainSearch;
    this.rlTimeLimitedLowPrice = rlTimeLimitedLowPrice;
    this.rlVehicleLongRental = rlVehicleLongRental;
    this.rllSelectCar = rllSelectCar;
    this.rlvCarRentalType = rlvCarRentalType;
    this.rlvHomeCouponList = rlvHomeCouponList;
    this.rlvPreferredVehicleList = rlvPreferredVehicleList;
    this.rtvMessageCount = rtvMessageCount;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttribute4 = tvCarAttribute4;
    this.tvCarAttribute5 = tvCarAttribute5;
    this.tvCarAttribute6 = tvCarAttribute6;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCarAttributeInterval4 = tvCarAttributeInterval4;
    this.tvCarAttributeInterval5 = tvCarAttributeInterval5;
    this.tvCity = tvCity;
    this.tvCouponCollectionCenter = tvCouponCollectionCenter;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDetailAddr = tvDetailAddr;
    this.tvDistanceTime = tvDistanceTime;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeLimitedLowPriceName = tvTimeLimitedLowPriceName;
    this.tvTimeLimitedLowPricePrice = tvTimeLimitedLowPricePrice;
    this.tvTimeStart = tvTimeStart;
    this.tvTotalMoney1 = tvTotalMoney1;
    this.tvVehicleLongRentalName = tvVehicleLongRentalName;
    this.tvVehicleLongRentalPrice = tvVehicleLongRentalPrice;
    this.tvZuqi = tvZuqi;
  }

  /**
   * For callers that supply a parent. The parent provides layout parameters, and when attachToRoot
   * is true the inflated tree is also added to it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so callers never build one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding to create for the inflated tree; the generic
    // argument only types the returned value.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * For an inflation with no parent at all, such as the content of an activity.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, with no parent
    // layout parameters; the caller adds it to a window or container later.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * For a view that was already inflated from activity_main, for example by setContentView, so the
   * layout is not inflated a second time.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime choosing the binding class registered for
    // R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
