/*
 * Holds the seven id-carrying views of activity_message_notification and offers static methods to
 * inflate that layout or bind an existing tree of it. The constructor assigns each view once, and
 * there are no bindable variables, so the binding keeps no state beyond these references. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_message_notification. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base class for activity_message_notification: the notification list with its title bar
 * and the prompt to turn notifications on.
 */
public abstract class ActivityMessageNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseNotificationPrompt;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llClearUnreadMessages;

  @NonNull
  public final LinearLayout llGoOpenNotification;

  @NonNull
  public final RelativeLayout rlGoBackButton;

  @NonNull
  public final RecyclerView rlvMessage;

  @NonNull
  public final RoundTextView rtvGoOpen;

  /**
   * ActivityMessageNotificationBindingImpl passes bindings slots 4, 6, 2, 3, 1, 7, 5 in this
   * parameter order. The two LinearLayout parameters share a type, so swapping them would compile
   * but wire the wrong views.
   */
  protected ActivityMessageNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCloseNotificationPrompt,
      SmartRefreshLayout listSmartRefresh, LinearLayout llClearUnreadMessages,
      LinearLayout llGoOpenNotification, RelativeLayout rlGoBackButton, RecyclerView rlvMessage,
      RoundTextView rtvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseNotificationPrompt = ivCloseNotificationPrompt;
    this.listSmartRefresh = listSmartRefresh;
    this.llClearUnreadMessages = llClearUnreadMessages;
    this.llGoOpenNotification = llGoOpenNotification;
    this.rlGoBackButton = rlGoBackButton;
    this.rlvMessage = rlvMessage;
    this.rtvGoOpen = rtvGoOpen;
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root gives layout params but the inflated view is not added to it.
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no container layout params until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageNotificationBinding>inflateInternal(inflater, R.layout.activity_message_notification, null, false, component);
  }

  public static ActivityMessageNotificationBinding bind(@NonNull View view) {
    // Binds an already inflated tree rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_message_notification, since the
    // layout id picks the binding built.
    return (ActivityMessageNotificationBinding)bind(component, view, R.layout.activity_message_notification);
  }
}
