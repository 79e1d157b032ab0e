/*
 * Holds the SlidingTabLayout and ViewPager of fragment_tab_order and offers static factories that
 * inflate or bind that layout. Each factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_tab_order. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes the two views to the
 * constructor.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mellatix.retail.R;
import com.mellatix.tablayoutfly.SlidingTabLayout;

/**
 * Base class for fragment_tab_order: order tabs over a pager.
 */
public abstract class FragmentTabOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout stlOrder;

  @NonNull
  public final ViewPager vp;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout watches no observable fields.
   */
  protected FragmentTabOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout stlOrder, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stlOrder = stlOrder;
    this.vp = vp;
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabOrderBinding>inflateInternal(inflater, R.layout.fragment_tab_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentTabOrderBinding>inflateInternal(inflater, R.layout.fragment_tab_order, null, false, component);
  }

  public static FragmentTabOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be inflated from fragment_tab_order, since the result is cast to
    // this binding type.
    return (FragmentTabOrderBinding)bind(component, view, R.layout.fragment_tab_order);
  }
}
