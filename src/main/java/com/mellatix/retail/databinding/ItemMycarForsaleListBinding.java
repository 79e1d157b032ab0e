/*
 * Holds typed references to the views of the item_mycar_forsale_list layout, so callers look each
 * one up once rather than on every use. Either inflate method builds the view tree and passes its
 * root to bind. bind finds twelve required child views by id and hands them, with the root, to the
 * private constructor, which sets every final field exactly once. If a child is missing, bind
 * throws a NullPointerException naming the first absent id. The root must be a
 * RoundRelativeLayout. getRoot returns that same root object.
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

import com.flyco.roundview.RoundRelativeLayout;
import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class ItemMycarForsaleListBinding implements ViewBinding {
  /**
   * The root of the inflated tree, reachable only through getRoot. It is the same object bind
   * received, cast to RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSalesContainer;

  @NonNull
  public final LinearLayout llRentedTimeData;

  @NonNull
  public final RadiuImageView rivOrderCoverImage;

  @NonNull
  public final RoundTextView rtvNumberPlate;

  @NonNull
  public final RoundTextView rtvOffLine;

  /**
   * Declared as a plain TextView although its neighbour rtvOffLine is a RoundTextView, because the
   * field type follows the lookup type in bind. RoundTextView-specific calls on this view
   * therefore need a cast.
   */
  @NonNull
  public final TextView rtvOnLine;

  @NonNull
  public final TextView tvHasSaleTip;

  @NonNull
  public final TextView tvMoneyPerDay;

  @NonNull
  public final TextView tvOrderCurrencyUnit;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvVehicleTag;

  @NonNull
  public final TextView tvViewMoreData;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling. Arguments are positional: swapping two parameters of the same type would still
   * compile but would wire the wrong views to the fields.
   */
  private ItemMycarForsaleListBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull LinearLayout layoutSalesContainer, @NonNull LinearLayout llRentedTimeData,
      @NonNull RadiuImageView rivOrderCoverImage, @NonNull RoundTextView rtvNumberPlate,
      @NonNull RoundTextView rtvOffLine, @NonNull TextView rtvOnLine,
      @NonNull TextView tvHasSaleTip, @NonNull TextView tvMoneyPerDay,
      @NonNull TextView tvOrderCurrencyUnit, @NonNull TextView tvOrderTitle,
      @NonNull TextView tvVehicleTag, @NonNull TextView tvViewMoreData) {
    this.rootView = rootView;
    this.layoutSalesContainer = layoutSalesContainer;
    this.llRentedTimeData = llRentedTimeData;
    this.rivOrderCoverImage = rivOrderCoverImage;
    this.rtvNumberPlate = rtvNumberPlate;
    this.rtvOffLine = rtvOffLine;
    this.rtvOnLine = rtvOnLine;
    this.tvHasSaleTip = tvHasSaleTip;
    this.tvMoneyPerDay = tvMoneyPerDay;
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderTitle = tvOrderTitle;
    this.tvVehicleTag = tvVehicleTag;
    this.tvViewMoreData = tvViewMoreData;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMycarForsaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycarForsaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // without adding it. With true, inflate would return the parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_mycar_forsale_list, parent, false);
    if (attachToParent) {
      // Attaching happens here instead, so a caller passing true must also supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycarForsaleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layoutSalesContainer;
      LinearLayout layoutSalesContainer = rootView.findViewById(id);
      if (layoutSalesContainer == null) {
        break missingId;
      }

      id = R.id.llRentedTimeData;
      LinearLayout llRentedTimeData = rootView.findViewById(id);
      if (llRentedTimeData == null) {
        break missingId;
      }

      id = R.id.rivOrderCoverImage;
      RadiuImageView rivOrderCoverImage = rootView.findViewById(id);
      if (rivOrderCoverImage == null) {
        break missingId;
      }

      id = R.id.rtvNumberPlate;
      RoundTextView rtvNumberPlate = rootView.findViewById(id);
      if (rtvNumberPlate == null) {
        break missingId;
      }

      id = R.id.rtvOffLine;
      RoundTextView rtvOffLine = rootView.findViewById(id);
      if (rtvOffLine == null) {
        break missingId;
      }

      id = R.id.rtvOnLine;
      TextView rtvOnLine = rootView.findViewById(id);
      if (rtvOnLine == null) {
        break missingId;
      }

      id = R.id.tvHasSaleTip;
      TextView tvHasSaleTip = rootView.findViewById(id);
      if (tvHasSaleTip == null) {
        break missingId;
      }

      id = R.id.tvMoneyPerDay;
      TextView tvMoneyPerDay = rootView.findViewById(id);
      if (tvMoneyPerDay == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrencyUnit;
      TextView tvOrderCurrencyUnit = rootView.findViewById(id);
      if (tvOrderCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tvOrderTitle;
      TextView tvOrderTitle = rootView.findViewById(id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleTag;
      TextView tvVehicleTag = rootView.findViewById(id);
      if (tvVehicleTag == null) {
        break missingId;
      }

      id = R.id.tvViewMoreData;
      TextView tvViewMoreData = rootView.findViewById(id);
      if (tvViewMoreData == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A tree with a missing id therefore
      // reports that id first, while a complete tree whose root is a different type fails here
      // with ClassCastException.
      return new ItemMycarForsaleListBinding((RoundRelativeLayout) rootView, layoutSalesContainer,
          llRentedTimeData, rivOrderCoverImage, rtvNumberPlate, rtvOffLine, rtvOnLine, tvHasSaleTip,
          tvMoneyPerDay, tvOrderCurrencyUnit, tvOrderTitle, tvVehicleTag, tvViewMoreData);
    }
    // Reached only through a break, with id still holding the failed lookup's resource id.
    // getResourceName turns that id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
