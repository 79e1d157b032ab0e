/*
 * Binds the item_order_money_detail3 layout, whose LinearLayout root holds three text views and
 * two image views. The inflate overloads inflate the layout and hand the root to bind. bind
 * resolves all five children in declaration order and throws if any is absent, so a returned
 * binding never holds a null field.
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

public final class ItemOrderMoneyDetail3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderMoneyDetail;

  @NonNull
  public final ImageView tvOrderMoneyDetail3Icon;

  @NonNull
  public final TextView tvOrderMoneyDetail3Name;

  @NonNull
  public final TextView tvOrderMoneyDetail3Price;

  @NonNull
  public final ImageView tvOrderMoneyDetail4Icon;

  private ItemOrderMoneyDetail3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderMoneyDetail, @NonNull ImageView tvOrderMoneyDetail3Icon,
      @NonNull TextView tvOrderMoneyDetail3Name, @NonNull TextView tvOrderMoneyDetail3Price,
      @NonNull ImageView tvOrderMoneyDetail4Icon) {
    this.rootView = rootView;
    this.tvOrderMoneyDetail = tvOrderMoneyDetail;
    this.tvOrderMoneyDetail3Icon = tvOrderMoneyDetail3Icon;
    this.tvOrderMoneyDetail3Name = tvOrderMoneyDetail3Name;
    this.tvOrderMoneyDetail3Price = tvOrderMoneyDetail3Price;
    this.tvOrderMoneyDetail4Icon = tvOrderMoneyDetail4Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMoneyDetail3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMoneyDetail3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when asked to; the parent lends layout params and the
    // attach happens in addView. Calling with a null parent and true throws a NullPointerException
    // at that call.
    View root = inflater.inflate(R.layout.item_order_money_detail3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMoneyDetail3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break carries out the id of the failing view.
    // If tvOrderMoneyDetail3Name is absent, the first two lookups succeed, id holds that name's
    // id, and the price and second icon are skipped. findViewById also checks the root itself, and
    // a child of the wrong widget type throws ClassCastException on assignment.
    missingId: {
      id = R.id.tvOrderMoneyDetail;
      TextView tvOrderMoneyDetail = rootView.findViewById(id);
      if (tvOrderMoneyDetail == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail3Icon;
      ImageView tvOrderMoneyDetail3Icon = rootView.findViewById(id);
      if (tvOrderMoneyDetail3Icon == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail3Name;
      TextView tvOrderMoneyDetail3Name = rootView.findViewById(id);
      if (tvOrderMoneyDetail3Name == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail3Price;
      TextView tvOrderMoneyDetail3Price = rootView.findViewById(id);
      if (tvOrderMoneyDetail3Price == null) {
        break missingId;
      }

      id = R.id.tvOrderMoneyDetail4Icon;
      ImageView tvOrderMoneyDetail4Icon = rootView.findViewById(id);
      if (tvOrderMoneyDetail4Icon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemOrderMoneyDetail3Binding((LinearLayout) rootView, tvOrderMoneyDetail,
          tvOrderMoneyDetail3Icon, tvOrderMoneyDetail3Name, tvOrderMoneyDetail3Price,
          tvOrderMoneyDetail4Icon);
    }
    // getResourceName yields the entry name for the failing id, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
