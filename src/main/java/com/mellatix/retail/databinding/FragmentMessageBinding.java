/*
 * Exposes the six views of fragment_message as typed final fields, among them a
 * SmartRefreshLayout, the app's SlideRecyclerView and a RoundTextView. Every inflate overload
 * sends R.layout.fragment_message to the library's inflateInternal, either with a parent and
 * attachToRoot or with none. Every bind overload attaches to a view that is already inflated.
 * Because the class is abstract, only a concrete subclass can call the protected constructor with
 * the located views.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.SlideRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base class for fragment_message: the conversation list with its notification prompt. It
 * declares no bindable variables.
 */
public abstract class FragmentMessageBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters follow the alphabetical order of the ids.
   */
  @NonNull
  public final ImageView ivCloseNotificationPrompt;

  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  @NonNull
  public final LinearLayout llGoOpenNotification;

  @NonNull
  public final TextView nullConversation;

  @NonNull
  public final SlideRecyclerView rlvMessage;

  @NonNull
  public final RoundTextView rtvGoOpen;

  /**
   * Stores each located view once. _localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseNotificationPrompt, SmartRefreshLayout listSmartRefresh,
      LinearLayout llGoOpenNotification, TextView nullConversation, SlideRecyclerView rlvMessage,
      RoundTextView rtvGoOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseNotificationPrompt = ivCloseNotificationPrompt;
    this.listSmartRefresh = listSmartRefresh;
    this.llGoOpenNotification = llGoOpenNotification;
    this.nullConversation = nullConversation;
    this.rlvMessage = rlvMessage;
    this.rtvGoOpen = rtvGoOpen;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the view is added to root. Otherwise root, if
    // given, only supplies layout params.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this type for the given view and layout id.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
