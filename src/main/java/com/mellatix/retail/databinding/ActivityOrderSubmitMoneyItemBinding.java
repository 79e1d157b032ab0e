/*
 * Binds the three text views of a money line item by id lookup, with no data-binding expressions.
 * The inflate overloads create the view tree and pass it to bind. bind finds each required view
 * under the root and either builds the holder or throws, naming the first id that was not found.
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

public final class ActivityOrderSubmitMoneyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCostMoneySymbol;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyTitle;

  private ActivityOrderSubmitMoneyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCostMoneySymbol, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyTitle) {
    this.rootView = rootView;
    this.tvCostMoneySymbol = tvCostMoneySymbol;
    this.tvMoney = tvMoney;
    this.tvMoneyTitle = tvMoneyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSubmitMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSubmitMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, and the view is
    // added by hand below; attachToParent true with a null parent therefore fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_order_submit_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSubmitMoneyItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, with id still set to
    // the missing view. For example, if tvMoney is absent, id is R.id.tvMoney and tvMoneyTitle is
    // never looked up.
    missingId: {
      id = R.id.tvCostMoneySymbol;
      TextView tvCostMoneySymbol = rootView.findViewById(id);
      if (tvCostMoneySymbol == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = rootView.findViewById(id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of any other type throws ClassCastException
      // even when all three views are found.
      return new ActivityOrderSubmitMoneyItemBinding((LinearLayout) rootView, tvCostMoneySymbol,
          tvMoney, tvMoneyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
