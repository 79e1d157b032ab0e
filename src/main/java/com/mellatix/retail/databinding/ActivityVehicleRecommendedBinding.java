/*
 * Declares typed fields for the recommended vehicles layout: an ImageView, two LinearLayouts, a
 * SmartRefreshLayout, two more LinearLayouts, a RelativeLayout, a RecyclerView and seven
 * TextViews. Every inflate and bind overload sends R.layout.activity_vehicle_recommended to
 * ViewDataBinding, which produces the concrete binding that passes these views into the protected
 * constructor. Overloads without a component argument use DataBindingUtil's default component, so
 * callers normally need only the inflater and, for a container, the parent and attach flag.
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

import com.mellatix.retail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityVehicleRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdvertisingIcon;

  /**
   * layoutTimeEnd precedes layoutTimeStart because fields and parameters are in alphabetical
   * order.
   */
  @NonNull
  public final LinearLayout layoutTimeEnd;

  @NonNull
  public final LinearLayout layoutTimeStart;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final LinearLayout llListPage;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlvCarListTwo;

  @NonNull
  public final TextView tvAdvertisingRemark;

  /**
   * The six TextViews from tvDateEnd to tvZuqi are all the same type, so only their position in
   * the constructor tells them apart.
   */
  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvZuqi;

  /**
   * Parameters are in alphabetical field order; a subclass must pass views in exactly this order,
   * since swapping two of the same type, such as layoutTimeEnd and layoutTimeStart or any of the
   * TextViews, compiles but binds the wrong view.
   */
  protected ActivityVehicleRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdvertisingIcon, LinearLayout layoutTimeEnd,
      LinearLayout layoutTimeStart, SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage,
      LinearLayout llListPage, RelativeLayout rlBack, RecyclerView rlvCarListTwo,
      TextView tvAdvertisingRemark, TextView tvDateEnd, TextView tvDateStart,
      TextView tvDistanceTime, TextView tvTimeEnd, TextView tvTimeStart, TextView tvZuqi) {
    // _localFieldCount goes to ViewDataBinding as the number of observable fields the concrete
    // binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisingIcon = ivAdvertisingIcon;
    this.layoutTimeEnd = layoutTimeEnd;
    this.layoutTimeStart = layoutTimeStart;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llListPage = llListPage;
    this.rlBack = rlBack;
    this.rlvCarListTwo = rlvCarListTwo;
    this.tvAdvertisingRemark = tvAdvertisingRemark;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDistanceTime = tvDistanceTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvZuqi = tvZuqi;
  }

  @NonNull
  public static ActivityVehicleRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The usual entry for inflating into a container; it only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated view.
    return ViewDataBinding.<ActivityVehicleRecommendedBinding>inflateInternal(inflater, R.layout.activity_vehicle_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, as for a standalone screen.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the returned binding's root is not yet part of any view
    // hierarchy.
    return ViewDataBinding.<ActivityVehicleRecommendedBinding>inflateInternal(inflater, R.layout.activity_vehicle_recommended, null, false, component);
  }

  public static ActivityVehicleRecommendedBinding bind(@NonNull View view) {
    // Wraps a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from activity_vehicle_recommended.
    return (ActivityVehicleRecommendedBinding)bind(component, view, R.layout.activity_vehicle_recommended);
  }
}
