/*
 * Fills the pay-style binding from a laid-out view tree and tracks whether a rebind is pending. A
 * static table maps each view id to a slot in the array that mapBindings fills while walking the
 * tree. The private constructor passes those slots to the parent's fields in its parameter order.
 * The layout binds no variables, so executeBindings has nothing to write and only clears the dirty
 * flags under the instance lock.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityPayStyleBindingImpl extends ActivityPayStyleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view (mboundView0), so ids start at 1; thirteen ids plus the root
        // make the 14 slots the public constructor asks mapBindings for.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlPayOrderGoBack, 1);
        sViewsWithIds.put(R.id.ll_pay_allMoney, 2);
        sViewsWithIds.put(R.id.tvPayAllMoney, 3);
        sViewsWithIds.put(R.id.ll_pay_time, 4);
        sViewsWithIds.put(R.id.tvCancelOrderTime, 5);
        sViewsWithIds.put(R.id.llAlipay, 6);
        sViewsWithIds.put(R.id.rb_alipay, 7);
        sViewsWithIds.put(R.id.llWechat, 8);
        sViewsWithIds.put(R.id.rb_wechat, 9);
        sViewsWithIds.put(R.id.llBalance, 10);
        sViewsWithIds.put(R.id.tvWalletMoney, 11);
        sViewsWithIds.put(R.id.rb_balance, 12);
        sViewsWithIds.put(R.id.tvConfirmPayment, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPayStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 reserves no observable slots. Each cast follows the parent's parameter order, not
        // slot order: llAlipay comes first but reads slot 6, the index R.id.llAlipay was given in
        // the table.
        super(bindingComponent, root, 0
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; requestRebind then schedules
                // executeBindings, which clears it again.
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
        return false;
    }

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
