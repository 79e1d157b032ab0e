/*
 * Every factory here reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_webtext_details, supplying DataBindingUtil.getDefaultComponent() when no
 * component is passed. The subclass hands the four views to the protected constructor, which fixes
 * them in final fields.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Base class for activity_webtext_details: a title bar with back and share, and the web view
 * that shows the text.
 */
public abstract class ActivityWebtextDetailsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlGoBack;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvLifeDetailsTitle;

  @NonNull
  public final WebView wvLifeDetails;

  /**
   * Arguments are positional. rlGoBack and rlShare share a type, so swapping them compiles but
   * reverses the back and share areas.
   */
  protected ActivityWebtextDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlGoBack, RelativeLayout rlShare,
      TextView tvLifeDetailsTitle, WebView wvLifeDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlGoBack = rlGoBack;
    this.rlShare = rlShare;
    this.tvLifeDetailsTitle = tvLifeDetailsTitle;
    this.wvLifeDetails = wvLifeDetails;
  }

  /**
   * attachToRoot true adds the layout to root; false leaves it detached, with root, if given, only
   * lending layout params.
   */
  @NonNull
  public static ActivityWebtextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebtextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebtextDetailsBinding>inflateInternal(inflater, R.layout.activity_webtext_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebtextDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated; inflates without a parent, matching the one-argument overload that supplies the
   * default component.
   */
  @NonNull
  @Deprecated
  public static ActivityWebtextDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebtextDetailsBinding>inflateInternal(inflater, R.layout.activity_webtext_details, null, false, component);
  }

  public static ActivityWebtextDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  public static ActivityWebtextDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebtextDetailsBinding)bind(component, view, R.layout.activity_webtext_details);
  }
}
