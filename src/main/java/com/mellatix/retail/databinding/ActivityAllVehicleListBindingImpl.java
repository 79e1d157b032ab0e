/*
 * Locates the 43 views of activity_all_vehicle_list in one pass, hands 42 of them to
 * ActivityAllVehicleListBinding and keeps the root RelativeLayout itself. sViewsWithIds maps each
 * view id to a slot in the array that mapBindings fills, and the private constructor reads the
 * slots back by the same numbers. No variables or observable fields are bound, so the dirty-flag
 * methods only move mDirtyFlags between nonzero (pending) and zero (done). invalidateAll sets it,
 * requestRebind schedules a pass and executeBindings clears it.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

/**
 * 所有车辆
 */
public class ActivityAllVehicleListBindingImpl extends ActivityAllVehicleListBinding  {

    /**
     * Null, so mapBindings creates no bindings for included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 42 with no gaps because slot 0 is the root. A new view id
        // needs the next free number, a larger count in mapBindings and a matching read in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBackButton, 1);
        sViewsWithIds.put(R.id.rllEditAddressTime, 2);
        sViewsWithIds.put(R.id.tvPickUpTheCarAddress, 3);
        sViewsWithIds.put(R.id.tvCarRentalDateStart, 4);
        sViewsWithIds.put(R.id.tvCarRentalDateEnd, 5);
        sViewsWithIds.put(R.id.layoutFilterItemSort, 6);
        sViewsWithIds.put(R.id.tvSortContent, 7);
        sViewsWithIds.put(R.id.ivSortStateIcon, 8);
        sViewsWithIds.put(R.id.layoutFilterItemBrand, 9);
        sViewsWithIds.put(R.id.tvBrandContent, 10);
        sViewsWithIds.put(R.id.ivBrandStateIcon, 11);
        sViewsWithIds.put(R.id.layoutFilterItemMore, 12);
        sViewsWithIds.put(R.id.tvMoreContent, 13);
        sViewsWithIds.put(R.id.ivMoreStateIcon, 14);
        sViewsWithIds.put(R.id.llObtainCoupon, 15);
        sViewsWithIds.put(R.id.tvCouponName01, 16);
        sViewsWithIds.put(R.id.tvCouponName02, 17);
        sViewsWithIds.put(R.id.tvObtainCoupon, 18);
        sViewsWithIds.put(R.id.rlvLeftNavigationBar, 19);
        sViewsWithIds.put(R.id.listSmartRefresh, 20);
        sViewsWithIds.put(R.id.llListPage, 21);
        sViewsWithIds.put(R.id.llEmptyPage, 22);
        sViewsWithIds.put(R.id.rlvAllVehicleList, 23);
        sViewsWithIds.put(R.id.layoutFilterContainerSort, 24);
        sViewsWithIds.put(R.id.rlvFilterItemSort, 25);
        sViewsWithIds.put(R.id.layoutFilterContainerBrand, 26);
        sViewsWithIds.put(R.id.rlvVehicleBrandOneList, 27);
        sViewsWithIds.put(R.id.rlvVehicleBrandTwoList, 28);
        sViewsWithIds.put(R.id.rtvContainerBrandReset, 29);
        sViewsWithIds.put(R.id.tvContainerBrandSure, 30);
        sViewsWithIds.put(R.id.layoutFilterContainerMore, 31);
        sViewsWithIds.put(R.id.rlvVehicleMoreContainerLeft, 32);
        sViewsWithIds.put(R.id.rlvVehicleMoreContainer, 33);
        sViewsWithIds.put(R.id.rtvContainerMoreReset, 34);
        sViewsWithIds.put(R.id.tvContainerMoreSure, 35);
        sViewsWithIds.put(R.id.flSelectTimeAddress, 36);
        sViewsWithIds.put(R.id.llObtainCouponLayout, 37);
        sViewsWithIds.put(R.id.tvCouponLayoutMask, 38);
        sViewsWithIds.put(R.id.rlvCouponLayoutTitle, 39);
        sViewsWithIds.put(R.id.tvCouponDialogTitle, 40);
        sViewsWithIds.put(R.id.rlObtainCouponCancel, 41);
        sViewsWithIds.put(R.id.rlvCouponList, 42);
    }
    /**
     * Root of the tree, held here because the base class has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAllVehicleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the array size: 42 id slots plus slot 0 for the root. The private constructor is
        // needed because the array must exist before super() can be called with its contents.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityAllVehicleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. Each cast must follow the base constructor's
        // parameter order, and each index must match sViewsWithIds. For example,
        // flSelectTimeAddress is the first parameter and R.id.flSelectTimeAddress was put at 36,
        // so bindings[36] is passed first.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.RelativeLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[30]
            , (com.flyco.roundview.RoundTextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings puts the root in slot 0, and in this layout it is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain view tag that marked the root during mapping. setRootTag then stores
        // this binding on root so DataBindingUtil.getBinding(root) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones (-1L).
        // invalidateAll narrows it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes and reads are synchronized on the binding, so a write from one thread is
        // seen by hasPendingBindings and executeBindings on another.
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views. Clearing the flags is the whole pass, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
