/*
 * Gives typed access to the views of the item_submit_order_money_detail layout: a LinearLayout
 * root containing a RecyclerView and a TextView. inflate creates the tree and calls bind, which
 * finds both children by id and builds the instance. A missing child makes bind throw a
 * NullPointerException naming its id.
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

public final class ItemSubmitOrderMoneyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvMoneyDetail3;

  @NonNull
  public final TextView tvTypeTitleName;

  private ItemSubmitOrderMoneyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvMoneyDetail3, @NonNull TextView tvTypeTitleName) {
    this.rootView = rootView;
    this.rlvMoneyDetail3 = rlvMoneyDetail3;
    this.tvTypeTitleName = tvTypeTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubmitOrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubmitOrderMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the binding decides through attachToParent whether to
    // add the root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_submit_order_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubmitOrderMoneyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The RecyclerView is checked first, so if both children are absent the error names
    // rlvMoneyDetail3.
    missingId: {
      id = R.id.rlvMoneyDetail3;
      RecyclerView rlvMoneyDetail3 = rootView.findViewById(id);
      if (rlvMoneyDetail3 == null) {
        break missingId;
      }

      id = R.id.tvTypeTitleName;
      TextView tvTypeTitleName = rootView.findViewById(id);
      if (tvTypeTitleName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind only accepts trees whose root is a
      // LinearLayout.
      return new ItemSubmitOrderMoneyDetailBinding((LinearLayout) rootView, rlvMoneyDetail3,
          tvTypeTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
