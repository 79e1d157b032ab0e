/*
 * Holds typed references to the four views of the driver form in activity_driver_information and
 * offers static ways to get a binding for it. The inflate overloads create the layout and return
 * its binding, and the bind overloads wrap a view that was already inflated from that layout.
 * Every path ends in ViewDataBinding with the layout id R.layout.activity_driver_information. The
 * subclass fills the view fields in its constructor, so they are set once and never change.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Base class for activity_driver_information: the driver form (name, ID card, phone) and its
 * confirm button.
 */
public abstract class ActivityDriverInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtDriverIDCard;

  @NonNull
  public final EditText edtDriverName;

  @NonNull
  public final EditText edtDriverPhone;

  @NonNull
  public final TextView tvConfirmDriverInformation;

  /**
   * Receives the views already looked up by the subclass, in the alphabetical order of the field
   * names rather than their order in the layout; _localFieldCount is how many observable fields
   * the binding watches.
   */
  protected ActivityDriverInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtDriverIDCard, EditText edtDriverName,
      EditText edtDriverPhone, TextView tvConfirmDriverInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtDriverIDCard = edtDriverIDCard;
    this.edtDriverName = edtDriverName;
    this.edtDriverPhone = edtDriverPhone;
    this.tvConfirmDriverInformation = tvConfirmDriverInformation;
  }

  @NonNull
  public static ActivityDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default binding component, so a caller needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverInformationBinding>inflateInternal(inflater, R.layout.activity_driver_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the layout root's layout_* attributes have no parent to
    // resolve against, and the caller must add getRoot() to a window or view itself.
    return ViewDataBinding.<ActivityDriverInformationBinding>inflateInternal(inflater, R.layout.activity_driver_information, null, false, component);
  }

  public static ActivityDriverInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverInformationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverInformationBinding)bind(component, view, R.layout.activity_driver_information);
  }
}
