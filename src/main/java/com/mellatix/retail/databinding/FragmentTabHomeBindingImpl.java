/*
 * Maps the fragment_tab_home hierarchy, whose root is a RelativeLayout, onto 31 typed views, and
 * runs the library's dirty-flag cycle with nothing to bind. The public constructor has mapBindings
 * fill a 32-slot array using sViewsWithIds. The private constructor casts each slot to the view
 * class the base constructor expects, tags the root and calls invalidateAll. executeBindings, run
 * later by the library, only clears mDirtyFlags, so hasPendingBindings then returns false.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Binding for fragment_tab_home. It declares no binding expressions and no variables, so
 * executeBindings does no view work and only clears the dirty flag.
 */
public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 31, and slot 0 is the root RelativeLayout. Each number here must
        // match a bindings[n] cast below. Otherwise the wrong view reaches the base class, or a
        // ClassCastException is thrown if the types differ.
        sViewsWithIds.put(R.id.listSmartRefresh, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.rllSelectCar, 5);
        sViewsWithIds.put(R.id.tvCity, 6);
        sViewsWithIds.put(R.id.tvDetailAddr, 7);
        sViewsWithIds.put(R.id.ivLoc, 8);
        sViewsWithIds.put(R.id.layoutTimeStart, 9);
        sViewsWithIds.put(R.id.tvDateStart, 10);
        sViewsWithIds.put(R.id.tvTimeStart, 11);
        sViewsWithIds.put(R.id.tvDistanceTime, 12);
        sViewsWithIds.put(R.id.tvZuqi, 13);
        sViewsWithIds.put(R.id.layoutTimeEnd, 14);
        sViewsWithIds.put(R.id.tvDateEnd, 15);
        sViewsWithIds.put(R.id.tvTimeEnd, 16);
        sViewsWithIds.put(R.id.cbHomeGetCar, 17);
        sViewsWithIds.put(R.id.ivSelectVehicle, 18);
        sViewsWithIds.put(R.id.tvBaozhang, 19);
        sViewsWithIds.put(R.id.rlvCarRentalType, 20);
        sViewsWithIds.put(R.id.llHomeWelfareCardCoupon, 21);
        sViewsWithIds.put(R.id.tvCouponCollectionCenter, 22);
        sViewsWithIds.put(R.id.rlvHomeCouponList, 23);
        sViewsWithIds.put(R.id.ctlHomeTab, 24);
        sViewsWithIds.put(R.id.llListLayout, 25);
        sViewsWithIds.put(R.id.recyCarListFirst, 26);
        sViewsWithIds.put(R.id.recyCarListOther, 27);
        sViewsWithIds.put(R.id.llEmptyPage, 28);
        sViewsWithIds.put(R.id.rlHomeSearchBar, 29);
        sViewsWithIds.put(R.id.rllHomeSearchDark, 30);
        sViewsWithIds.put(R.id.rllHomeSearchLight, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTabHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 32 is one root slot plus the 31 ids, so the array reaches index 31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds each located view at the slot sViewsWithIds gave its id.
     */
    private FragmentTabHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the id names rather than slot order: banner (slot
        // 3) comes first, cbHomeGetCar (slot 17) second, ctlHomeTab (slot 24) third, and
        // tvBaozhang (slot 19) through tvZuqi (slot 13) come last. Slots 5, 30 and 31 are all
        // RoundLinearLayout, and four slots are RecyclerView. A swap within either group therefore
        // compiles and casts without error and only puts the wrong view in a field.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[3]
            , (android.widget.CheckBox) bindings[17]
            , (com.mellatix.tablayoutfly.CommonTabLayout) bindings[24]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (com.flyco.roundview.RoundLinearLayout) bindings[30]
            , (com.flyco.roundview.RoundLinearLayout) bindings[31]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.mellatix.retail.view.StickyScrollView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag stores this binding on the root so
        // the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialisers, turning the all-ones mDirtyFlags into 0x1 and scheduling
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true from invalidateAll until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports any variable id as set and discards the value, since there are no variables.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all the work, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
