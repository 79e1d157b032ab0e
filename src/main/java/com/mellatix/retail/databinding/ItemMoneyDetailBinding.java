/*
 * Keeps direct references to the seven child views of the item_money_detail layout so callers can
 * fill them without repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind resolves each child by id and stops at the first one that is absent; otherwise it
 * hands the root and all seven views to the private constructor. All fields are final, so a
 * binding points at the same views for its whole lifetime.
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

import com.mellatix.retail.R;

public final class ItemMoneyDetailBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to RelativeLayout, so a layout whose root is another type
   * fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivWithdrawalMethodIcon;

  @NonNull
  public final LinearLayout llMoneyNumber;

  @NonNull
  public final TextView tvMoneyNumber;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvTransactionTime;

  @NonNull
  public final TextView tvWithdrawalMethod;

  @NonNull
  public final TextView tvWithdrawalStatus;

  private ItemMoneyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivWithdrawalMethodIcon, @NonNull LinearLayout llMoneyNumber,
      @NonNull TextView tvMoneyNumber, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvTransactionTime, @NonNull TextView tvWithdrawalMethod,
      @NonNull TextView tvWithdrawalStatus) {
    this.rootView = rootView;
    this.ivWithdrawalMethodIcon = ivWithdrawalMethodIcon;
    this.llMoneyNumber = llMoneyNumber;
    this.tvMoneyNumber = tvMoneyNumber;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvTransactionTime = tvTransactionTime;
    this.tvWithdrawalMethod = tvWithdrawalMethod;
    this.tvWithdrawalStatus = tvWithdrawalStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params.
    // Attaching happens below only when requested, and then parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_money_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was not
    // found. For example, with tvPaymentMethod and tvWithdrawalStatus both absent, the fourth
    // check breaks first and the message names tvPaymentMethod.
    missingId: {
      id = R.id.ivWithdrawalMethodIcon;
      ImageView ivWithdrawalMethodIcon = rootView.findViewById(id);
      if (ivWithdrawalMethodIcon == null) {
        break missingId;
      }

      id = R.id.llMoneyNumber;
      LinearLayout llMoneyNumber = rootView.findViewById(id);
      if (llMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvMoneyNumber;
      TextView tvMoneyNumber = rootView.findViewById(id);
      if (tvMoneyNumber == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvTransactionTime;
      TextView tvTransactionTime = rootView.findViewById(id);
      if (tvTransactionTime == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalMethod;
      TextView tvWithdrawalMethod = rootView.findViewById(id);
      if (tvWithdrawalMethod == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalStatus;
      TextView tvWithdrawalStatus = rootView.findViewById(id);
      if (tvWithdrawalStatus == null) {
        break missingId;
      }

      return new ItemMoneyDetailBinding((RelativeLayout) rootView, ivWithdrawalMethodIcon,
          llMoneyNumber, tvMoneyNumber, tvPaymentMethod, tvTransactionTime, tvWithdrawalMethod,
          tvWithdrawalStatus);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
