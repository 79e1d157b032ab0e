/*
 * Holds typed, final references to nineteen child views of an inflated item_all_vehicle_list tree
 * whose root is a RoundLinearLayout. The inflate overloads create that tree and pass it to bind.
 * bind checks each id in turn and either hands all nineteen views plus the root to the private
 * constructor or throws, naming the first id it could not find. The binding only exposes its two
 * RecyclerView children, and setting adapters or layout managers on them is left to callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

/**
 * Instances come only from bind, because the constructor is private. getRoot is what lets code
 * written against the ViewBinding interface reach the root.
 */
public final class ItemAllVehicleListBinding implements ViewBinding {
  /**
   * RoundLinearLayout is from the com.flyco.roundview library. bind casts the incoming root to it,
   * so a different root element in the layout makes bind fail.
   */
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final ImageView ivLookMoreModelIcon;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final LinearLayout llCacheGoodsVehicle;

  @NonNull
  public final RadiuImageView rivCoverImage;

  @NonNull
  public final RelativeLayout rlLookMoreModels;

  /**
   * One of two RecyclerView fields, each matched by its own id. Swapping
   * R.id.rlvCacheGoodsVehicleList and R.id.rlvVehicleTags in the layout would silently swap which
   * list callers fill.
   */
  @NonNull
  public final RecyclerView rlvCacheGoodsVehicleList;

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
  public final TextView tvLookMoreModelName;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvQuotedPriceCount;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvVehicleName;

  /**
   * Parameter order mirrors the field order and the argument order in bind's return. Adding a view
   * means changing all three places together, since many parameters share the TextView type and a
   * misordered call still compiles.
   */
  private ItemAllVehicleListBinding(@NonNull RoundLinearLayout rootView,
      @NonNull ImageView ivLookMoreModelIcon, @NonNull LinearLayout llAvailableCouponLabel,
      @NonNull LinearLayout llCacheGoodsVehicle, @NonNull RadiuImageView rivCoverImage,
      @NonNull RelativeLayout rlLookMoreModels, @NonNull RecyclerView rlvCacheGoodsVehicleList,
      @NonNull RecyclerView rlvVehicleTags, @NonNull TextView tvCarAttribute1,
      @NonNull TextView tvCarAttribute2, @NonNull TextView tvCarAttribute3,
      @NonNull TextView tvCarAttributeInterval1, @NonNull TextView tvCarAttributeInterval2,
      @NonNull TextView tvCouponContent, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvLookMoreModelName, @NonNull TextView tvMoneyTag,
      @NonNull TextView tvQuotedPriceCount, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvVehicleName) {
    this.rootView = rootView;
    this.ivLookMoreModelIcon = ivLookMoreModelIcon;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.llCacheGoodsVehicle = llCacheGoodsVehicle;
    this.rivCoverImage = rivCoverImage;
    this.rlLookMoreModels = rlLookMoreModels;
    this.rlvCacheGoodsVehicleList = rlvCacheGoodsVehicleList;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvCarAttribute1 = tvCarAttribute1;
    this.tvCarAttribute2 = tvCarAttribute2;
    this.tvCarAttribute3 = tvCarAttribute3;
    this.tvCarAttributeInterval1 = tvCarAttributeInterval1;
    this.tvCarAttributeInterval2 = tvCarAttributeInterval2;
    this.tvCouponContent = tvCouponContent;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvLookMoreModelName = tvLookMoreModelName;
    this.tvMoneyTag = tvMoneyTag;
    this.tvQuotedPriceCount = tvQuotedPriceCount;
    this.tvTotalMoney = tvTotalMoney;
    this.tvVehicleName = tvVehicleName;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllVehicleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and the branch that calls addView is never taken.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, and attachment is done by hand. The returned root is
   * therefore the inflated item itself rather than the parent, which is what bind requires.
   */
  @NonNull
  public static ItemAllVehicleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_vehicle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere from R.layout.item_all_vehicle_list. The
   * lookup order decides which id is reported when several are absent; for example,
   * ivLookMoreModelIcon is named before tvVehicleName.
   */
  @NonNull
  public static ItemAllVehicleListBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its id.
    int id;
    // The label gives break a target. Leaving the block early is the only path to the exception
    // below.
    missingId: {
      id = R.id.ivLookMoreModelIcon;
      ImageView ivLookMoreModelIcon = rootView.findViewById(id);
      if (ivLookMoreModelIcon == null) {
        break missingId;
      }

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

      id = R.id.rivCoverImage;
      RadiuImageView rivCoverImage = rootView.findViewById(id);
      if (rivCoverImage == null) {
        break missingId;
      }

      id = R.id.rlLookMoreModels;
      RelativeLayout rlLookMoreModels = rootView.findViewById(id);
      if (rlLookMoreModels == null) {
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

      id = R.id.tvLookMoreModelName;
      TextView tvLookMoreModelName = rootView.findViewById(id);
      if (tvLookMoreModelName == null) {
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

      id = R.id.tvVehicleName;
      TextView tvVehicleName = rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument here is non-null. The root is
      // cast last, and a root of another class throws ClassCastException at this point.
      return new ItemAllVehicleListBinding((RoundLinearLayout) rootView, ivLookMoreModelIcon,
          llAvailableCouponLabel, llCacheGoodsVehicle, rivCoverImage, rlLookMoreModels,
          rlvCacheGoodsVehicleList, rlvVehicleTags, tvCarAttribute1, tvCarAttribute2,
          tvCarAttribute3, tvCarAttributeInterval1, tvCarAttributeInterval2, tvCouponContent,
          tvGoodsPrice, tvLookMoreModelName, tvMoneyTag, tvQuotedPriceCount, tvTotalMoney,
          tvVehicleName);
    }
    // id is assigned before every break, so it holds the failed lookup's id, and the resource name
    // replaces that integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException carrying the view's resource name, and no partial
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
