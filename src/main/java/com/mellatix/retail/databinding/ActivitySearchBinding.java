/*
 * Base type for the search screen's binding. It holds final references to ten views of
 * R.layout.activity_search and offers static factories that inflate the layout or bind an already
 * inflated view. It declares no bindable variables, so it serves only for view access. Each plain
 * factory passes DataBindingUtil.getDefaultComponent() to a deprecated overload that takes the
 * component as Object, and that overload calls inflateInternal or bind with the layout id.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;
import com.mellatix.retail.view.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText edtCondition;

  @NonNull
  public final ImageView ivSearchHistory;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llEmptyPage;

  @NonNull
  public final RoundLinearLayout llLabelPage;

  @NonNull
  public final RoundLinearLayout llListPage;

  @NonNull
  public final LinearLayout llSearchHistoryName;

  @NonNull
  public final RecyclerView rlvSearchList;

  @NonNull
  public final RecyclerView rlvWaterfallFlow;

  @NonNull
  public final TextView tvCancelSearch;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views arrive
   * already found and cast by the subclass constructor.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText edtCondition, ImageView ivSearchHistory, SmartRefreshLayout listSmartRefresh,
      LinearLayout llEmptyPage, RoundLinearLayout llLabelPage, RoundLinearLayout llListPage,
      LinearLayout llSearchHistoryName, RecyclerView rlvSearchList,
      RecyclerView rlvWaterfallFlow, TextView tvCancelSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCondition = edtCondition;
    this.ivSearchHistory = ivSearchHistory;
    this.listSmartRefresh = listSmartRefresh;
    this.llEmptyPage = llEmptyPage;
    this.llLabelPage = llLabelPage;
    this.llListPage = llListPage;
    this.llSearchHistoryName = llSearchHistoryName;
    this.rlvSearchList = rlvSearchList;
    this.rlvWaterfallFlow = rlvWaterfallFlow;
    this.tvCancelSearch = tvCancelSearch;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so it gets no parent layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component, then casts the result of binding view against activity_search.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
