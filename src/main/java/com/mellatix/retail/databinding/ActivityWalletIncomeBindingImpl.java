/*
 * Builds the wallet income binding by mapping the inflated tree into a fourteen-slot array, with
 * the root at slot 0 and the thirteen id-bearing views at 1 to 13. It then casts each slot to its
 * field. No expressions or variables exist, so a single dirty bit only records whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Binding for activity_wallet_income. It declares no binding expressions and no variables, so
 * executeBindings does no view work and only clears the dirty flag.
 */
public class ActivityWalletIncomeBindingImpl extends ActivityWalletIncomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the layout's view order; the highest, 13 for R.id.rlEmptyPage, is why
     * mapBindings gets a size of 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalMoney, 1);
        sViewsWithIds.put(R.id.rtvGetMoney, 2);
        sViewsWithIds.put(R.id.tvAllIncome, 3);
        sViewsWithIds.put(R.id.tvMonthIncome, 4);
        sViewsWithIds.put(R.id.tvYesterdayIncome, 5);
        sViewsWithIds.put(R.id.rlAllProfit, 6);
        sViewsWithIds.put(R.id.tvAllProfit, 7);
        sViewsWithIds.put(R.id.rtvAllProfitUnderscore, 8);
        sViewsWithIds.put(R.id.rlWithdrawProfit, 9);
        sViewsWithIds.put(R.id.tvWithdrawProfit, 10);
        sViewsWithIds.put(R.id.rtvWithdrawProfitUnderscore, 11);
        sViewsWithIds.put(R.id.rlvMoneyDetails, 12);
        sViewsWithIds.put(R.id.rlEmptyPage, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWalletIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks the slot of its field, not the next slot. The first argument, rlAllProfit,
     * is bindings[6], and tvTotalMoney, slot 1, is passed eleventh.
     */
    private ActivityWalletIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout's LinearLayout root. Its tag is cleared, and the binding is stored
        // on the root view so DataBindingUtil.getBinding can return it later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use, so it sees a
     * consistent value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returns false, so no rebind is requested, because the binding registers no observable fields
     * (local field count 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag to 0, so hasPendingBindings turns false; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
