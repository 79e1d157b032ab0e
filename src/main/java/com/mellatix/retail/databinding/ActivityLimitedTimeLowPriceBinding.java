/*
 * Holds typed references to the ten views of activity_limited_time_low_price: the date and pick-up
 * address texts, the text banner, the SmartRefreshLayout with its RecyclerView and empty-page
 * layout, the round address and time bar, the go-back layout and a FrameLayout container. Besides
 * platform views, it uses views from the RoundView, SmartRefreshLayout and TextBannerView
 * libraries. The static inflate and bind methods reach ViewDataBinding with
 * R.layout.activity_limited_time_low_price, and those without a component go through
 * DataBindingUtil.getDefaultComponent(). The subclass fills the final fields once through the
 * constructor.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;

/**
 * Base class for activity_limited_time_low_price: the time and address bar, the text banner
 * and the refreshable car list, with a container for the time and address picker.
 */
public abstract class ActivityLimitedTimeLowPriceBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSelectTimeAddress;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RoundLinearLayout rllEditAddressTime;

  @NonNull
  public final RecyclerView rlvLimitedTimeLowPriceList;

  @NonNull
  public final TextBannerView tbvBanner;

  @NonNull
  public final TextView tvCarRentalDateEnd;

  @NonNull
  public final TextView tvCarRentalDateStart;

  @NonNull
  public final TextView tvPickUpTheCarAddress;

  /**
   * Takes ten views in alphabetical order of the field names. The three TextViews share a type, so
   * passing them in a different order would compile and point tvCarRentalDateEnd,
   * tvCarRentalDateStart and tvPickUpTheCarAddress at the wrong views.
   */
  protected ActivityLimitedTimeLowPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flSelectTimeAddress, SmartRefreshLayout listSmartRefresh,
      LinearLayout llEmptyPage, RelativeLayout rlGoBackButton, RoundLinearLayout rllEditAddressTime,
      RecyclerView rlvLimitedTimeLowPriceList, TextBannerView tbvBanner,
      TextView tvCarRentalDateEnd, TextView tvCarRentalDateStart, TextView tvPickUpTheCarAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSelectTimeAddress = flSelectTimeAddress;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.rlGoBackButton = rlGoBackButton;
    this.rllEditAddressTime = rllEditAddressTime;
    this.rlvLimitedTimeLowPriceList = rlvLimitedTimeLowPriceList;
    this.tbvBanner = tbvBanner;
    this.tvCarRentalDateEnd = tvCarRentalDateEnd;
    this.tvCarRentalDateStart = tvCarRentalDateStart;
    this.tvPickUpTheCarAddress = tvPickUpTheCarAddress;
  }

  @NonNull
  public static ActivityLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is given, the layout is added to root, and the binding
    // still refers to the inflated layout's own root.
    return ViewDataBinding.<ActivityLimitedTimeLowPriceBinding>inflateInternal(inflater, R.layout.activity_limited_time_low_price, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach set to false, so the caller must place getRoot() itself.
    return ViewDataBinding.<ActivityLimitedTimeLowPriceBinding>inflateInternal(inflater, R.layout.activity_limited_time_low_price, null, false, component);
  }

  public static ActivityLimitedTimeLowPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLimitedTimeLowPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding ViewDataBinding creates, so the view passed in must be
    // the root of activity_limited_time_low_price.
    return (ActivityLimitedTimeLowPriceBinding)bind(component, view, R.layout.activity_limited_time_low_price);
  }
}
