/*
 * Binds the item_month_tow layout, whose RelativeLayout root must contain one RecyclerView with id
 * rlvCalendarMonth. inflate creates the tree and bind looks that view up once, keeping it in a
 * final field.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemMonthTowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the list view itself is exposed. No adapter or layout manager is set on it here, so
   * callers must supply them before it shows anything.
   */
  @NonNull
  public final RecyclerView rlvCalendarMonth;

  private ItemMonthTowBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvCalendarMonth) {
    this.rootView = rootView;
    this.rlvCalendarMonth = rlvCalendarMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthTowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthTowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_month_tow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthTowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view, the only id the exception can name is rlvCalendarMonth.
      id = R.id.rlvCalendarMonth;
      RecyclerView rlvCalendarMonth = rootView.findViewById(id);
      if (rlvCalendarMonth == null) {
        break missingId;
      }

      // The cast means the layout root must be a RelativeLayout.
      return new ItemMonthTowBinding((RelativeLayout) rootView, rlvCalendarMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
