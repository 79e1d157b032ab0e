/*
 * Gives typed access to ten text views in the item_month_type layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes its root to bind. bind looks each view up
 * by id in a fixed order and either builds the binding with all ten or throws on the first id it
 * cannot find. The three named calendar fields come first in that order, followed by the seven
 * numbered ones.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemMonthTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackToCurrentTime;

  @NonNull
  public final TextView tvCalendarMonth;

  @NonNull
  public final TextView tvCalendarYear;

  /**
   * The seven numbered fields map to ids tv_str1 through tv_str7, written with underscores,
   * whereas the three fields above use ids that match their field names exactly.
   */
  @NonNull
  public final TextView tvStr1;

  @NonNull
  public final TextView tvStr2;

  @NonNull
  public final TextView tvStr3;

  @NonNull
  public final TextView tvStr4;

  @NonNull
  public final TextView tvStr5;

  @NonNull
  public final TextView tvStr6;

  @NonNull
  public final TextView tvStr7;

  private ItemMonthTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBackToCurrentTime, @NonNull TextView tvCalendarMonth,
      @NonNull TextView tvCalendarYear, @NonNull TextView tvStr1, @NonNull TextView tvStr2,
      @NonNull TextView tvStr3, @NonNull TextView tvStr4, @NonNull TextView tvStr5,
      @NonNull TextView tvStr6, @NonNull TextView tvStr7) {
    this.rootView = rootView;
    this.tvBackToCurrentTime = tvBackToCurrentTime;
    this.tvCalendarMonth = tvCalendarMonth;
    this.tvCalendarYear = tvCalendarYear;
    this.tvStr1 = tvStr1;
    this.tvStr2 = tvStr2;
    this.tvStr3 = tvStr3;
    this.tvStr4 = tvStr4;
    this.tvStr5 = tvStr5;
    this.tvStr6 = tvStr6;
    this.tvStr7 = tvStr7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked, so attachToParent true with a null
    // parent throws once addView is reached.
    View root = inflater.inflate(R.layout.item_month_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findViewById searches the root and all its descendants, so a view anywhere in the subtree
    // counts as found. If tv_str4 through tv_str7 are all missing, tv_str4 is reported, because
    // the checks run from tv_str1 upward.
    missingId: {
      id = R.id.tvBackToCurrentTime;
      TextView tvBackToCurrentTime = rootView.findViewById(id);
      if (tvBackToCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvCalendarMonth;
      TextView tvCalendarMonth = rootView.findViewById(id);
      if (tvCalendarMonth == null) {
        break missingId;
      }

      id = R.id.tvCalendarYear;
      TextView tvCalendarYear = rootView.findViewById(id);
      if (tvCalendarYear == null) {
        break missingId;
      }

      id = R.id.tv_str1;
      TextView tvStr1 = rootView.findViewById(id);
      if (tvStr1 == null) {
        break missingId;
      }

      id = R.id.tv_str2;
      TextView tvStr2 = rootView.findViewById(id);
      if (tvStr2 == null) {
        break missingId;
      }

      id = R.id.tv_str3;
      TextView tvStr3 = rootView.findViewById(id);
      if (tvStr3 == null) {
        break missingId;
      }

      id = R.id.tv_str4;
      TextView tvStr4 = rootView.findViewById(id);
      if (tvStr4 == null) {
        break missingId;
      }

      id = R.id.tv_str5;
      TextView tvStr5 = rootView.findViewById(id);
      if (tvStr5 == null) {
        break missingId;
      }

      id = R.id.tv_str6;
      TextView tvStr6 = rootView.findViewById(id);
      if (tvStr6 == null) {
        break missingId;
      }

      id = R.id.tv_str7;
      TextView tvStr7 = rootView.findViewById(id);
      if (tvStr7 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a LinearLayout or the cast
      // fails.
      return new ItemMonthTypeBinding((LinearLayout) rootView, tvBackToCurrentTime,
          tvCalendarMonth, tvCalendarYear, tvStr1, tvStr2, tvStr3, tvStr4, tvStr5, tvStr6, tvStr7);
    }
    // The full resource name of the failing id is joined to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
