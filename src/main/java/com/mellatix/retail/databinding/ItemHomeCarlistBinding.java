/*
 * Inflates or wraps the item_home_carlist layout and holds its RelativeLayout root plus eight
 * children: two ImageViews, a RoundLinearLayout and five TextViews. inflate creates the tree
 * detached, optionally attaches it, and hands it to bind. bind resolves each child in turn and
 * only then calls the private constructor; the first absent child is reported in a
 * NullPointerException.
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

public final class ItemHomeCarlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCarImg;

  @NonNull
  public final ImageView ivGuaranteeIcon;

  /**
   * This container is looked up as a RoundLinearLayout, while the root itself is a plain
   * RelativeLayout; the layout must keep both types for bind to succeed.
   */
  @NonNull
  public final RoundLinearLayout rllShowDataContent;

  @NonNull
  public final TextView tvCarTag1;

  @NonNull
  public final TextView tvCarTag2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeCarlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCarImg,
      @NonNull ImageView ivGuaranteeIcon, @NonNull RoundLinearLayout rllShowDataContent,
      @NonNull TextView tvCarTag1, @NonNull TextView tvCarTag2, @NonNull TextView tvPrice,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCarImg = ivCarImg;
    this.ivGuaranteeIcon = ivGuaranteeIcon;
    this.rllShowDataContent = rllShowDataContent;
    this.tvCarTag1 = tvCarTag1;
    this.tvCarTag2 = tvCarTag2;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the inflated root, not the parent, and bind can
    // cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.item_home_carlist, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivCarImg;
      ImageView ivCarImg = rootView.findViewById(id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.ivGuaranteeIcon;
      ImageView ivGuaranteeIcon = rootView.findViewById(id);
      if (ivGuaranteeIcon == null) {
        break missingId;
      }

      id = R.id.rllShowDataContent;
      // The assignment casts the found view to RoundLinearLayout; a view of another class under
      // this id throws ClassCastException.
      RoundLinearLayout rllShowDataContent = rootView.findViewById(id);
      if (rllShowDataContent == null) {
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

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top-level view is not a
      // RelativeLayout.
      return new ItemHomeCarlistBinding((RelativeLayout) rootView, ivCarImg, ivGuaranteeIcon,
          rllShowDataContent, tvCarTag1, tvCarTag2, tvPrice, tvTime, tvTitle);
    }
    // For example, with both images and the container found but tvCarTag2 missing, id holds
    // R.id.tvCarTag2. The message names it, and tvPrice, tvTime and tvTitle are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
