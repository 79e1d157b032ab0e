/*
 * Holds typed, final references to the views of the activity_personal_center layout and supplies
 * static inflate and bind factories for it. Among those views are two RecyclerViews, a
 * CircleImageView and the app's DropZoomScrollView. Every overload without a component argument
 * uses DataBindingUtil.getDefaultComponent() and forwards to a deprecated counterpart that passes
 * R.layout.activity_personal_center to ViewDataBinding. The binding returned is built through the
 * protected constructor, which assigns each field once.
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
import com.mellatix.retail.view.DropZoomScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityPersonalCenterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civPersonalCenterHead;

  @NonNull
  public final ImageView ivAuthenticationStateIcon;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final LinearLayout llMainRefreshLayout;

  @NonNull
  public final LinearLayout llMineImproveInformation;

  @NonNull
  public final RelativeLayout rlPersonalCenterCancel;

  @NonNull
  public final RelativeLayout rlPersonalCenterEdit;

  @NonNull
  public final RelativeLayout rlPersonalCenterSet;

  @NonNull
  public final RecyclerView rlvMineFunctionList;

  @NonNull
  public final RecyclerView rlvOrderStateIconList;

  @NonNull
  public final DropZoomScrollView scrollView;

  @NonNull
  public final TextView tvUserName;

  /**
   * The views are assigned by position, so a subclass must pass them in this parameter order.
   * _localFieldCount is the number of observable slots ViewDataBinding reserves.
   */
  protected ActivityPersonalCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civPersonalCenterHead, ImageView ivAuthenticationStateIcon,
      LinearLayout layoutUser, LinearLayout llMainRefreshLayout, LinearLayout llMineImproveInformation,
      RelativeLayout rlPersonalCenterCancel, RelativeLayout rlPersonalCenterEdit,
      RelativeLayout rlPersonalCenterSet, RecyclerView rlvMineFunctionList,
      RecyclerView rlvOrderStateIconList, DropZoomScrollView scrollView, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civPersonalCenterHead = civPersonalCenterHead;
    this.ivAuthenticationStateIcon = ivAuthenticationStateIcon;
    this.layoutUser = layoutUser;
    this.llMainRefreshLayout = llMainRefreshLayout;
    this.llMineImproveInformation = llMineImproveInformation;
    this.rlPersonalCenterCancel = rlPersonalCenterCancel;
    this.rlPersonalCenterEdit = rlPersonalCenterEdit;
    this.rlPersonalCenterSet = rlPersonalCenterSet;
    this.rlvMineFunctionList = rlvMineFunctionList;
    this.rlvOrderStateIconList = rlvOrderStateIconList;
    this.scrollView = scrollView;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so callers need no
    // component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated layout to root; false uses root only for the
    // layout parameters of the layout's top view.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalCenterBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the top view's layout_ attributes produce no layout parameters
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityPersonalCenterBinding>inflateInternal(inflater, R.layout.activity_personal_center, null, false, component);
  }

  public static ActivityPersonalCenterBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_personal_center layout; the general bind
    // result is narrowed by this cast.
    return (ActivityPersonalCenterBinding)bind(component, view, R.layout.activity_personal_center);
  }
}
