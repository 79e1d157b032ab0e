/*
 * Binds the item_deposit_flow layout, whose three TextViews are found by ID and held in final
 * fields. inflate builds the layout and always goes through bind, and bind throws rather than
 * returning when any of the three views is absent.
 */
package com.mellatix.retail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mellatix.retail.R;

/**
 * getRoot returns the LinearLayout root, as the ViewBinding interface requires.
 */
public final class ItemDepositFlowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDepositFlowMoney;

    @NonNull
    public final TextView tvDepositFlowStatus;

    @NonNull
    public final TextView tvDepositFlowTime;

    /**
     * Private; the only caller is bind, after each view has been checked for null.
     */
    private ItemDepositFlowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDepositFlowMoney,
            @NonNull TextView tvDepositFlowStatus, @NonNull TextView tvDepositFlowTime) {
        this.rootView = rootView;
        this.tvDepositFlowMoney = tvDepositFlowMoney;
        this.tvDepositFlowStatus = tvDepositFlowStatus;
        this.tvDepositFlowTime = tvDepositFlowTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the inflated root without a parent; the caller must attach it before it is shown.
     */
    @NonNull
    public static ItemDepositFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemDepositFlowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root, and the root is added to the
        // parent afterwards only when asked.
        View root = inflater.inflate(R.layout.item_deposit_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the money, status and time views in that order. The first one missing sets the ID
     * that the exception names; for example, a missing tvDepositFlowStatus stops the scan before
     * tvDepositFlowTime is looked up.
     */
    @NonNull
    public static ItemDepositFlowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvDepositFlowMoney;
            TextView tvDepositFlowMoney = rootView.findViewById(id);
            if (tvDepositFlowMoney == null) {
                break missingId;
            }

            id = R.id.tvDepositFlowStatus;
            TextView tvDepositFlowStatus = rootView.findViewById(id);
            if (tvDepositFlowStatus == null) {
                break missingId;
            }

            id = R.id.tvDepositFlowTime;
            TextView tvDepositFlowTime = rootView.findViewById(id);
            if (tvDepositFlowTime == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a different root type throws a ClassCastException
            // here.
            return new ItemDepositFlowBinding((LinearLayout) rootView, tvDepositFlowMoney,
                    tvDepositFlowStatus, tvDepositFlowTime);
        }
        // Reached only by a break; getResourceName resolves the stored ID into a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
