/*
 * Binds an inflated item_calendar tree to final fields: a LinearLayout root holding one
 * RecyclerView and seven TextViews. inflate builds the tree and calls bind, which resolves the
 * eight children by id and constructs the instance only if all are present.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only RecyclerView in the layout. The binding stores it but sets neither an adapter nor a
   * layout manager.
   */
  @NonNull
  public final RecyclerView rlvCalendarData;

  /**
   * The seven text fields are named tvStr1 to tvStr7, while bind looks them up under R.id.tv_str1
   * to R.id.tv_str7. Renaming an id in the layout means updating the lookup, not the field.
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

  private ItemCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCalendarData, @NonNull TextView tvStr1, @NonNull TextView tvStr2,
      @NonNull TextView tvStr3, @NonNull TextView tvStr4, @NonNull TextView tvStr5,
      @NonNull TextView tvStr6, @NonNull TextView tvStr7) {
    this.rootView = rootView;
    this.rlvCalendarData = rlvCalendarData;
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
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params to the inflater here. The view joins the parent
   * solely through the addView call below.
   */
  @NonNull
  public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups start with rlvCalendarData, so when that view and a text view are both absent, the
   * message names rlvCalendarData.
   */
  @NonNull
  public static ItemCalendarBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.rlvCalendarData;
      RecyclerView rlvCalendarData = rootView.findViewById(id);
      if (rlvCalendarData == null) {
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

      // Casts the root to LinearLayout, matching getRoot's return type, so any other root class
      // fails here.
      return new ItemCalendarBinding((LinearLayout) rootView, rlvCalendarData, tvStr1, tvStr2,
          tvStr3, tvStr4, tvStr5, tvStr6, tvStr7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
