/*
 * Supplies the concrete views for the order-submit binding and tracks whether a rebind is pending.
 * A static table maps each view id in the layout to a slot index. The public constructor has
 * mapBindings fill an array by those slots. The private constructor then casts each slot to the
 * type that its base-class parameter expects, keeps slot 0 as the root and tags the root with this
 * binding. The layout has no variables and no observed fields, so executeBindings writes nothing
 * to the views and only clears the dirty flags that invalidateAll sets.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

public class ActivityOrderSubmitBindingImpl extends ActivityOrderSubmitBinding  {

    /**
     * A null value tells mapBindings that the layout has no included layouts whose bindings must
     * be created here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes from 1 to 59. Each index must be unique and
     * must match the bindings[] index that the private constructor reads for that view:
     * R.id.tvSubmit maps to 45, and bindings[45] is cast to RoundTextView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlGoBackButton, 1);
        sViewsWithIds.put(R.id.ivOrderCall, 2);
        sViewsWithIds.put(R.id.layoutTop, 3);
        sViewsWithIds.put(R.id.ivVehicleTypeName, 4);
        sViewsWithIds.put(R.id.tvCarAttribute1, 5);
        sViewsWithIds.put(R.id.tvCarAttributeInterval1, 6);
        sViewsWithIds.put(R.id.tvCarAttribute2, 7);
        sViewsWithIds.put(R.id.tvCarAttributeInterval2, 8);
        sViewsWithIds.put(R.id.tvCarAttribute3, 9);
        sViewsWithIds.put(R.id.tvShopName, 10);
        sViewsWithIds.put(R.id.rlvOrderTags, 11);
        sViewsWithIds.put(R.id.tvVehiclePickupAddress, 12);
        sViewsWithIds.put(R.id.tvVehiclePickupTime, 13);
        sViewsWithIds.put(R.id.ivSubmitNavigationGet, 14);
        sViewsWithIds.put(R.id.tvVehicleReturnAddress, 15);
        sViewsWithIds.put(R.id.tvVehicleReturnTime, 16);
        sViewsWithIds.put(R.id.ivSubmitNavigationReturn, 17);
        sViewsWithIds.put(R.id.llDriverInformation, 18);
        sViewsWithIds.put(R.id.tvDriverAddData, 19);
        sViewsWithIds.put(R.id.tvDriverNameAndID, 20);
        sViewsWithIds.put(R.id.tvDriverPhone, 21);
        sViewsWithIds.put(R.id.tvCarRentalDeposit, 22);
        sViewsWithIds.put(R.id.tvCarRentalDeposit1, 23);
        sViewsWithIds.put(R.id.tvIllegalDeposit, 24);
        sViewsWithIds.put(R.id.tvIllegalDeposit1, 25);
        sViewsWithIds.put(R.id.llValueAddedServicesLayput, 26);
        sViewsWithIds.put(R.id.rlvValueAddedServices, 27);
        sViewsWithIds.put(R.id.tvCouponChoiceTipsIcon, 28);
        sViewsWithIds.put(R.id.llCouponInformation, 29);
        sViewsWithIds.put(R.id.tvCouponTipsContent, 30);
        sViewsWithIds.put(R.id.llCouponsPriceShow, 31);
        sViewsWithIds.put(R.id.tvCouponsPrice, 32);
        sViewsWithIds.put(R.id.tvNumberCouponsAvailable, 33);
        sViewsWithIds.put(R.id.ivCouponsAvailableMore, 34);
        sViewsWithIds.put(R.id.webDetails, 35);
        sViewsWithIds.put(R.id.layoutProtocal, 36);
        sViewsWithIds.put(R.id.cbChooseProtocol, 37);
        sViewsWithIds.put(R.id.tvOrderSubmitReservationNotice, 38);
        sViewsWithIds.put(R.id.tvOrderSubmitCarRentalAgreement, 39);
        sViewsWithIds.put(R.id.tvBubbleTips, 40);
        sViewsWithIds.put(R.id.ivVehiclePreviewIcon, 41);
        sViewsWithIds.put(R.id.layoutBottom, 42);
        sViewsWithIds.put(R.id.tvTotalPrice, 43);
        sViewsWithIds.put(R.id.llChargeDetails, 44);
        sViewsWithIds.put(R.id.tvSubmit, 45);
        sViewsWithIds.put(R.id.llMoneyDetailsLayout, 46);
        sViewsWithIds.put(R.id.tvMoneyDetailsMask, 47);
        sViewsWithIds.put(R.id.rlvMoneyDetailTitleLayout, 48);
        sViewsWithIds.put(R.id.rlCleanMoneyDetailsLayout, 49);
        sViewsWithIds.put(R.id.rlvMoneyDetail, 50);
        sViewsWithIds.put(R.id.tvMoneyDetailTotalPrice, 51);
        sViewsWithIds.put(R.id.rlSelectCouponLayout, 52);
        sViewsWithIds.put(R.id.tvCouponDialogTitle, 53);
        sViewsWithIds.put(R.id.rlDialogCancel, 54);
        sViewsWithIds.put(R.id.rllDoNotCoupons, 55);
        sViewsWithIds.put(R.id.ivCouponChoice, 56);
        sViewsWithIds.put(R.id.rlvCouponList, 57);
        sViewsWithIds.put(R.id.ivContactCustomerService, 58);
        // ivChargeIndicator takes the highest slot, 59, which sets the smallest array size that
        // works.
        sViewsWithIds.put(R.id.ivChargeIndicator, 59);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings has to run before super can be called, and Java allows only one this(...) call
     * here, so the work is split between this constructor and the private one that receives the
     * filled array.
     */
    public ActivityOrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the array size: the 59 id slots plus the root at slot 0. Adding a view with a new
        // slot means raising this number, or the new index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the base constructor's parameter type at the same position; if a
     * slot holds a different view class, the cast throws ClassCastException while the binding is
     * being built.
     */
    private ActivityOrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count because no observable fields are watched, which is why
        // onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[49]
            , (android.widget.RelativeLayout) bindings[54]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[52]
            , (com.flyco.roundview.RoundLinearLayout) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (com.flyco.roundview.RoundTextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.webkit.WebView) bindings[35]
            , (android.widget.ImageView) bindings[59]
            );
        // Slot 0 holds the layout root; it is kept as a RelativeLayout, so the root element of
        // activity_order_submit has to be one.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain view tag now that mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, replacing the all-ones starting
        // value with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written under the instance lock because invalidation and
        // execution can come from different callers; requestRebind runs after the lock is
        // released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so this returns true from construction until
            // executeBindings first runs.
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
        // Returns false for every field: with no observed fields, no field change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view has an expression to update, so executing only resets the flags; after this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
