/*
 * Binds the views of the item_vehicle_detail_list_below layout to typed fields so callers can read
 * them without repeated lookups. A caller either inflates the layout through inflate, which hands
 * the new view tree to bind, or passes an existing tree straight to bind. bind looks up eight
 * required child views by ID in a fixed order and builds the holder only when all of them are
 * found. The first absent view ends the lookup with an exception naming its resource.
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

/**
 * Immutable holder whose fields are all assigned once in the private constructor, so an instance
 * only ever comes from bind.
 */
public final class ItemVehicleDetailListBelowBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it receives to LinearLayout, so a root of any
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  /**
   * Only the RecyclerView itself is bound here; no adapter or layout manager is set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView rlvVehicleDetailListBelowTags;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvVehicleDetailListBelowName;

  @NonNull
  public final TextView tvVehicleDetailListBelowPrice;

  @NonNull
  public final TextView tvVehicleStockNumber;

  private ItemVehicleDetailListBelowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel,
      @NonNull RecyclerView rlvVehicleDetailListBelowTags, @NonNull TextView tvCouponContent,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvVehicleDetailListBelowName, @NonNull TextView tvVehicleDetailListBelowPrice,
      @NonNull TextView tvVehicleStockNumber) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.rlvVehicleDetailListBelowTags = rlvVehicleDetailListBelowTags;
    this.tvCouponContent = tvCouponContent;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVehicleDetailListBelowName = tvVehicleDetailListBelowName;
    this.tvVehicleDetailListBelowPrice = tvVehicleDetailListBelowPrice;
    this.tvVehicleStockNumber = tvVehicleStockNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleDetailListBelowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleDetailListBelowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params and the
    // call returns the item root; attachment happens through addView below, and bind still
    // receives the item rather than the parent.
    View root = inflater.inflate(R.layout.item_vehicle_detail_list_below, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleDetailListBelowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, so the code after the block can name it.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.rlvVehicleDetailListBelowTags;
      RecyclerView rlvVehicleDetailListBelowTags = rootView.findViewById(id);
      if (rlvVehicleDetailListBelowTags == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = rootView.findViewById(id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailListBelowName;
      TextView tvVehicleDetailListBelowName = rootView.findViewById(id);
      if (tvVehicleDetailListBelowName == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailListBelowPrice;
      TextView tvVehicleDetailListBelowPrice = rootView.findViewById(id);
      if (tvVehicleDetailListBelowPrice == null) {
        break missingId;
      }

      id = R.id.tvVehicleStockNumber;
      TextView tvVehicleStockNumber = rootView.findViewById(id);
      if (tvVehicleStockNumber == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemVehicleDetailListBelowBinding((LinearLayout) rootView,
          llAvailableCouponLabel, rlvVehicleDetailListBelowTags, tvCouponContent, tvMoneyTag,
          tvTotalMoney, tvVehicleDetailListBelowName, tvVehicleDetailListBelowPrice,
          tvVehicleStockNumber);
    }
    // Turns the numeric ID into its resource name, so a missing tvMoneyTag yields a message ending
    // in its package:id/tvMoneyTag form rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
