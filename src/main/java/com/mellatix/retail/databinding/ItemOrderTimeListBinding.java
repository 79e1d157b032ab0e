/*
 * Binds the item_order_time_list layout, a LinearLayout root with a single text view. The inflate
 * overloads inflate the layout and defer to bind, which requires that one child to be present.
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

public final class ItemOrderTimeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRentedTimeDetails;

  private ItemOrderTimeListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRentedTimeDetails) {
    this.rootView = rootView;
    this.tvRentedTimeDetails = tvRentedTimeDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and addView below attaches only on request; it throws if parent is
    // null.
    View root = inflater.inflate(R.layout.item_order_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTimeListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the throw is for tvRentedTimeDetails to be
    // absent under the root.
    missingId: {
      id = R.id.tvRentedTimeDetails;
      TextView tvRentedTimeDetails = rootView.findViewById(id);
      if (tvRentedTimeDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemOrderTimeListBinding((LinearLayout) rootView, tvRentedTimeDetails);
    }
    // The exception names the missing view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
