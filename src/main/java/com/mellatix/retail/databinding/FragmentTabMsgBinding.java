/*
 * Holds the TabLayout and ViewPager of fragment_tab_msg and offers static factories that inflate
 * or bind that layout. Each factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_tab_msg. The overloads without a component argument supply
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

import com.google.android.material.tabs.TabLayout;
import com.mellatix.retail.R;

/**
 * Base class for fragment_tab_msg: message tabs over a pager.
 */
public abstract class FragmentTabMsgBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout watches no observable fields.
   */
  protected FragmentTabMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tablayout, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMsgBinding>inflateInternal(inflater, R.layout.fragment_tab_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentTabMsgBinding>inflateInternal(inflater, R.layout.fragment_tab_msg, null, false, component);
  }

  public static FragmentTabMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be inflated from fragment_tab_msg, since the result is cast to this
    // binding type.
    return (FragmentTabMsgBinding)bind(component, view, R.layout.fragment_tab_msg);
  }
}
