/*
 * Concrete binding for activity_main. It locates every view with an id once and hands it to
 * ActivityMainBinding's constructor. A static table maps each view id to a slot in a 56-entry
 * array, which mapBindings fills by walking the root. Slot 0 is the root RelativeLayout and slots
 * 1 to 55 are the named views. The layout has no variables or observed fields, so the only state
 * is a dirty flag guarded by synchronized(this). invalidateAll sets the flag and asks for a
 * rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; the private constructor reads each view
     * back from that slot.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.tvCity maps to 4, so bindings[4] is the view passed to the tvCity
        // parameter. A new view needs a new slot here, a higher array size in the public
        // constructor and a matching cast in the super call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.rllSelectCar, 2);
        sViewsWithIds.put(R.id.llMainSelectAddress, 3);
        sViewsWithIds.put(R.id.tvCity, 4);
        sViewsWithIds.put(R.id.tvDetailAddr, 5);
        sViewsWithIds.put(R.id.cbReturnTheCarSwitch, 6);
        sViewsWithIds.put(R.id.llReturnTheCarAddress, 7);
        sViewsWithIds.put(R.id.llChoiceStartEndTime, 8);
        sViewsWithIds.put(R.id.tvDateStart, 9);
        sViewsWithIds.put(R.id.tvTimeStart, 10);
        sViewsWithIds.put(R.id.tvDistanceTime, 11);
        sViewsWithIds.put(R.id.tvZuqi, 12);
        sViewsWithIds.put(R.id.tvDateEnd, 13);
        sViewsWithIds.put(R.id.tvTimeEnd, 14);
        sViewsWithIds.put(R.id.cbHomeGetCar, 15);
        sViewsWithIds.put(R.id.ivSelectVehicle, 16);
        sViewsWithIds.put(R.id.ivPlatformGuarantee, 17);
        sViewsWithIds.put(R.id.rlvCarRentalType, 18);
        sViewsWithIds.put(R.id.banner, 19);
        sViewsWithIds.put(R.id.indicator, 20);
        sViewsWithIds.put(R.id.llHomeWelfareCardCoupon, 21);
        sViewsWithIds.put(R.id.tvCouponCollectionCenter, 22);
        sViewsWithIds.put(R.id.rlvHomeCouponList, 23);
        sViewsWithIds.put(R.id.llTimeLimitedLowPrice, 24);
        sViewsWithIds.put(R.id.ivMoreTimeLimitedLowPrice, 25);
        sViewsWithIds.put(R.id.rlTimeLimitedLowPrice, 26);
        sViewsWithIds.put(R.id.ivTimeLimitedLowPriceIcon, 27);
        sViewsWithIds.put(R.id.tvTimeLimitedLowPriceName, 28);
        sViewsWithIds.put(R.id.tvCarAttribute1, 29);
        sViewsWithIds.put(R.id.tvCarAttributeInterval1, 30);
        sViewsWithIds.put(R.id.tvCarAttribute2, 31);
        sViewsWithIds.put(R.id.tvCarAttributeInterval2, 32);
        sViewsWithIds.put(R.id.tvCarAttribute3, 33);
        sViewsWithIds.put(R.id.tvMoneyTag, 34);
        sViewsWithIds.put(R.id.tvTimeLimitedLowPricePrice, 35);
        sViewsWithIds.put(R.id.tvTotalMoney1, 36);
        sViewsWithIds.put(R.id.llVehicleLongRental, 37);
        sViewsWithIds.put(R.id.ivMoreVehicleLongRental, 38);
        sViewsWithIds.put(R.id.rlVehicleLongRental, 39);
        sViewsWithIds.put(R.id.ivVehicleLongRentalIcon, 40);
        sViewsWithIds.put(R.id.tvVehicleLongRentalName, 41);
        sViewsWithIds.put(R.id.tvCarAttribute4, 42);
        sViewsWithIds.put(R.id.tvCarAttributeInterval4, 43);
        sViewsWithIds.put(R.id.tvCarAttribute5, 44);
        sViewsWithIds.put(R.id.tvCarAttributeInterval5, 45);
        sViewsWithIds.put(R.id.tvCarAttribute6, 46);
        sViewsWithIds.put(R.id.tvVehicleLongRentalPrice, 47);
        sViewsWithIds.put(R.id.ivMainPreferredModel, 48);
        sViewsWithIds.put(R.id.rlvPreferredVehicleList, 49);
        sViewsWithIds.put(R.id.ivMainPageTitleLayout, 50);
        sViewsWithIds.put(R.id.ivMainHeadPortrait, 51);
        sViewsWithIds.put(R.id.rlMainSearch, 52);
        sViewsWithIds.put(R.id.rlMainMessage, 53);
        sViewsWithIds.put(R.id.rtvMessageCount, 54);
        sViewsWithIds.put(R.id.llMainRefreshLayout, 55);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * The normal entry point used by the runtime after inflation. It resolves all views in one
     * tree walk before delegating.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 56 is the 55 mapped slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Private so the bindings array can only come from mapBindings. Each slot is cast to the type
     * the layout declares, so a view of another type under one of these ids fails here with a
     * ClassCastException.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since nothing in this layout is an observable the binding
        // watches.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[19]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[6]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[51]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[37]
            , (com.mellatix.retail.view.DropZoomScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[26]
            , (com.flyco.roundview.RoundRelativeLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.flyco.roundview.RoundTextView) bindings[54]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the layout root, which has no id entry in sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on root, so a later
        // bind on the same root can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings returns true until executeBindings has
        // run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing to bind; this replaces the field's
                // initial all-ones value, set just after the super constructor returned.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the runtime's scheduling never runs while this object's
        // monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the initial all-ones value or the
            // single bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored, since the layout
        // declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because no observable field is registered (local field count
        // 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; the view fields are filled in the
            // constructor, not here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
