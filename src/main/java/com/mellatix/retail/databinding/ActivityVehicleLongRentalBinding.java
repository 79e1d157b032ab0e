/*
 * Declares typed fields for the long rental layout: an ImageView, two RelativeLayouts, a
 * RoundLinearLayout, three TextViews, a SmartRefreshLayout, two LinearLayouts and a RecyclerView.
 * Every inflate and bind overload passes R.layout.activity_vehicle_long_rental to ViewDataBinding,
 * which produces the concrete binding that supplies these views through the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVehicleLongRentalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMainPageTitleLayout;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llListPage;

  @NonNull
  public final RelativeLayout rlCarRentalAddressEdit;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RoundLinearLayout rllChoiceStartEndTime;

  @NonNull
  public final RecyclerView rlvVehicleLongRentalList;

  /**
   * tvLongRentalDateEnd comes before tvLongRentalDateStart in the field and parameter order, which
   * is alphabetical.
   */
  @NonNull
  public final TextView tvLongRentalDateEnd;

  @NonNull
  public final TextView tvLongRentalDateStart;

  @NonNull
  public final TextView tvPickUpTheCarAddress;

  /**
   * Parameters are in alphabetical field order, not layout order, so a subclass must pass views
   * exactly in this order; swapping two of the same type, such as the RelativeLayouts or
   * TextViews, compiles but binds the wrong view.
   */
  protected ActivityVehicleLongRentalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMainPageTitleLayout, SmartRefreshLayout listSmartRefresh,
      LinearLayout llEmptyPage, LinearLayout llListPage, RelativeLayout rlCarRentalAddressEdit,
      RelativeLayout rlGoBackButton, RoundLinearLayout rllChoiceStartEndTime,
      RecyclerView rlvVehicleLongRentalList, TextView tvLongRentalDateEnd,
      TextView tvLongRentalDateStart, TextView tvPickUpTheCarAddress) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMainPageTitleLayout = ivMainPageTitleLayout;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llListPage = llListPage;
    this.rlCarRentalAddressEdit = rlCarRentalAddressEdit;
    this.rlGoBackButton = rlGoBackButton;
    this.rllChoiceStartEndTime = rllChoiceStartEndTime;
    this.rlvVehicleLongRentalList = rlvVehicleLongRentalList;
    this.tvLongRentalDateEnd = tvLongRentalDateEnd;
    this.tvLongRentalDateStart = tvLongRentalDateStart;
    this.tvPickUpTheCarAddress = tvPickUpTheCarAddress;
  }

  @NonNull
  public static ActivityVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry for inflating into a container; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityVehicleLongRentalBinding>inflateInternal(inflater, R.layout.activity_vehicle_long_rental, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, as for a standalone screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned binding's root is not yet in any view
    // hierarchy.
    return ViewDataBinding.<ActivityVehicleLongRentalBinding>inflateInternal(inflater, R.layout.activity_vehicle_long_rental, null, false, component);
  }

  public static ActivityVehicleLongRentalBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleLongRentalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_vehicle_long_rental.
    return (ActivityVehicleLongRentalBinding)bind(component, view, R.layout.activity_vehicle_long_rental);
  }
}
