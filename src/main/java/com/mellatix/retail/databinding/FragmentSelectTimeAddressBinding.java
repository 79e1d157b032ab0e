/*
 * Exposes the views of the time-and-address selection layout as final fields set once by the
 * protected constructor. The fields cover two checkboxes, four linear layouts, a round confirm
 * button and text views for the city, address, dates and times. Static inflate overloads create
 * the layout through ViewDataBinding with the default component or a given one. The bind overloads
 * wrap a view that was already inflated from that layout.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;

public abstract class FragmentSelectTimeAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGetVehicle;

  @NonNull
  public final CheckBox cbReturnTheCarSwitch;

  @NonNull
  public final LinearLayout llChoiceStartEndTime;

  @NonNull
  public final LinearLayout llSelectAddress;

  @NonNull
  public final LinearLayout rlSelectTimeAddressLayout;

  @NonNull
  public final LinearLayout rllSelectCar;

  @NonNull
  public final RoundTextView rtvConfirmTheSelection;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvDistanceTime;

  @NonNull
  public final TextView tvSelectTDLayoutMask;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Several parameters share a type, eight of them TextView, so a subclass that swaps two of them
   * still compiles but binds the wrong views; pass each one in exactly the order listed.
   */
  protected FragmentSelectTimeAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbGetVehicle, CheckBox cbReturnTheCarSwitch,
      LinearLayout llChoiceStartEndTime, LinearLayout llSelectAddress,
      LinearLayout rlSelectTimeAddressLayout, LinearLayout rllSelectCar,
      RoundTextView rtvConfirmTheSelection, TextView tvCityName, TextView tvDateEnd,
      TextView tvDateStart, TextView tvDetailAddress, TextView tvDistanceTime,
      TextView tvSelectTDLayoutMask, TextView tvTimeEnd, TextView tvTimeStart) {
    // The count of observed fields goes to the base class; FragmentSelectTimeAddressBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGetVehicle = cbGetVehicle;
    this.cbReturnTheCarSwitch = cbReturnTheCarSwitch;
    this.llChoiceStartEndTime = llChoiceStartEndTime;
    this.llSelectAddress = llSelectAddress;
    this.rlSelectTimeAddressLayout = rlSelectTimeAddressLayout;
    this.rllSelectCar = rllSelectCar;
    this.rtvConfirmTheSelection = rtvConfirmTheSelection;
    this.tvCityName = tvCityName;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvDetailAddress = tvDetailAddress;
    this.tvDistanceTime = tvDistanceTime;
    this.tvSelectTDLayoutMask = tvSelectTDLayoutMask;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
  }

  @NonNull
  public static FragmentSelectTimeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSelectTimeAddressBinding>inflateInternal(inflater, R.layout.fragment_select_time_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectTimeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectTimeAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view detached.
    return ViewDataBinding.<FragmentSelectTimeAddressBinding>inflateInternal(inflater, R.layout.fragment_select_time_address, null, false, component);
  }

  public static FragmentSelectTimeAddressBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectTimeAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects view to be the root of the selection layout.
    return (FragmentSelectTimeAddressBinding)bind(component, view, R.layout.fragment_select_time_address);
  }
}
