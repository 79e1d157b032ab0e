/*
 * Holds direct references to the views of the item_vehicle_rental_type layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind, which finds fifteen child views by id and passes them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere. Every field is set once in
 * the constructor and never reassigned, so a binding stays tied to the one tree it was built from.
 * A tree lacking any required id makes bind throw rather than return a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class ItemVehicleRentalTypeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting its argument, so the layout's root must
   * stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final LinearLayout llVehicleRentalTypeItemFire;

  @NonNull
  public final RadiuImageView rivImageUrlRetail;

  @NonNull
  public final RecyclerView rlvVehicleTags;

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
  public final TextView tvDistanceShow;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has returned
   * non-null. Parameters follow the same order as the lookups there.
   */
  private ItemVehicleRentalTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull LinearLayout llVehicleRentalTypeItemFire,
      @NonNull RadiuImageView rivImageUrlRetail, @NonNull RecyclerView rlvVehicleTags,
      @NonNull TextView tvCarAttribute1, @NonNull TextView tvCarAttribute2,
      @NonNull TextView tvCarAttribute3, @NonNull TextView tvCarAttributeInterval1,
      @NonNull TextView tvCarAttributeInterval2, @NonNull TextView tvCouponContent,
      @NonNull TextView tvDistanceShow, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLineName, @NonNull TextView tvMoneyTag, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.llVehicleRentalTypeItemFire = llVehicleRentalTypeItemFire;
    this.rivImageUrlRetail = rivImageUrlRetail;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponContent = tvCouponContent;
    this.tvDistanceShow = tvDistanceShow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLineName = tvLineName;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static ItemVehicleRentalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only with a non-null parent, since the branch below calls addView
   * on it directly.
   */
  @NonNull
  public static ItemVehicleRentalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root; with true the inflater would
    // return parent instead, and bind would search and cast the wrong view. The parent is still
    // given so the root receives layout parameters suited to that container.
    View root = inflater.inflate(R.layout.item_vehicle_rental_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree under rootView for each id, so the views need not be direct
   * children of the root.
   */
  @NonNull
  public static ItemVehicleRentalTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed; only
    // the return inside the block avoids the throw below.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      // Lookups run in field order and stop at the first gap: if both tvCarAttribute1 and
      // tvTotalMoney were absent, the break at tvCarAttribute1 fires first and only that id is
      // reported.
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

      id = R.id.rlvVehicleTags;
      RecyclerView rlvVehicleTags = rootView.findViewById(id);
      if (rlvVehicleTags == null) {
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

      id = R.id.tvDistanceShow;
      TextView tvDistanceShow = rootView.findViewById(id);
      if (tvDistanceShow == null) {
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

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Even with every child found, this cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new ItemVehicleRentalTypeBinding((RelativeLayout) rootView, llAvailableCouponLabel,
          llVehicleRentalTypeItemFire, rivImageUrlRetail, rlvVehicleTags, tvCarAttribute1,
          tvCarAttribute2, tvCarAttribute3, tvCarAttributeInterval1, tvCarAttributeInterval2,
          tvCouponContent, tvDistanceShow, tvGoodsPrice, tvLineName, tvMoneyTag, tvTotalMoney);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
