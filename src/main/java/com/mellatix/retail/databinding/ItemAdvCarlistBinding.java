/*
 * Wraps an inflated item_adv_carlist view tree with typed, final references to thirteen of its
 * child views, so callers can fill them without searching the tree again. Both inflate overloads
 * build the layout and pass its root to bind. bind resolves the children by id in a fixed order
 * and only then calls the private constructor, so an instance exists only when every lookup has
 * succeeded.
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

import com.flyco.roundview.RoundTextView;
import com.mellatix.retail.R;
import com.mellatix.retail.view.RadiuImageView;

public final class ItemAdvCarlistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its RelativeLayout type matches the cast in bind, so the
   * layout's root element must stay a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llAvailableCouponLabel;

  @NonNull
  public final RadiuImageView rivCoverImage;

  @NonNull
  public final RecyclerView rlvVehicleTags;

  /**
   * Declared as an ImageView, whereas ItemCarListBinding declares a TextView under the same name,
   * so text calls written against one will not compile against the other.
   */
  @NonNull
  public final ImageView tvBaojia;

  @NonNull
  public final TextView tvCarTag1;

  @NonNull
  public final TextView tvCarTag2;

  @NonNull
  public final TextView tvCarTag3;

  @NonNull
  public final TextView tvOrderCurrencyUnit;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTitle;

  /**
   * RoundTextView comes from the com.flyco.roundview library, and the view under R.id.tvVip must
   * be that class or a subclass.
   */
  @NonNull
  public final RoundTextView tvVip;

  private ItemAdvCarlistBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llAvailableCouponLabel, @NonNull RadiuImageView rivCoverImage,
      @NonNull RecyclerView rlvVehicleTags, @NonNull ImageView tvBaojia,
      @NonNull TextView tvCarTag1, @NonNull TextView tvCarTag2, @NonNull TextView tvCarTag3,
      @NonNull TextView tvOrderCurrencyUnit, @NonNull TextView tvOrderPayMoney,
      @NonNull TextView tvPrice, @NonNull TextView tvShopName, @NonNull TextView tvTitle,
      @NonNull RoundTextView tvVip) {
    this.rootView = rootView;
    this.llAvailableCouponLabel = llAvailableCouponLabel;
    this.rivCoverImage = rivCoverImage;
    this.rlvVehicleTags = rlvVehicleTags;
    this.tvBaojia = tvBaojia;
    this.tvCarTag1 = tvCarTag1;
    this.tvCarTag2 = tvCarTag2;
    this.tvCarTag3 = tvCarTag3;
    this.tvOrderCurrencyUnit = tvOrderCurrencyUnit;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with false lets LayoutInflater build layout params suited to that parent
   * without attaching the view. Attachment follows through addView, and only when attachToParent
   * is true.
   */
  @NonNull
  public static ItemAdvCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_adv_carlist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView on a null parent
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and each result is cast to the declared
   * local type on assignment. A view of the wrong class under an id therefore fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static ItemAdvCarlistBinding bind(@NonNull View rootView) {
    // Look up each child view; the first missing one is reported by its id.
    int id;
    // A failed check breaks out with id still holding the id just tried. The return runs only when
    // all thirteen checks pass, so the code after the block is reached solely on failure.
    missingId: {
      id = R.id.llAvailableCouponLabel;
      LinearLayout llAvailableCouponLabel = rootView.findViewById(id);
      if (llAvailableCouponLabel == null) {
        break missingId;
      }

      id = R.id.rivCoverImage;
      RadiuImageView rivCoverImage = rootView.findViewById(id);
      if (rivCoverImage == null) {
        break missingId;
      }

      id = R.id.rlvVehicleTags;
      RecyclerView rlvVehicleTags = rootView.findViewById(id);
      if (rlvVehicleTags == null) {
        break missingId;
      }

      id = R.id.tvBaojia;
      ImageView tvBaojia = rootView.findViewById(id);
      if (tvBaojia == null) {
        break missingId;
      }

      id = R.id.tvCarTag1;
      TextView tvCarTag1 = rootView.findViewById(id);
      if (tvCarTag1 == null) {
        break missingId;
      }

      id = R.id.tvCarTag2;
      TextView tvCarTag2 = rootView.findViewById(id);
      if (tvCarTag2 == null) {
        break missingId;
      }

      id = R.id.tvCarTag3;
      TextView tvCarTag3 = rootView.findViewById(id);
      if (tvCarTag3 == null) {
        break missingId;
      }

      id = R.id.tvOrderCurrencyUnit;
      TextView tvOrderCurrencyUnit = rootView.findViewById(id);
      if (tvOrderCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tvOrderPayMoney;
      TextView tvOrderPayMoney = rootView.findViewById(id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVip;
      RoundTextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      return new ItemAdvCarlistBinding((RelativeLayout) rootView, llAvailableCouponLabel,
          rivCoverImage, rlvVehicleTags, tvBaojia, tvCarTag1, tvCarTag2, tvCarTag3,
          tvOrderCurrencyUnit, tvOrderPayMoney, tvPrice, tvShopName, tvTitle, tvVip);
    }
    // getResourceName turns the numeric id into the package:type/entry form, ending in id/tvVip
    // when that last check failed, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
