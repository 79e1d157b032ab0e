/*
 * Holds typed references to the seven views of fragment_tab_mine plus the viewModel variable, and
 * offers static factories that inflate or bind that layout. Every inflate and bind overload ends
 * in the data binding library's inflateInternal or bind with R.layout.fragment_tab_mine. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass hands the already cast views to the constructor and implements setViewModel, and
 * getViewModel returns whatever that setter stored.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;
import com.mellatix.retail.viewmodel.TabMineVM;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Base class for fragment_tab_mine: the user header, the banner with its indicator and the
 * function list. The viewModel variable is only stored.
 */
public abstract class FragmentTabMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RecyclerView rlvMineFunctionList;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected TabMineVM mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * come from the subclass's bindings array, already cast to their types.
   */
  protected FragmentTabMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RectangleIndicator indicator, ImageView ivHead, LinearLayout layoutUser,
      RelativeLayout rlSetting, RecyclerView rlvMineFunctionList, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.indicator = indicator;
    this.ivHead = ivHead;
    this.layoutUser = layoutUser;
    this.rlSetting = rlSetting;
    this.rlvMineFunctionList = rlvMineFunctionList;
    this.tvUserName = tvUserName;
  }

  /**
   * The subclass decides what setting does. The value may be null.
   */
  public abstract void setViewModel(@Nullable TabMineVM viewModel);

  @Nullable
  public TabMineVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTabMineBinding>inflateInternal(inflater, R.layout.fragment_tab_mine, null, false, component);
  }

  public static FragmentTabMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. That view is expected to come from fragment_tab_mine,
    // since the result is cast to this binding type.
    return (FragmentTabMineBinding)bind(component, view, R.layout.fragment_tab_mine);
  }
}
