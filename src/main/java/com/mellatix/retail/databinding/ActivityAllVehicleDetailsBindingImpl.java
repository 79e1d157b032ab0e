/*
 * Concrete binding for activity_all_vehicle_details that finds each view by id once at
 * construction. It keeps a dirty flag that records whether a rebind is pending. The public
 * constructor has mapBindings fill a 34-slot array: slot 0 holds the root RelativeLayout and slots
 * 1 to 33 hold the ids in sViewsWithIds. The private constructor casts each slot and passes it to
 * the parent in the parent's parameter order. With no variables or observed fields, a rebind does
 * nothing but clear the flag.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityAllVehicleDetailsBindingImpl extends ActivityAllVehicleDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot that mapBindings writes the view into. For example, R.id.banner
        // maps to 5, so bindings[5] is cast to Banner and becomes the first parent argument.
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.tvSpacingControls, 2);
        sViewsWithIds.put(R.id.ivDetailsHeadDefault, 3);
        sViewsWithIds.put(R.id.rlDetailsHeadBanner, 4);
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.tvVehicleName, 6);
        sViewsWithIds.put(R.id.tvCarAttribute1, 7);
        sViewsWithIds.put(R.id.tvCarAttributeInterval1, 8);
        sViewsWithIds.put(R.id.tvCarAttribute2, 9);
        sViewsWithIds.put(R.id.tvCarAttributeInterval2, 10);
        sViewsWithIds.put(R.id.tvCarAttribute3, 11);
        sViewsWithIds.put(R.id.rlvVehicleShape, 12);
        sViewsWithIds.put(R.id.llObtainCoupon, 13);
        sViewsWithIds.put(R.id.tvCouponName01, 14);
        sViewsWithIds.put(R.id.tvCouponName02, 15);
        sViewsWithIds.put(R.id.tvObtainCoupon, 16);
        sViewsWithIds.put(R.id.llRestrictedTips, 17);
        sViewsWithIds.put(R.id.rlvVehicleItemList, 18);
        sViewsWithIds.put(R.id.rlTitleLayout, 19);
        sViewsWithIds.put(R.id.rlVehicleDetailsGoBack, 20);
        sViewsWithIds.put(R.id.ivDetailsGoBackIcon, 21);
        sViewsWithIds.put(R.id.tvVehicleTitleName, 22);
        sViewsWithIds.put(R.id.llObtainCouponLayout, 23);
        sViewsWithIds.put(R.id.tvCouponLayoutMask, 24);
        sViewsWithIds.put(R.id.rlvCouponLayoutTitle, 25);
        sViewsWithIds.put(R.id.tvCouponDialogTitle, 26);
        sViewsWithIds.put(R.id.rlObtainCouponCancel, 27);
        sViewsWithIds.put(R.id.rlvCouponList, 28);
        sViewsWithIds.put(R.id.rlRestrictedTipsLayout, 29);
        sViewsWithIds.put(R.id.tvRestrictedTipsMask, 30);
        sViewsWithIds.put(R.id.rlRestrictedTipsTitle, 31);
        sViewsWithIds.put(R.id.rlRestrictedTipsCancel, 32);
        sViewsWithIds.put(R.id.webTrafficRestrictionRule, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAllVehicleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots hold the root at 0 plus the 33 ids; sIncludes is null, so no included layouts
        // are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityAllVehicleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: banner comes from slot 5,
        // then ivDetailsGoBackIcon from slot 21. A local field count of 0 means no observables are
        // tracked.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.webkit.WebView) bindings[33]
            );
        // Slot 0 is the layout's root and must be a RelativeLayout for this cast to hold.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root so it can
        // be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; requestRebind below schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
