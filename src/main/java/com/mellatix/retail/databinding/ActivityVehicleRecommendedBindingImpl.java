/*
 * Fills the fifteen view fields of ActivityVehicleRecommendedBinding from one scan of the inflated
 * tree. mapBindings yields a 16-slot array with the root RelativeLayout in slot 0 and the mapped
 * ids in slots 1 to 15. The private constructor casts each slot and passes it up in the base
 * constructor's order. The only state is one dirty bit, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Binding for activity_vehicle_recommended. It declares no binding expressions and no variables,
 * so executeBindings does no view work and only clears the dirty flag.
 */
public class ActivityVehicleRecommendedBindingImpl extends ActivityVehicleRecommendedBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots must be unique, stay below 16 and match the cast each slot gets in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.ivAdvertisingIcon, 2);
        sViewsWithIds.put(R.id.tvAdvertisingRemark, 3);
        sViewsWithIds.put(R.id.layoutTimeStart, 4);
        sViewsWithIds.put(R.id.tvDateStart, 5);
        sViewsWithIds.put(R.id.tvTimeStart, 6);
        sViewsWithIds.put(R.id.tvDistanceTime, 7);
        sViewsWithIds.put(R.id.tvZuqi, 8);
        sViewsWithIds.put(R.id.layoutTimeEnd, 9);
        sViewsWithIds.put(R.id.tvDateEnd, 10);
        sViewsWithIds.put(R.id.tvTimeEnd, 11);
        sViewsWithIds.put(R.id.listSmartRefresh, 12);
        sViewsWithIds.put(R.id.llListPage, 13);
        sViewsWithIds.put(R.id.llEmptyPage, 14);
        sViewsWithIds.put(R.id.rlvCarListTwo, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVehicleRecommendedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is root slot 0 plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleRecommendedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Views go in the base constructor's
        // parameter order, not slot order: slot 15, rlvCarListTwo, is passed eighth as the
        // RecyclerView. Slots 3, 10, 5, 7, 11, 6 and 8 are all TextViews, and 9, 4, 14 and 13 are
        // all LinearLayouts, so a swap inside either group compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings read on the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a lookup from that view returns it.
        setRootTag(root);
        // Sets the dirty bit so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it, so invalidations before the pass share
        // one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial all-ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll, so hasPendingBindings returns false
            // until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
