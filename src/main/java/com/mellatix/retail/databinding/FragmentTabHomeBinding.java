/*
 * Holds the views of the home-tab layout as final fields. These include a banner with its
 * indicator, a tab bar, search bars, several recycler lists, a sticky scroll container, a refresh
 * container and text views for the city, address, dates and times. The protected constructor takes
 * every view in one fixed order and stores each in its field. Static inflate overloads create the
 * layout through ViewDataBinding, using DataBindingUtil's default component unless one is given.
 * The bind overloads wrap an already inflated view of that layout.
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

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;
import com.mellatix.retail.view.StickyScrollView;
import com.mellatix.tablayoutfly.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so the same view object stays in it
   * for the life of this binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CheckBox cbHomeGetCar;

  @NonNull
  public final CommonTabLayout ctlHomeTab;

  /**
   * The indicator is typed as the banner library's RectangleIndicator and is held apart from
   * banner itself.
   */
  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivLoc;

  @NonNull
  public final ImageView ivSelectVehicle;

  @NonNull
  public final LinearLayout layoutTimeEnd;

  @NonNull
  public final LinearLayout layoutTimeStart;

  /**
   * listSmartRefresh shares its id with the refresh containers of the order-list and message
   * layouts, but each binding holds the view from its own layout.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llHomeWelfareCardCoupon;

  @NonNull
  public final LinearLayout llListLayout;

  /**
   * recyCarListFirst and recyCarListOther are two distinct RecyclerView instances, along with
   * rlvCarRentalType and rlvHomeCouponList further down.
   */
  @NonNull
  public final RecyclerView recyCarListFirst;

  @NonNull
  public final RecyclerView recyCarListOther;

  @NonNull
  public final RelativeLayout rlHomeSearchBar;

  @NonNull
  public final RoundLinearLayout rllHomeSearchDark;

  @NonNull
  public final RoundLinearLayout rllHomeSearchLight;

  @NonNull
  public final RoundLinearLayout rllSelectCar;

  @NonNull
  public final RecyclerView rlvCarRentalType;

  @NonNull
  public final RecyclerView rlvHomeCouponList;

  /**
   * scrollView is typed as the app's own StickyScrollView, so callers can use its methods without
   * a cast.
   */
  @NonNull
  public final StickyScrollView scrollView;

  @NonNull
  public final TextView tvBaozhang;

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
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvZuqi;

  /**
   * Many parameters share a type: six TextView-free layouts sit among ten TextViews, four
   * RecyclerViews and three RoundLinearLayouts. A subclass that passes two same-typed views out of
   * order still compiles but binds the wrong views, so keep this exact order.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, CheckBox cbHomeGetCar, CommonTabLayout ctlHomeTab, RectangleIndicator indicator,
      ImageView ivLoc, ImageView ivSelectVehicle, LinearLayout layoutTimeEnd,
      LinearLayout layoutTimeStart, SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage,
      LinearLayout llHomeWelfareCardCoupon, LinearLayout llListLayout,
      RecyclerView recyCarListFirst, RecyclerView recyCarListOther, RelativeLayout rlHomeSearchBar,
      RoundLinearLayout rllHomeSearchDark, RoundLinearLayout rllHomeSearchLight,
      RoundLinearLayout rllSelectCar, RecyclerView rlvCarRentalType,
      RecyclerView rlvHomeCouponList, StickyScrollView scrollView, TextView tvBaozhang,
      TextView tvCity, TextView tvCouponCollectionCenter, TextView tvDateEnd, TextView tvDateStart,
      TextView tvDetailAddr, TextView tvDistanceTime, TextView tvTimeEnd, TextView tvTimeStart,
      TextView tvZuqi) {
    // The observed-field count is handed to the base class before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cbHomeGetCar = cbHomeGetCar;
    this.ctlHomeTab = ctlHomeTab;
    this.indicator = indicator;
    this.ivLoc = ivLoc;
    this.ivSelectVehicle = ivSelectVehicle;
    this.layoutTimeEnd = layoutTimeEnd;
    this.layoutTimeStart = layoutTimeStart;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llHomeWelfareCardCoupon = llHomeWelfareCardCoupon;
    this.llListLayout = llListLayout;
    this.recyCarListFirst = recyCarListFirst;
    this.recyCarListOther = recyCarListOther;
    this.rlHomeSearchBar = rlHomeSearchBar;
    this.rllHomeSearchDark = rllHomeSearchDark;
    this.rllHomeSearchLight = rllHomeSearchLight;
    this.rllSelectCar = rllSelectCar;
    this.rlvCarRentalType = rlvCarRentalType;
    this.rlvHomeCouponList = rlvHomeCouponList;
    this.scrollView = scrollView;
    this.tvBaozhang = tvBaozhang;
    this.tvCity = tvCity;
    this.tvCouponCollectionCenter = tvCouponCollectionCenter;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDetailAddr = tvDetailAddr;
    this.tvDistanceTime = tvDistanceTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvZuqi = tvZuqi;
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  public static FragmentTabHomeBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of the home-tab layout.
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
