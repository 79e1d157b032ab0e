/*
 * Gives typed access to the sixteen child views of the item_limited_time_low_price layout, plus
 * its RelativeLayout root. Callers get an instance from inflate, which builds the tree and passes
 * its root on, or from bind, which takes a tree that already exists. bind looks up each child by
 * ID in a fixed order and stops at the first absent one, throwing with that view's resource name.
 * Only when every lookup succeeds does it build the binding through the private constructor, so a
 * returned instance never has a null field.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class ItemLimitedTimeLowPriceBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final LinearLayout llVehicleRentalTypeItemFire;

  /**
   * Typed to the app's RadiuImageView, so the view under this ID must be of that class.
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

  /**
   * Together with tvMin and tvSecond, this is typed RoundTextView rather than TextView; bind's
   * lookup uses the same type, so the layout must declare that class for all three.
   */
  @NonNull
  public final RoundTextView tvHour;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final RoundTextView tvMin;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final RoundTextView tvSecond;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments are positional, and many share the TextView type, so reordering them here or in
   * bind's call still compiles but swaps views between fields. Keep both orders matched to the
   * field assignments.
   */
  private ItemLimitedTimeLowPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel,
      @NonNull LinearLayout llVehicleRentalTypeItemFire,
      @NonNull RadiuImageView rivImageUrlRetail, @NonNull TextView tvCarAttribute1,
      @NonNull TextView tvCarAttribute2, @NonNull TextView tvCarAttribute3,
      @NonNull TextView tvCarAttributeInterval1, @NonNull TextView tvCarAttributeInterval2,
      @NonNull TextView tvCouponContent, @NonNull TextView tvGoodsPrice,
      @NonNull RoundTextView tvHour, @NonNull TextView tvLineName, @NonNull RoundTextView tvMin,
      @NonNull TextView tvMoneyTag, @NonNull RoundTextView tvSecond,
      @NonNull TextView tvTotalMoney) {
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
    this.tvHour = tvHour;
    this.tvLineName = tvLineName;
    this.tvMin = tvMin;
    this.tvMoneyTag = tvMoneyTag;
    this.tvSecond = tvSecond;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching. The root then gets no layout
    // parameters from a parent, which matters if it is later added to a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLimitedTimeLowPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the inflated root rather than parent, so bind below
    // searches the item's own tree.
    View root = inflater.inflate(R.layout.item_limited_time_low_price, parent, false);
    // addView is called directly on parent, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLimitedTimeLowPriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Sixteen lookups run inside this labeled block. Each null result breaks out with id set to
    // the ID just tried. Reaching the return means every view exists.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      // findViewById searches rootView and its descendants. Its generic result is cast to
      // LinearLayout, so a view with this ID but of another class throws ClassCastException
      // instead of being reported as missing.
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

      id = R.id.tvHour;
      RoundTextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      TextView tvLineName = rootView.findViewById(id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvMin;
      RoundTextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      RoundTextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvTotalMoney;
      TextView tvTotalMoney = rootView.findViewById(id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root throws
      // ClassCastException here.
      return new ItemLimitedTimeLowPriceBinding((RelativeLayout) rootView, llAvailableCouponLabel,
          llVehicleRentalTypeItemFire, rivImageUrlRetail, tvCarAttribute1, tvCarAttribute2,
          tvCarAttribute3, tvCarAttributeInterval1, tvCarAttributeInterval2, tvCouponContent,
          tvGoodsPrice, tvHour, tvLineName, tvMin, tvMoneyTag, tvSecond, tvTotalMoney);
    }
    // For example, if the first fifteen lookups succeed and tvTotalMoney is absent, id equals
    // R.id.tvTotalMoney and the message ends with id/tvTotalMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
