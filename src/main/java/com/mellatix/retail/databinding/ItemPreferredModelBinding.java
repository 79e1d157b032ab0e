/*
 * Binds the item_preferred_model layout, the largest binding here, to typed fields: a
 * RelativeLayout root, a LinearLayout, an image, a RoundLinearLayout from the flyco roundview
 * library and ten text views. Inflation through either inflate overload ends in bind, and bind
 * checks all thirteen children before the private constructor stores them. A binding therefore
 * exists only when every listed id is found, and its fields never change afterward.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;

public final class ItemPreferredModelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final ImageView rivVehicleImage;

  @NonNull
  public final RoundLinearLayout rllShowDataContent;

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
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments go straight into the final fields; bind supplies them in the same order the
   * fields are declared.
   */
  private ItemPreferredModelBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull ImageView rivVehicleImage,
      @NonNull RoundLinearLayout rllShowDataContent, @NonNull TextView tvCarAttribute1,
      @NonNull TextView tvCarAttribute2, @NonNull TextView tvCarAttribute3,
      @NonNull TextView tvCarAttributeInterval1, @NonNull TextView tvCarAttributeInterval2,
      @NonNull TextView tvCouponContent, @NonNull TextView tvDistanceShow,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvMoneyTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.rivVehicleImage = rivVehicleImage;
    this.rllShowDataContent = rllShowDataContent;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponContent = tvCouponContent;
    this.tvDistanceShow = tvDistanceShow;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvMoneyTag = tvMoneyTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferredModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferredModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params. attachToParent true
    // leads to addView, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_preferred_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferredModelBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a fixed order, and id is overwritten before each one so that a break
    // reports the first view that is missing. If only tvMoneyTag is absent, ten lookups succeed,
    // the eleventh breaks, and tvTitle is never searched. Duplicate ids in the layout bind
    // whichever view findViewById returns first.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.rivVehicleImage;
      ImageView rivVehicleImage = rootView.findViewById(id);
      if (rivVehicleImage == null) {
        break missingId;
      }

      id = R.id.rllShowDataContent;
      // The found view must be a RoundLinearLayout; a plain layout under this id throws
      // ClassCastException on assignment.
      RoundLinearLayout rllShowDataContent = rootView.findViewById(id);
      if (rllShowDataContent == null) {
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

      id = R.id.tvMoneyTag;
      TextView tvMoneyTag = rootView.findViewById(id);
      if (tvMoneyTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException for any other root type.
      return new ItemPreferredModelBinding((RelativeLayout) rootView, llAvailableCouponLabel,
          rivVehicleImage, rllShowDataContent, tvCarAttribute1, tvCarAttribute2, tvCarAttribute3,
          tvCarAttributeInterval1, tvCarAttributeInterval2, tvCouponContent, tvDistanceShow,
          tvGoodsPrice, tvMoneyTag, tvTitle);
    }
    // Reached only after a break, so the resource name describes exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
