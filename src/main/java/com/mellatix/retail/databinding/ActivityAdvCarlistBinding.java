/*
 * Declares the abstract binding for the activity_adv_carlist layout, which exposes thirteen of its
 * views as final fields. Static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_adv_carlist, and gets back the binding whose constructor filled the fields.
 * The forms without a component argument take the default component from DataBindingUtil, while
 * the deprecated forms accept one explicitly.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityAdvCarlistBinding extends ViewDataBinding {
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
   * Takes each view by position, so a subclass must pass them in this parameter order.
   * _localFieldCount goes to the base class, which sizes its tracking of observed fields from it.
   */
  protected ActivityAdvCarlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTimeEnd, LinearLayout layoutTimeStart,
      SmartRefreshLayout listSmartRefresh, LinearLayout llEmptyPage, LinearLayout llListPage,
      RelativeLayout rlBack, RecyclerView rlvCarListTwo, TextView tvDateEnd, TextView tvDateStart,
      TextView tvDistanceTime, TextView tvTimeEnd, TextView tvTimeStart, TextView tvZuqi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTimeEnd = layoutTimeEnd;
    this.layoutTimeStart = layoutTimeStart;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llListPage = llListPage;
    this.rlBack = rlBack;
    this.rlvCarListTwo = rlvCarListTwo;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDistanceTime = tvDistanceTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvZuqi = tvZuqi;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root, and a
   * null root leaves it unattached.
   */
  @NonNull
  public static ActivityAdvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvCarlistBinding>inflateInternal(inflater, R.layout.activity_adv_carlist, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false through the overload below, so no container
   * supplies layout params to the root.
   */
  @NonNull
  public static ActivityAdvCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdvCarlistBinding>inflateInternal(inflater, R.layout.activity_adv_carlist, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_adv_carlist instead of inflating a new one, and
   * uses the default component.
   */
  public static ActivityAdvCarlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, so the cast holds only if the view came from this layout id.
   */
  @Deprecated
  public static ActivityAdvCarlistBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdvCarlistBinding)bind(component, view, R.layout.activity_adv_carlist);
  }
}
