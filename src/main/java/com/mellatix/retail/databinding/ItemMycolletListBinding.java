/*
 * Caches typed references to the views of the item_mycollet_list layout, whose root is a
 * LinearLayout. inflate creates the view tree and always delegates to bind. bind resolves sixteen
 * required child ids one by one and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException carrying the resource name of the first id not found.
 * The fields are public and final, set once in the private constructor, so a binding always points
 * at the tree it was built from.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class ItemMycolletListBinding implements ViewBinding {
  /**
   * The tree root as passed to bind, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiuImageView rivOrderCoverImage;

  @NonNull
  public final RoundTextView rtvCancel;

  @NonNull
  public final TextView tvCarTag1;

  @NonNull
  public final TextView tvCarTag2;

  @NonNull
  public final TextView tvCarTag3;

  @NonNull
  public final TextView tvMoneyPerDay;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvOrderCurrencyUnit;

  @NonNull
  public final TextView tvOrderPayMoney;

  /**
   * Although these names start with tv like the TextView fields, tvOrderTag1 to tvOrderTag3 and
   * tvVip are RoundTextView. The tvCarTag trio, by contrast, is plain TextView.
   */
  @NonNull
  public final RoundTextView tvOrderTag1;

  @NonNull
  public final RoundTextView tvOrderTag2;

  @NonNull
  public final RoundTextView tvOrderTag3;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final RoundTextView tvVip;

  /**
   * Reached only from bind, after every lookup has returned a non-null view. Several parameters
   * share a type, so the order here must match the argument order at the call in bind.
   */
  private ItemMycolletListBinding(@NonNull LinearLayout rootView,
      @NonNull RadiuImageView rivOrderCoverImage, @NonNull RoundTextView rtvCancel,
      @NonNull TextView tvCarTag1, @NonNull TextView tvCarTag2, @NonNull TextView tvCarTag3,
      @NonNull TextView tvMoneyPerDay, @NonNull TextView tvMoneyTag, @NonNull TextView tvOffline,
      @NonNull TextView tvOrderCurrencyUnit, @NonNull TextView tvOrderPayMoney,
      @NonNull RoundTextView tvOrderTag1, @NonNull RoundTextView tvOrderTag2,
      @NonNull RoundTextView tvOrderTag3, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvShopName, @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.rivOrderCoverImage = rivOrderCoverImage;
    this.rtvCancel = rtvCancel;
    this.tvCarTag1 = tvCarTag1;
    this.tvCarTag2 = tvCarTag2;
    this.tvCarTag3 = tvCarTag3;
    this.tvMoneyPerDay = tvMoneyPerDay;
    this.tvMoneyTag = tvMoneyTag;
    this.tvOffline = tvOffline;
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderTag1 = tvOrderTag1;
    this.tvOrderTag2 = tvOrderTag2;
    this.tvOrderTag3 = tvOrderTag3;
    this.tvOrderTitle = tvOrderTitle;
    this.tvShopName = tvShopName;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycolletListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycolletListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; false stops the inflater from
    // adding the view. Adding it is done explicitly below, so the value handed to bind is always
    // the layout root.
    View root = inflater.inflate(R.layout.item_mycollet_list, parent, false);
    if (attachToParent) {
      // This dereferences parent, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycolletListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rivOrderCoverImage;
      RadiuImageView rivOrderCoverImage = rootView.findViewById(id);
      if (rivOrderCoverImage == null) {
        // The check order follows the field order. If, say, rtvCancel and tvVip are both missing,
        // the exception reports rtvCancel because it is checked first.
        break missingId;
      }

      id = R.id.rtvCancel;
      RoundTextView rtvCancel = rootView.findViewById(id);
      if (rtvCancel == null) {
        break missingId;
      }

      id = R.id.tvCarTag1;
      TextView tvCarTag1 = rootView.findViewById(id);
      if (tvCarTag1 == null) {
        break missingId;
      }

      id = R.id.tvCarTag2;
      TextView tvCarTag2 = rootView.findViewById(id);
      if (tvCarTag2 == null) {
        break missingId;
      }

      id = R.id.tvCarTag3;
      TextView tvCarTag3 = rootView.findViewById(id);
      if (tvCarTag3 == null) {
        break missingId;
      }

      id = R.id.tvMoneyPerDay;
      TextView tvMoneyPerDay = rootView.findViewById(id);
      if (tvMoneyPerDay == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvOffline;
      TextView tvOffline = rootView.findViewById(id);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrencyUnit;
      TextView tvOrderCurrencyUnit = rootView.findViewById(id);
      if (tvOrderCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tvOrderPayMoney;
      TextView tvOrderPayMoney = rootView.findViewById(id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tvOrderTag1;
      RoundTextView tvOrderTag1 = rootView.findViewById(id);
      if (tvOrderTag1 == null) {
        break missingId;
      }

      id = R.id.tvOrderTag2;
      RoundTextView tvOrderTag2 = rootView.findViewById(id);
      if (tvOrderTag2 == null) {
        break missingId;
      }

      id = R.id.tvOrderTag3;
      RoundTextView tvOrderTag3 = rootView.findViewById(id);
      if (tvOrderTag3 == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvVip;
      RoundTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // Runs only when all sixteen views were found. A root that is not a LinearLayout fails this
      // cast with ClassCastException rather than with the missing-view message.
      return new ItemMycolletListBinding((LinearLayout) rootView, rivOrderCoverImage, rtvCancel,
          tvCarTag1, tvCarTag2, tvCarTag3, tvMoneyPerDay, tvMoneyTag, tvOffline, tvOrderCurrencyUnit,
          tvOrderPayMoney, tvOrderTag1, tvOrderTag2, tvOrderTag3, tvOrderTitle, tvShopName, tvVip);
    }
    // Only reachable through a break. The numeric id is converted to its package:type/entry
    // resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
