/*
 * Implements the payment result binding. mapBindings walks the root and fills a 12-slot array
 * using the eleven ids in sViewsWithIds. The private constructor casts slots 1 to 11 into the
 * superclass fields and keeps slot 0 as the RelativeLayout root. Since the layout has no variables
 * or expressions, the remaining methods only manage one dirty flag: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it.
 */
package com.mellatix.retail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityOrderPaymentResultBindingImpl extends ActivityOrderPaymentResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id ll_pay_allMoney lands in slot 1, which the constructor passes on as
        // llPayAllMoney. Renaming the id in the layout changes this R.id constant.
        sViewsWithIds.put(R.id.ll_pay_allMoney, 1);
        sViewsWithIds.put(R.id.tvAmountAlreadyPaid, 2);
        sViewsWithIds.put(R.id.tvOrderNumber, 3);
        sViewsWithIds.put(R.id.tvCheckOrder, 4);
        sViewsWithIds.put(R.id.tvCarRentalDeposit, 5);
        sViewsWithIds.put(R.id.tvCarRentalDeposit1, 6);
        sViewsWithIds.put(R.id.tvIllegalDeposit, 7);
        sViewsWithIds.put(R.id.tvIllegalDeposit1, 8);
        sViewsWithIds.put(R.id.rtvGoSesameCreditFree, 9);
        sViewsWithIds.put(R.id.ivPaymentSuccess, 10);
        sViewsWithIds.put(R.id.rlGoBackButton, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOrderPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus the 11 ids. Every slot number in sViewsWithIds must be
        // below 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of order: slot 10
        // (ivPaymentSuccess) comes first and slot 3 (tvOrderNumber) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so this cast must match the layout's top-level element type.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x1, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since the local field count passed to the superclass is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that executing bindings does here, because no binding
            // expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
