/*
 * Binds fourteen required child views of the item_vehicle_long_rental layout, under a
 * RelativeLayout root, to public final fields. These are two LinearLayout rows, a RadiuImageView,
 * and text views for attributes, prices, coupon content and remaining quantity. inflate produces
 * the tree and always returns through bind. bind checks each ID in the order the fields are
 * declared and constructs the holder only when every one resolves. The first missing view stops
 * the scan and raises an exception naming that ID.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

/**
 * Fields are final and assigned only by the private constructor, so a built holder always points
 * at the same views.
 */
public final class ItemVehicleLongRentalBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts whatever view it is given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final LinearLayout llVehicleRentalTypeItemFire;

  /**
   * bind assigns the found view to this type, so the layout must declare a RadiuImageView or a
   * subclass at rivImageUrlRetail.
   */
  @NonNull
  public final RadiuImageView rivImageUrlRetail;

  @NonNull
  public final TextView tvCarAttribute1;

  @NonNull
  public final TextView tvCarAttribute2;

  @NonNull
  public final TextView tvCarAttribute3;

  @NonNull
  public final TextView tvCarAttributeInterval1;

  @NonNull
  public final TextView tvCarAttributeInterval2;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvRemainingQuantity;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Parameter order matches the constructor call in bind; reordering one without the other would
   * silently swap same-typed views, since most of the arguments are TextView.
   */
  private ItemVehicleLongRentalBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel,
      @NonNull LinearLayout llVehicleRentalTypeItemFire, @NonNull RadiuImageView rivImageUrlRetail,
      @NonNull TextView tvCarAttribute1, @NonNull TextView tvCarAttribute2,
      @NonNull TextView tvCarAttribute3, @NonNull TextView tvCarAttributeInterval1,
      @NonNull TextView tvCarAttributeInterval2, @NonNull TextView tvCouponContent,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvLineName, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvRemainingQuantity, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.llVehicleRentalTypeItemFire = llVehicleRentalTypeItemFire;
    this.rivImageUrlRetail = rivImageUrlRetail;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponContent = tvCouponContent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLineName = tvLineName;
    this.tvMoneyTag = tvMoneyTag;
    this.tvRemainingQuantity = tvRemainingQuantity;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleLongRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the item root; with true the
    // inflater would return parent, and bind would search and cast the container instead.
    View root = inflater.inflate(R.layout.item_vehicle_long_rental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleLongRentalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break carries the failing ID out. For
    // example, if the first eight views are found and tvCouponContent is not, id is
    // R.id.tvCouponContent and the last five lookups never run.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.llVehicleRentalTypeItemFire;
      LinearLayout llVehicleRentalTypeItemFire = rootView.findViewById(id);
      if (llVehicleRentalTypeItemFire == null) {
        break missingId;
      }

      id = R.id.rivImageUrlRetail;
      RadiuImageView rivImageUrlRetail = rootView.findViewById(id);
      if (rivImageUrlRetail == null) {
        break missingId;
      }

      id = R.id.tvCarAttribute1;
      TextView tvCarAttribute1 = rootView.findViewById(id);
      if (tvCarAttribute1 == null) {
        break missingId;
      }

      id = R.id.tvCarAttribute2;
      TextView tvCarAttribute2 = rootView.findViewById(id);
      if (tvCarAttribute2 == null) {
        break missingId;
      }

      id = R.id.tvCarAttribute3;
      TextView tvCarAttribute3 = rootView.findViewById(id);
      if (tvCarAttribute3 == null) {
        break missingId;
      }

      id = R.id.tvCarAttributeInterval1;
      TextView tvCarAttributeInterval1 = rootView.findViewById(id);
      if (tvCarAttributeInterval1 == null) {
        break missingId;
      }

      id = R.id.tvCarAttributeInterval2;
      TextView tvCarAttributeInterval2 = rootView.findViewById(id);
      if (tvCarAttributeInterval2 == null) {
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

      id = R.id.tvLineName;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvRemainingQuantity;
      TextView tvRemainingQuantity = rootView.findViewById(id);
      if (tvRemainingQuantity == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views.
      return new ItemVehicleLongRentalBinding((RelativeLayout) rootView, llAvailableCouponLabel,
          llVehicleRentalTypeItemFire, rivImageUrlRetail, tvCarAttribute1, tvCarAttribute2,
          tvCarAttribute3, tvCarAttributeInterval1, tvCarAttributeInterval2, tvCouponContent,
          tvGoodsPrice, tvLineName, tvMoneyTag, tvRemainingQuantity, tvTotalMoney);
    }
    // getResourceName gives the readable package:id/name form, which is appended to the message so
    // the failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
