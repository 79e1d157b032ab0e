/*
 * Binds the item_order_money_detail2 layout to a LinearLayout root and three text views. Inflation
 * runs through inflate and then bind, and bind alone can wrap a view inflated elsewhere. The
 * instance exists only once all three children have been found under the root.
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

public final class ItemOrderMoneyDetail2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMoneyDetail2Name;

  @NonNull
  public final TextView tvOrderMoneyDetail2Price;

  @NonNull
  public final TextView tvValueAddedServicesMore;

  private ItemOrderMoneyDetail2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMoneyDetail2Name, @NonNull TextView tvOrderMoneyDetail2Price,
      @NonNull TextView tvValueAddedServicesMore) {
    this.rootView = rootView;
    this.tvOrderMoneyDetail2Name = tvOrderMoneyDetail2Name;
    this.tvOrderMoneyDetail2Price = tvOrderMoneyDetail2Price;
    this.tvValueAddedServicesMore = tvValueAddedServicesMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMoneyDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the caller must place the returned root and it
    // carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMoneyDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent is only used for layout params during
    // inflation; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_money_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMoneyDetail2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout without
    // tvValueAddedServicesMore passes both earlier checks and leaves id set to that entry.
    missingId: {
      id = R.id.tvOrderMoneyDetail2Name;
      TextView tvOrderMoneyDetail2Name = rootView.findViewById(id);
      if (tvOrderMoneyDetail2Name == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail2Price;
      TextView tvOrderMoneyDetail2Price = rootView.findViewById(id);
      if (tvOrderMoneyDetail2Price == null) {
        break missingId;
      }

      id = R.id.tvValueAddedServicesMore;
      TextView tvValueAddedServicesMore = rootView.findViewById(id);
      if (tvValueAddedServicesMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemOrderMoneyDetail2Binding((LinearLayout) rootView, tvOrderMoneyDetail2Name,
          tvOrderMoneyDetail2Price, tvValueAddedServicesMore);
    }
    // Reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
