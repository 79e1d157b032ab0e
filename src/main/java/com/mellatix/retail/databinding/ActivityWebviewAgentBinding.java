/*
 * Holds the back ImageView and the LinearLayout container of the web view agent layout, plus
 * static factories that inflate R.layout.activity_webview_agent or bind an already inflated view
 * of it. All overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, with
 * DataBindingUtil.getDefaultComponent() filling in a missing component.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Base class for activity_webview_agent: the back button and the container the web view is
 * added to.
 */
public abstract class ActivityWebviewAgentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout webviewContent;

  /**
   * ivBack and webviewContent are stored as given, so a subclass must pass them in this order.
   */
  protected ActivityWebviewAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout webviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.webviewContent = webviewContent;
  }

  /**
   * With attachToRoot false the layout stays detached, and root, which may be null, only provides
   * layout params.
   */
  @NonNull
  public static ActivityWebviewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAgentBinding>inflateInternal(inflater, R.layout.activity_webview_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload: null parent, no attach, caller-supplied component.
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewAgentBinding>inflateInternal(inflater, R.layout.activity_webview_agent, null, false, component);
  }

  /**
   * Reuses a view already inflated from activity_webview_agent rather than inflating a new one.
   */
  public static ActivityWebviewAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static ActivityWebviewAgentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebviewAgentBinding)bind(component, view, R.layout.activity_webview_agent);
  }
}
