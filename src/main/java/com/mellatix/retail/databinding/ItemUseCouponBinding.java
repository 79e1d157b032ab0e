/*
 * Gives typed access to the six child views of the item_use_coupon layout under a RelativeLayout
 * root, among them a RoundLinearLayout from the flyco roundview library. inflate builds the tree
 * and passes it to bind, which finds each child by id in field order and hands them to the private
 * constructor. The first child not found stops binding with a NullPointerException carrying that
 * view's resource name.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.roundview.RoundLinearLayout;
import com.mellatix.retail.R;

public final class ItemUseCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarIcon;

  /**
   * Must be a RoundLinearLayout or a subclass in the layout, because the assignment in bind casts
   * the found view and throws ClassCastException otherwise.
   */
  @NonNull
  public final RoundLinearLayout rllShowDataContent;

  @NonNull
  public final TextView tvCarLabel;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvDistance;

  private ItemUseCouponBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCarIcon,
      @NonNull RoundLinearLayout rllShowDataContent, @NonNull TextView tvCarLabel,
      @NonNull TextView tvCarPrice, @NonNull TextView tvCarTitle, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.ivCarIcon = ivCarIcon;
    this.rllShowDataContent = rllShowDataContent;
    this.tvCarLabel = tvCarLabel;
    this.tvCarPrice = tvCarPrice;
    this.tvCarTitle = tvCarTitle;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment is controlled by attachToParent below; a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_use_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseCouponBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // id is updated before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, it holds tvCarPrice if the first three views exist and that one
    // does not.
    missingId: {
      id = R.id.ivCarIcon;
      ImageView ivCarIcon = rootView.findViewById(id);
      if (ivCarIcon == null) {
        break missingId;
      }

      id = R.id.rllShowDataContent;
      RoundLinearLayout rllShowDataContent = rootView.findViewById(id);
      if (rllShowDataContent == null) {
        break missingId;
      }

      id = R.id.tvCarLabel;
      TextView tvCarLabel = rootView.findViewById(id);
      if (tvCarLabel == null) {
        break missingId;
      }

      id = R.id.tvCarPrice;
      TextView tvCarPrice = rootView.findViewById(id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tvCarTitle;
      TextView tvCarTitle = rootView.findViewById(id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      return new ItemUseCouponBinding((RelativeLayout) rootView, ivCarIcon, rllShowDataContent,
          tvCarLabel, tvCarPrice, tvCarTitle, tvDistance);
    }
    // Converts the numeric id into its resource name so the message identifies the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
