/*
 * Holds typed references to the six views of activity_feedback: the phone and remarks inputs, the
 * two RecyclerViews, the submit button and the length counter text. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.activity_feedback. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. The subclass
 * supplies the views once in its constructor.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mellatix.retail.R;

/**
 * Base class for activity_feedback: the feedback form with reason grid, description, photos and
 * contact phone.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtReportRemarks;

  @NonNull
  public final RecyclerView rlvComplaintReason;

  @NonNull
  public final RecyclerView rlvFeedBack;

  @NonNull
  public final Button rtvSubmit;

  @NonNull
  public final TextView tvInputLengthShow;

  /**
   * Arguments follow the alphabetical order of the fields. The subclass must pass each view in the
   * position of the same name, because two EditTexts and two RecyclerViews share a type, and a
   * swap would still compile.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPhone, EditText edtReportRemarks, RecyclerView rlvComplaintReason,
      RecyclerView rlvFeedBack, Button rtvSubmit, TextView tvInputLengthShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.edtReportRemarks = edtReportRemarks;
    this.rlvComplaintReason = rlvComplaintReason;
    this.rlvFeedBack = rlvFeedBack;
    this.rtvSubmit = rtvSubmit;
    this.tvInputLengthShow = tvInputLengthShow;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes have nothing to resolve against; the caller
    // places getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
