/*
 * Binds the dialog_vehicle_long_time_layout layout, whose LinearLayout root holds eighteen
 * required children: a plain View, a CalendarLongList, two ImageViews, three LinearLayouts, a
 * RelativeLayout and ten TextViews. Each is stored in a public final field set once by the private
 * constructor, which only bind calls. The inflate overloads inflate the layout detached,
 * optionally attach it, and pass the root to bind. bind runs the eighteen lookups in the same
 * order as the fields are declared and throws at the first one that finds nothing.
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
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.widget.CalendarLongList;

public final class DialogVehicleLongTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view type carries this ID is accepted without a cast.
   */
  @NonNull
  public final View ViewClose;

  /**
   * Typed as CalendarLongList; the child under calendarList must be that class or a subclass, or
   * bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CalendarLongList calendarList;

  @NonNull
  public final ImageView ivMonthLeft;

  @NonNull
  public final ImageView ivMonthRight;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llChoiceEndTime;

  @NonNull
  public final LinearLayout llChoiceStartTime;

  @NonNull
  public final RelativeLayout rlDialogTimeCancel;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvConfirmTimeSelection;

  @NonNull
  public final TextView tvDateEnd;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvIntervalTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvVehicleLongMonth;

  @NonNull
  public final TextView tvVehicleLongYear;

  @NonNull
  public final TextView tvZuqi;

  /**
   * The parameter order matches the argument order in bind; with eighteen positional views, many
   * of the same type, swapping two TextView arguments would still compile and silently bind the
   * wrong views.
   */
  private DialogVehicleLongTimeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View ViewClose, @NonNull CalendarLongList calendarList,
      @NonNull ImageView ivMonthLeft, @NonNull ImageView ivMonthRight,
      @NonNull LinearLayout llBottomLayout, @NonNull LinearLayout llChoiceEndTime,
      @NonNull LinearLayout llChoiceStartTime, @NonNull RelativeLayout rlDialogTimeCancel,
      @NonNull TextView tvClear, @NonNull TextView tvConfirmTimeSelection,
      @NonNull TextView tvDateEnd, @NonNull TextView tvDateStart,
      @NonNull TextView tvIntervalTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTimeStart, @NonNull TextView tvVehicleLongMonth,
      @NonNull TextView tvVehicleLongYear, @NonNull TextView tvZuqi) {
    this.rootView = rootView;
    this.ViewClose = ViewClose;
    this.calendarList = calendarList;
    this.ivMonthLeft = ivMonthLeft;
    this.ivMonthRight = ivMonthRight;
    this.llBottomLayout = llBottomLayout;
    this.llChoiceEndTime = llChoiceEndTime;
    this.llChoiceStartTime = llChoiceStartTime;
    this.rlDialogTimeCancel = rlDialogTimeCancel;
    this.tvClear = tvClear;
    this.tvConfirmTimeSelection = tvConfirmTimeSelection;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvIntervalTime = tvIntervalTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvVehicleLongMonth = tvVehicleLongMonth;
    this.tvVehicleLongYear = tvVehicleLongYear;
    this.tvZuqi = tvZuqi;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast to use the root
   * as one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attaching, so the returned root
   * is not in any view hierarchy yet.
   */
  @NonNull
  public static DialogVehicleLongTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVehicleLongTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when the caller asks to attach, so inflate returns the
    // layout's LinearLayout root rather than parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_vehicle_long_time_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVehicleLongTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID still in "id".
    int id;
    // Each step overwrites id before its lookup, so after a break id names exactly one view: with
    // tvClear and tvZuqi both absent, the block exits at tvClear and the message names tvClear
    // only.
    missingId: {
      id = R.id.ViewClose;
      View ViewClose = rootView.findViewById(id);
      if (ViewClose == null) {
        break missingId;
      }

      id = R.id.calendarList;
      CalendarLongList calendarList = rootView.findViewById(id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.ivMonthLeft;
      ImageView ivMonthLeft = rootView.findViewById(id);
      if (ivMonthLeft == null) {
        break missingId;
      }

      id = R.id.ivMonthRight;
      ImageView ivMonthRight = rootView.findViewById(id);
      if (ivMonthRight == null) {
        break missingId;
      }

      id = R.id.llBottomLayout;
      LinearLayout llBottomLayout = rootView.findViewById(id);
      if (llBottomLayout == null) {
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

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvConfirmTimeSelection;
      TextView tvConfirmTimeSelection = rootView.findViewById(id);
      if (tvConfirmTimeSelection == null) {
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

      id = R.id.tvIntervalTime;
      TextView tvIntervalTime = rootView.findViewById(id);
      if (tvIntervalTime == null) {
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

      id = R.id.tvVehicleLongMonth;
      TextView tvVehicleLongMonth = rootView.findViewById(id);
      if (tvVehicleLongMonth == null) {
        break missingId;
      }

      id = R.id.tvVehicleLongYear;
      TextView tvVehicleLongYear = rootView.findViewById(id);
      if (tvVehicleLongYear == null) {
        break missingId;
      }

      id = R.id.tvZuqi;
      TextView tvZuqi = rootView.findViewById(id);
      if (tvZuqi == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast to LinearLayout still
      // requires the inflated root itself to be a LinearLayout.
      return new DialogVehicleLongTimeLayoutBinding((LinearLayout) rootView, ViewClose, calendarList,
          ivMonthLeft, ivMonthRight, llBottomLayout, llChoiceEndTime, llChoiceStartTime,
          rlDialogTimeCancel, tvClear, tvConfirmTimeSelection, tvDateEnd, tvDateStart,
          tvIntervalTime, tvTimeEnd, tvTimeStart, tvVehicleLongMonth, tvVehicleLongYear, tvZuqi);
    }
    // getResourceName gives the ID's full name in package:type/entry form, which is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
