/*
 * Builds the binding for the vehicle rental type layout by walking the inflated tree once into an
 * eleven-slot array and casting each slot to its view type. The layout binds no data, so the
 * dirty-flag logic tracks only one bit. The constructor's invalidateAll sets it and schedules a
 * pass, and executeBindings clears it without touching any view.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Binding for activity_vehicle_rental_type. It declares no binding expressions and no variables,
 * so executeBindings does no view work and only clears the dirty flag.
 */
public class ActivityVehicleRentalTypeBindingImpl extends ActivityVehicleRentalTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * slots run 1 to 10 and mapBindings is asked for 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBackButton, 1);
        sViewsWithIds.put(R.id.rllEditAddressTime, 2);
        sViewsWithIds.put(R.id.tvPickUpTheCarAddress, 3);
        sViewsWithIds.put(R.id.tvCarRentalDateStart, 4);
        sViewsWithIds.put(R.id.tvCarRentalDateEnd, 5);
        sViewsWithIds.put(R.id.ivVehicleRentalTypeIcon, 6);
        sViewsWithIds.put(R.id.listSmartRefresh, 7);
        sViewsWithIds.put(R.id.llEmptyPage, 8);
        sViewsWithIds.put(R.id.rlvVehicleRentalTypeList, 9);
        sViewsWithIds.put(R.id.flSelectTimeAddress, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVehicleRentalTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the slot map. R.id.flSelectTimeAddress is slot 10, so bindings[10] becomes
     * the first view argument, and R.id.tvPickUpTheCarAddress is slot 3, the last one. The local
     * field count is 0 because nothing is observed.
     */
    private ActivityVehicleRentalTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x1 and requests the first rebind.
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

    /**
     * The layout declares no variables, so any id is accepted and nothing is stored.
     */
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
