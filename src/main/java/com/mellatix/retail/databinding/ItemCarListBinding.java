/*
 * Binds an inflated item_car_list tree, a LinearLayout root with seven required children, to
 * public final fields. The inflate overloads produce the tree and hand it to bind. bind looks up
 * each child by id and builds the instance only when none is missing.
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

public final class ItemCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final RecyclerView rlvVehicleTags;

  /**
   * A TextView here, while the layout behind ItemAdvCarlistBinding has an ImageView under this
   * name, so each binding's field type follows its own layout.
   */
  @NonNull
  public final TextView tvBaojia;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvMoneyPerDay;

  @NonNull
  public final TextView tvMoneyTag;

  @NonNull
  public final TextView tvShopName;

  /**
   * Fields are assigned once from bind's arguments and never replaced, so one instance stays tied
   * to one inflated tree.
   */
  private ItemCarListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull RecyclerView rlvVehicleTags,
      @NonNull TextView tvBaojia, @NonNull TextView tvCouponContent, @NonNull TextView tvMoneyPerDay,
      @NonNull TextView tvMoneyTag, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvBaojia = tvBaojia;
    this.tvCouponContent = tvCouponContent;
    this.tvMoneyPerDay = tvMoneyPerDay;
    this.tvMoneyTag = tvMoneyTag;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a tree that has llAvailableCouponLabel but not rlvVehicleTags fails at the second
   * check, and the message names rlvVehicleTags.
   */
  @NonNull
  public static ItemCarListBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.rlvVehicleTags;
      RecyclerView rlvVehicleTags = rootView.findViewById(id);
      if (rlvVehicleTags == null) {
        break missingId;
      }

      id = R.id.tvBaojia;
      TextView tvBaojia = rootView.findViewById(id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tvCouponContent;
      TextView tvCouponContent = rootView.findViewById(id);
      if (tvCouponContent == null) {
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

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found.
      return new ItemCarListBinding((LinearLayout) rootView, llAvailableCouponLabel,
          rlvVehicleTags, tvBaojia, tvCouponContent, tvMoneyPerDay, tvMoneyTag, tvShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
