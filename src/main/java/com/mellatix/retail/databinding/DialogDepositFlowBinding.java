/*
 * Holds the dialog_deposit_flow layout's RelativeLayout root together with a child RelativeLayout
 * and a RecyclerView. inflate builds the tree and passes its root to bind, which resolves both ids
 * and returns a binding with non-null fields, or throws NullPointerException naming whichever id
 * is missing first.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

public final class DialogDepositFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by id in bind, whereas rootView is the view passed to bind itself, though both are
   * typed RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlDialogCancel;

  @NonNull
  public final RecyclerView rlvDepositFlowDetails;

  private DialogDepositFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialogCancel, @NonNull RecyclerView rlvDepositFlowDetails) {
    this.rootView = rootView;
    this.rlDialogCancel = rlDialogCancel;
    this.rlvDepositFlowDetails = rlvDepositFlowDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepositFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepositFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_deposit_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepositFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With rlDialogCancel found and rlvDepositFlowDetails missing, id ends as
    // R.id.rlvDepositFlowDetails.
    missingId: {
      id = R.id.rlDialogCancel;
      RelativeLayout rlDialogCancel = rootView.findViewById(id);
      if (rlDialogCancel == null) {
        break missingId;
      }

      id = R.id.rlvDepositFlowDetails;
      RecyclerView rlvDepositFlowDetails = rootView.findViewById(id);
      if (rlvDepositFlowDetails == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new DialogDepositFlowBinding((RelativeLayout) rootView, rlDialogCancel,
          rlvDepositFlowDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
