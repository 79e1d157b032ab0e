/*
 * Binds the item_order_money_detail1 layout to typed fields: a LinearLayout root holding one icon
 * image and two text views. Both inflate overloads lead into bind, and so can a view that was
 * inflated elsewhere. bind looks up every required child and builds the instance through the
 * private constructor. The fields are final, so a binding keeps the exact views found when it was
 * made.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemOrderMoneyDetail1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvOrderMoneyDetail1Icon;

  @NonNull
  public final TextView tvOrderMoneyDetail1Name;

  @NonNull
  public final TextView tvOrderMoneyDetail1Price;

  private ItemOrderMoneyDetail1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvOrderMoneyDetail1Icon, @NonNull TextView tvOrderMoneyDetail1Name,
      @NonNull TextView tvOrderMoneyDetail1Price) {
    this.rootView = rootView;
    this.tvOrderMoneyDetail1Icon = tvOrderMoneyDetail1Icon;
    this.tvOrderMoneyDetail1Name = tvOrderMoneyDetail1Name;
    this.tvOrderMoneyDetail1Price = tvOrderMoneyDetail1Price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMoneyDetail1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMoneyDetail1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; the parent only supplies layout params here. The
    // addView below does the attaching, so a null parent with attachToParent true throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_order_money_detail1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMoneyDetail1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. When a lookup returns null, the break leaves id
    // naming the first missing view: if the icon is found but the name is missing, id stays at
    // tvOrderMoneyDetail1Name and the price is never searched.
    missingId: {
      id = R.id.tvOrderMoneyDetail1Icon;
      ImageView tvOrderMoneyDetail1Icon = rootView.findViewById(id);
      if (tvOrderMoneyDetail1Icon == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail1Name;
      TextView tvOrderMoneyDetail1Name = rootView.findViewById(id);
      if (tvOrderMoneyDetail1Name == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail1Price;
      TextView tvOrderMoneyDetail1Price = rootView.findViewById(id);
      if (tvOrderMoneyDetail1Price == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemOrderMoneyDetail1Binding((LinearLayout) rootView, tvOrderMoneyDetail1Icon,
          tvOrderMoneyDetail1Name, tvOrderMoneyDetail1Price);
    }
    // Turns the numeric id into its resource name so the exception message tells which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
