/*
 * Inflates or wraps the item_group_car_list layout and holds its RoundLinearLayout root plus
 * fourteen child views as final fields. The two inflate overloads funnel into bind, which resolves
 * every child by id in constructor order and builds the binding only when none is missing. A
 * failed lookup leaves the labelled block with that id, which becomes a resource name in a
 * NullPointerException message. No partly filled binding is ever returned.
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
import com.mellatix.retail.view.RadiuImageView;

public final class ItemGroupCarListBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  /**
   * Typed as RadiuImageView, so the layout must declare this id with that class or a subclass.
   */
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
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvQuotedPriceCount;

  @NonNull
  public final TextView tvTotalMoney;

  private ItemGroupCarListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull RadiuImageView rivImageUrlRetail,
      @NonNull RecyclerView rlvVehicleTags, @NonNull TextView tvCarAttribute1,
      @NonNull TextView tvCarAttribute2, @NonNull TextView tvCarAttribute3,
      @NonNull TextView tvCarAttributeInterval1, @NonNull TextView tvCarAttributeInterval2,
      @NonNull TextView tvCouponContent, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLineName, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvQuotedPriceCount, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.rivImageUrlRetail = rivImageUrlRetail;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponContent = tvCouponContent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLineName = tvLineName;
    this.tvMoneyTag = tvMoneyTag;
    this.tvQuotedPriceCount = tvQuotedPriceCount;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the layout root even when a parent is
    // given, which bind relies on for its root cast.
    View root = inflater.inflate(R.layout.item_group_car_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupCarListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.rivImageUrlRetail;
      // findViewById is generic, so the assignment casts the found view to RadiuImageView and
      // throws ClassCastException if the layout declares a different class for this id.
      RadiuImageView rivImageUrlRetail = rootView.findViewById(id);
      if (rivImageUrlRetail == null) {
        break missingId;
      }

      id = R.id.rlvVehicleTags;
      RecyclerView rlvVehicleTags = rootView.findViewById(id);
      if (rlvVehicleTags == null) {
        break missingId;
      }

      // The three attribute TextViews and the two interval TextViews are each looked up
      // separately; dropping any one from the layout makes bind throw.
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

      // Reached only once all fourteen lookups succeeded; the layout root must be a
      // RoundLinearLayout or this cast fails.
      return new ItemGroupCarListBinding((RoundLinearLayout) rootView, llAvailableCouponLabel,
          rivImageUrlRetail, rlvVehicleTags, tvCarAttribute1, tvCarAttribute2, tvCarAttribute3,
          tvCarAttributeInterval1, tvCarAttributeInterval2, tvCouponContent, tvGoodsPrice,
          tvLineName, tvMoneyTag, tvQuotedPriceCount, tvTotalMoney);
    }
    // For example, with the first eleven views present and tvMoneyTag absent, id holds
    // R.id.tvMoneyTag here. The message names tvMoneyTag, and tvQuotedPriceCount and tvTotalMoney
    // are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
