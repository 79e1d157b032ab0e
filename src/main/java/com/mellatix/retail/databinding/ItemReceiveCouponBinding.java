/*
 * Binds the item_receive_coupon layout: a RelativeLayout root holding a LinearLayout, a
 * RecyclerView and three text views. Both inflate overloads pass the new root to bind, which
 * resolves the five children in order and fails fast on the first absent one. The binding only
 * stores the RecyclerView; any adapter or layout manager has to be set on it by the caller.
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

public final class ItemReceiveCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPreferentialActivities;

  @NonNull
  public final RecyclerView rlvHomeCouponList;

  @NonNull
  public final TextView tvCouponCollectionCenter;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveSubject;

  private ItemReceiveCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPreferentialActivities, @NonNull RecyclerView rlvHomeCouponList,
      @NonNull TextView tvCouponCollectionCenter, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveSubject) {
    this.rootView = rootView;
    this.llPreferentialActivities = llPreferentialActivities;
    this.rlvHomeCouponList = rlvHomeCouponList;
    this.tvCouponCollectionCenter = tvCouponCollectionCenter;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveSubject = tvReceiveSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only, since attachToRoot is always false. addView below does
    // the attaching and throws on a null parent.
    View root = inflater.inflate(R.layout.item_receive_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveCouponBinding bind(@NonNull View rootView) {
    int id;
    // id moves forward with each lookup, so the message reports the first gap. If
    // rlvHomeCouponList is missing, the LinearLayout is found, the search stops there, and the
    // three text views go unchecked.
    missingId: {
      id = R.id.llPreferentialActivities;
      LinearLayout llPreferentialActivities = rootView.findViewById(id);
      if (llPreferentialActivities == null) {
        break missingId;
      }

      id = R.id.rlvHomeCouponList;
      // A view under this id that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView rlvHomeCouponList = rootView.findViewById(id);
      if (rlvHomeCouponList == null) {
        break missingId;
      }

      id = R.id.tvCouponCollectionCenter;
      TextView tvCouponCollectionCenter = rootView.findViewById(id);
      if (tvCouponCollectionCenter == null) {
        break missingId;
      }

      id = R.id.tvReceiveName;
      TextView tvReceiveName = rootView.findViewById(id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tvReceiveSubject;
      TextView tvReceiveSubject = rootView.findViewById(id);
      if (tvReceiveSubject == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException.
      return new ItemReceiveCouponBinding((RelativeLayout) rootView, llPreferentialActivities,
          rlvHomeCouponList, tvCouponCollectionCenter, tvReceiveName, tvReceiveSubject);
    }
    // Converts the id of the missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
