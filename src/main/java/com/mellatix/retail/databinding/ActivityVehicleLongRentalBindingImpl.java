/*
 * Maps the long rental layout's eleven id'd views into a twelve-slot bindings array, with the root
 * RelativeLayout at slot 0, and hands them to the base class. No variables or expressions are
 * bound, so the dirty flag only tracks whether a pass is pending: invalidateAll sets 0x1 and
 * executeBindings clears it. Every variable id passed to setVariable is accepted and ignored.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityVehicleLongRentalBindingImpl extends ActivityVehicleLongRentalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow a different order from the base constructor's alphabetical
        // parameters, so the private constructor reorders them; for example slot 8 becomes
        // listSmartRefresh while slots 10 and 9 become llEmptyPage and llListPage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivMainPageTitleLayout, 1);
        sViewsWithIds.put(R.id.rlGoBackButton, 2);
        sViewsWithIds.put(R.id.rllChoiceStartEndTime, 3);
        sViewsWithIds.put(R.id.tvPickUpTheCarAddress, 4);
        sViewsWithIds.put(R.id.tvLongRentalDateStart, 5);
        sViewsWithIds.put(R.id.tvLongRentalDateEnd, 6);
        sViewsWithIds.put(R.id.rlCarRentalAddressEdit, 7);
        sViewsWithIds.put(R.id.listSmartRefresh, 8);
        sViewsWithIds.put(R.id.llListPage, 9);
        sViewsWithIds.put(R.id.llEmptyPage, 10);
        sViewsWithIds.put(R.id.rlvVehicleLongRentalList, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVehicleLongRentalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 plus ids 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleLongRentalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must name the type of the view at its slot; the three TextViews arrive as
        // slots 6, 5 and 4, matching tvLongRentalDateEnd, tvLongRentalDateStart and
        // tvPickUpTheCarAddress.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found through their ids.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved later.
        setRootTag(root);
        // Leaves bit 0x1 set so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x1, the only flag this binding uses.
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
        // Clearing the flags is the whole pass; no view is updated.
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
