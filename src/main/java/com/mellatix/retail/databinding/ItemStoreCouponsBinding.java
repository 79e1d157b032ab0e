/*
 * Gives typed access to the views of the item_store_coupons layout: a RelativeLayout root holding
 * a RecyclerView and a TextView. Both inflate overloads build the view tree and hand it to bind,
 * which finds each required child by id and passes them to the private constructor. bind can also
 * be called on its own for a tree inflated elsewhere. The fields are final, so an instance stays
 * tied to the one tree it was built from.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class ItemStoreCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rlvHomeCouponList;

  @NonNull
  public final TextView tvCouponShopName;

  private ItemStoreCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rlvHomeCouponList, @NonNull TextView tvCouponShopName) {
    this.rootView = rootView;
    this.rlvHomeCouponList = rlvHomeCouponList;
    this.tvCouponShopName = tvCouponShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. When attachToParent is true the parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_store_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCouponsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rlvHomeCouponList;
      RecyclerView rlvHomeCouponList = rootView.findViewById(id);
      if (rlvHomeCouponList == null) {
        break missingId;
      }

      id = R.id.tvCouponShopName;
      TextView tvCouponShopName = rootView.findViewById(id);
      if (tvCouponShopName == null) {
        break missingId;
      }

      return new ItemStoreCouponsBinding((RelativeLayout) rootView, rlvHomeCouponList,
          tvCouponShopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
