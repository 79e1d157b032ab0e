/*
 * Binds the item_calendar_two layout, a RelativeLayout root with a single RecyclerView child, to
 * final fields. inflate creates the tree, and bind checks for that one child before constructing
 * the instance.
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

public final class ItemCalendarTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvCalendarTwo;

  private ItemCalendarTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvCalendarTwo) {
    this.rootView = rootView;
    this.rlvCalendarTwo = rlvCalendarTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attachToParent is true, so the value returned is the item
    // root that bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.item_calendar_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarTwoBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      // With only one lookup, a thrown error can only name rlvCalendarTwo, and a missing child
      // never reaches the RelativeLayout cast below.
      id = R.id.rlvCalendarTwo;
      RecyclerView rlvCalendarTwo = rootView.findViewById(id);
      if (rlvCalendarTwo == null) {
        break missingId;
      }

      return new ItemCalendarTwoBinding((RelativeLayout) rootView, rlvCalendarTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
