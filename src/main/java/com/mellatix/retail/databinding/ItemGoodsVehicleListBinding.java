/*
 * Inflates or wraps the item_goods_vehicle_list layout and holds its RoundLinearLayout root plus
 * ten child views: two LinearLayouts, two RecyclerViews and six TextViews. inflate builds the view
 * tree without attaching it, attaches it by hand when asked, and passes it to bind. bind fetches
 * the ten children in a fixed order and constructs the binding only when all are present. Callers
 * therefore either get every field set or a NullPointerException naming the first absent id.
 * getRoot returns the same root view that bind received.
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

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;

public final class ItemGoodsVehicleListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type is RoundLinearLayout because bind casts the passed view to that
   * class.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final LinearLayout llCacheGoodsVehicle;

  @NonNull
  public final RecyclerView rlvCacheGoodsVehicleList;

  @NonNull
  public final RecyclerView rlvVehicleTags;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvQuotedPriceCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvVehicleModelName;

  private ItemGoodsVehicleListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull LinearLayout llCacheGoodsVehicle,
      @NonNull RecyclerView rlvCacheGoodsVehicleList, @NonNull RecyclerView rlvVehicleTags,
      @NonNull TextView tvCouponContent, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvQuotedPriceCount,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvVehicleModelName) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.llCacheGoodsVehicle = llCacheGoodsVehicle;
    this.rlvCacheGoodsVehicleList = rlvCacheGoodsVehicleList;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvCouponContent = tvCouponContent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMoneyTag = tvMoneyTag;
    this.tvQuotedPriceCount = tvQuotedPriceCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVehicleModelName = tvVehicleModelName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root has no parent-derived layout params
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the flag; the parent, when given, only supplies layout
    // params, so the result is the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_goods_vehicle_list, parent, false);
    // Requires parent to be non-null; a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsVehicleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, which decides which id is reported
      // when several views are missing.
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.llCacheGoodsVehicle;
      LinearLayout llCacheGoodsVehicle = rootView.findViewById(id);
      if (llCacheGoodsVehicle == null) {
        break missingId;
      }

      id = R.id.rlvCacheGoodsVehicleList;
      RecyclerView rlvCacheGoodsVehicleList = rootView.findViewById(id);
      if (rlvCacheGoodsVehicleList == null) {
        break missingId;
      }

      id = R.id.rlvVehicleTags;
      RecyclerView rlvVehicleTags = rootView.findViewById(id);
      if (rlvVehicleTags == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = rootView.findViewById(id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      TextView tvGoodsPrice = rootView.findViewById(id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvQuotedPriceCount;
      TextView tvQuotedPriceCount = rootView.findViewById(id);
      if (tvQuotedPriceCount == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tvVehicleModelName;
      TextView tvVehicleModelName = rootView.findViewById(id);
      if (tvVehicleModelName == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a RoundLinearLayout.
      return new ItemGoodsVehicleListBinding((RoundLinearLayout) rootView, llAvailableCouponLabel,
          llCacheGoodsVehicle, rlvCacheGoodsVehicleList, rlvVehicleTags, tvCouponContent,
          tvGoodsPrice, tvMoneyTag, tvQuotedPriceCount, tvTotalMoney, tvVehicleModelName);
    }
    // For example, if both LinearLayouts and both RecyclerViews are found but tvCouponContent is
    // absent, id holds R.id.tvCouponContent. getResourceName expands it to its full resource name,
    // and the five later TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
