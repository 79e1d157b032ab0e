/*
 * Binds the dialog_vehicle_time_layout layout, a LinearLayout root with sixteen required children:
 * a plain View, a CalendarList, two LinearLayouts, a RelativeLayout, nine TextViews and two
 * WheelViews. Each sits in a public final field filled once by the private constructor, which only
 * bind calls. Either inflate overload inflates the layout detached, attaches it on request and
 * passes the root to bind. bind looks the children up in field order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.mellatix.retail.R;
import com.mellatix.retail.widget.CalendarList;

public final class DialogVehicleTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so this ID may carry any view class without failing a cast.
   */
  @NonNull
  public final View ViewClose;

  @NonNull
  public final CalendarList calendarList;

  @NonNull
  public final LinearLayout llChoiceEndTime;

  @NonNull
  public final LinearLayout llChoiceStartTime;

  @NonNull
  public final RelativeLayout rlDialogTimeCancel;

  @NonNull
  public final TextView tvConfirmTimeSelection;

  @NonNull
  public final TextView tvCouponDialogTitle;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvTimeDifference;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvWipeData;

  @NonNull
  public final TextView tvZuqi;

  /**
   * These fields need the views under their IDs to be WheelView instances; another class under the
   * ID throws a ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final WheelView wvGiveBackCarTime;

  @NonNull
  public final WheelView wvPickUpCarTime;

  /**
   * Arguments are positional and several share a type: the nine TextView parameters could be
   * swapped in bind without a compile error, so the call must follow this exact order.
   */
  private DialogVehicleTimeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View ViewClose,
      @NonNull CalendarList calendarList, @NonNull LinearLayout llChoiceEndTime,
      @NonNull LinearLayout llChoiceStartTime, @NonNull RelativeLayout rlDialogTimeCancel,
      @NonNull TextView tvConfirmTimeSelection, @NonNull TextView tvCouponDialogTitle,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvTimeDifference, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvWipeData, @NonNull TextView tvZuqi,
      @NonNull WheelView wvGiveBackCarTime, @NonNull WheelView wvPickUpCarTime) {
    this.rootView = rootView;
    this.ViewClose = ViewClose;
    this.calendarList = calendarList;
    this.llChoiceEndTime = llChoiceEndTime;
    this.llChoiceStartTime = llChoiceStartTime;
    this.rlDialogTimeCancel = rlDialogTimeCancel;
    this.tvConfirmTimeSelection = tvConfirmTimeSelection;
    this.tvCouponDialogTitle = tvCouponDialogTitle;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvTimeDifference = tvTimeDifference;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvWipeData = tvWipeData;
    this.tvZuqi = tvZuqi;
    this.wvGiveBackCarTime = wvGiveBackCarTime;
    this.wvPickUpCarTime = wvPickUpCarTime;
  }

  /**
   * Returns the root under its LinearLayout type, the same object bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): with no parent the root comes back detached and
   * gets no parent-derived layout parameters.
   */
  @NonNull
  public static DialogVehicleTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so it returns the dialog's root, not parent; attaching is left
    // to addView below, and a null parent with attachToParent true fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vehicle_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in "id".
    int id;
    // Lookups run in field order and the first null wins: with tvWipeData and wvPickUpCarTime both
    // absent, the block exits at tvWipeData, so the message names tvWipeData and wvPickUpCarTime
    // is never looked up.
    missingId: {
      id = R.id.ViewClose;
      View ViewClose = rootView.findViewById(id);
      if (ViewClose == null) {
        break missingId;
      }

      id = R.id.calendarList;
      CalendarList calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.llChoiceEndTime;
      LinearLayout llChoiceEndTime = rootView.findViewById(id);
      if (llChoiceEndTime == null) {
        break missingId;
      }

      id = R.id.llChoiceStartTime;
      LinearLayout llChoiceStartTime = rootView.findViewById(id);
      if (llChoiceStartTime == null) {
        break missingId;
      }

      id = R.id.rlDialogTimeCancel;
      RelativeLayout rlDialogTimeCancel = rootView.findViewById(id);
      if (rlDialogTimeCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirmTimeSelection;
      TextView tvConfirmTimeSelection = rootView.findViewById(id);
      if (tvConfirmTimeSelection == null) {
        break missingId;
      }

      id = R.id.tvCouponDialogTitle;
      TextView tvCouponDialogTitle = rootView.findViewById(id);
      if (tvCouponDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvDateEnd;
      TextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tvDateStart;
      TextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tvTimeDifference;
      TextView tvTimeDifference = rootView.findViewById(id);
      if (tvTimeDifference == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTimeStart;
      TextView tvTimeStart = rootView.findViewById(id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tvWipeData;
      TextView tvWipeData = rootView.findViewById(id);
      if (tvWipeData == null) {
        break missingId;
      }

      id = R.id.tvZuqi;
      TextView tvZuqi = rootView.findViewById(id);
      if (tvZuqi == null) {
        break missingId;
      }

      id = R.id.wvGiveBackCarTime;
      WheelView wvGiveBackCarTime = rootView.findViewById(id);
      if (wvGiveBackCarTime == null) {
        break missingId;
      }

      id = R.id.wvPickUpCarTime;
      WheelView wvPickUpCarTime = rootView.findViewById(id);
      if (wvPickUpCarTime == null) {
        break missingId;
      }

      // All sixteen lookups succeeded here; the LinearLayout cast still requires the root passed
      // to bind to be a LinearLayout.
      return new DialogVehicleTimeLayoutBinding((LinearLayout) rootView, ViewClose, calendarList,
          llChoiceEndTime, llChoiceStartTime, rlDialogTimeCancel, tvConfirmTimeSelection,
          tvCouponDialogTitle, tvDateEnd, tvDateStart, tvTimeDifference, tvTimeEnd, tvTimeStart,
          tvWipeData, tvZuqi, wvGiveBackCarTime, wvPickUpCarTime);
    }
    // The int ID becomes a package:type/entry resource name, so the exception message names the
    // absent view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
