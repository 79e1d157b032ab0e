/*
 * Binds the order detail screen's view tree to typed fields and carries no data expressions. The
 * public constructor has mapBindings walk the inflated tree and fill a 98-slot array, using the
 * id-to-slot table built in the static block. The private constructor then casts each slot and
 * passes the views to the superclass constructor in that constructor's parameter order. After
 * that, rebind state is a single long of dirty flags: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.mellatix.retail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Concrete binding for the order detail layout. It adds the root view reference and the rebind
 * bookkeeping to the views it hands to its superclass.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind as nested bindings, so it
     * collects only the root and the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root layout, so the ids here use slots 1 to 97.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every slot number must be unique and below the array size of 98 given to mapBindings. A
        // duplicate slot would make two fields share one view.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the order listed here, which is not the order of the superclass
        // constructor's parameters. The private constructor translates between the two, so
        // changing a slot number here also means changing the index read there.
        sViewsWithIds.put(R.id.rlGoBackButton, 1);
        sViewsWithIds.put(R.id.ivOrderDetailCall, 2);
        sViewsWithIds.put(R.id.tvLayoutTitleContent, 3);
        sViewsWithIds.put(R.id.llOrderStatusLayout, 4);
        sViewsWithIds.put(R.id.tvOrderPayCountdown, 5);
        sViewsWithIds.put(R.id.tvOrderStatusHint, 6);
        sViewsWithIds.put(R.id.listSmartRefresh, 7);
        sViewsWithIds.put(R.id.layoutTop, 8);
        sViewsWithIds.put(R.id.ivVehiclePreviewIcon, 9);
        sViewsWithIds.put(R.id.ivVehicleName, 10);
        sViewsWithIds.put(R.id.tvCarAttribute1, 11);
        sViewsWithIds.put(R.id.tvCarAttributeInterval1, 12);
        sViewsWithIds.put(R.id.tvCarAttribute2, 13);
        sViewsWithIds.put(R.id.tvCarAttributeInterval2, 14);
        sViewsWithIds.put(R.id.tvCarAttribute3, 15);
        sViewsWithIds.put(R.id.tvShopName, 16);
        sViewsWithIds.put(R.id.rlvOrderTags, 17);
        sViewsWithIds.put(R.id.tvVehiclePickupAddress, 18);
        sViewsWithIds.put(R.id.tvVehiclePickupTime, 19);
        sViewsWithIds.put(R.id.ivOrderListDistance, 20);
        sViewsWithIds.put(R.id.tvVehicleReturnAddress, 21);
        sViewsWithIds.put(R.id.tvVehicleReturnTime, 22);
        sViewsWithIds.put(R.id.ivReturnVehicleDistance, 23);
        sViewsWithIds.put(R.id.tvInstructionsForUseMore, 24);
        sViewsWithIds.put(R.id.rlvOrderMoneyDetail1, 25);
        sViewsWithIds.put(R.id.llOrderMoneyDetail2, 26);
        sViewsWithIds.put(R.id.rlvOrderMoneyDetail2, 27);
        sViewsWithIds.put(R.id.tvTotalPrice, 28);
        sViewsWithIds.put(R.id.rllCarRentalDeposit, 29);
        sViewsWithIds.put(R.id.tvCarRentalDepositMore, 30);
        sViewsWithIds.put(R.id.llDepositFlow, 31);
        sViewsWithIds.put(R.id.llSesameCreditFree, 32);
        sViewsWithIds.put(R.id.llOfflinePaymentOfDeposit, 33);
        sViewsWithIds.put(R.id.tvMoneyTitle, 34);
        sViewsWithIds.put(R.id.tvCarRentalDepositTips, 35);
        sViewsWithIds.put(R.id.tvOrderNumber, 36);
        sViewsWithIds.put(R.id.rlCopyOrderNumber, 37);
        sViewsWithIds.put(R.id.tvPersonUsingVehicle, 38);
        sViewsWithIds.put(R.id.tvContactNumber, 39);
        sViewsWithIds.put(R.id.tvOrderStartTime, 40);
        sViewsWithIds.put(R.id.llOrderCancelTime, 41);
        sViewsWithIds.put(R.id.tvOrderCancelTime, 42);
        sViewsWithIds.put(R.id.llOrderPaymentTimeLayout, 43);
        sViewsWithIds.put(R.id.tvOrderPaymentTime, 44);
        sViewsWithIds.put(R.id.llPaymentMethodLayout, 45);
        sViewsWithIds.put(R.id.tvPaymentMethod, 46);
        sViewsWithIds.put(R.id.llOrderRefundTime, 47);
        sViewsWithIds.put(R.id.tvOrderRefundTime, 48);
        sViewsWithIds.put(R.id.llGetVehicleTimeLayout, 49);
        sViewsWithIds.put(R.id.tvGetVehicleTime, 50);
        sViewsWithIds.put(R.id.llReturnVehicleTime, 51);
        sViewsWithIds.put(R.id.tvReturnVehicleTime, 52);
        sViewsWithIds.put(R.id.llBottomButtonList, 53);
        sViewsWithIds.put(R.id.rtvOrderPay, 54);
        sViewsWithIds.put(R.id.rtvOrderExpired, 55);
        sViewsWithIds.put(R.id.rtvOrderCancel, 56);
        sViewsWithIds.put(R.id.tvOrderGoWaiver, 57);
        sViewsWithIds.put(R.id.rtvOrderBackCar, 58);
        sViewsWithIds.put(R.id.rtvOrderReview, 59);
        sViewsWithIds.put(R.id.rtvOrderDelete, 60);
        sViewsWithIds.put(R.id.llInstructionsForUseLayout, 61);
        sViewsWithIds.put(R.id.tvInstructionsForUseMask, 62);
        sViewsWithIds.put(R.id.rllInstructionsForUseShow, 63);
        sViewsWithIds.put(R.id.rlInstructionsForUseCancel, 64);
        sViewsWithIds.put(R.id.webDetails, 65);
        sViewsWithIds.put(R.id.llCarRentalDepositLayout, 66);
        sViewsWithIds.put(R.id.tvCarRentalDepositMask, 67);
        sViewsWithIds.put(R.id.rllCarRentalDepositShow, 68);
        sViewsWithIds.put(R.id.rlCarRentalDepositCancel, 69);
        sViewsWithIds.put(R.id.tvCarRentalDeposit, 70);
        sViewsWithIds.put(R.id.tvCarRentalDeposit1, 71);
        sViewsWithIds.put(R.id.tvIllegalDeposit, 72);
        sViewsWithIds.put(R.id.tvIllegalDeposit1, 73);
        sViewsWithIds.put(R.id.llValueAddedServicesLayout, 74);
        sViewsWithIds.put(R.id.tvValueAddedServicesMask, 75);
        sViewsWithIds.put(R.id.rllValueAddedServicesShow, 76);
        sViewsWithIds.put(R.id.rlValueAddedServicesCancel, 77);
        sViewsWithIds.put(R.id.tvAddedServicesName, 78);
        sViewsWithIds.put(R.id.webAddedServicesContent, 79);
        sViewsWithIds.put(R.id.ivContactCustomerService, 80);
        sViewsWithIds.put(R.id.tvOrderStatus, 81);
        sViewsWithIds.put(R.id.llOrderStatusLpavl, 82);
        sViewsWithIds.put(R.id.tvOrderAmount, 83);
        sViewsWithIds.put(R.id.tvOwnerVehicleBrandModelName, 84);
        sViewsWithIds.put(R.id.tvOrderModelDetailsCar, 85);
        sViewsWithIds.put(R.id.tvPlateNumber, 86);
        sViewsWithIds.put(R.id.tvAddress, 87);
        sViewsWithIds.put(R.id.ivInstructionsForUseFoldOpen, 88);
        sViewsWithIds.put(R.id.rlvInstructionsForUseShow, 89);
        sViewsWithIds.put(R.id.llMileageFeeManage, 90);
        sViewsWithIds.put(R.id.tvMileageFeeManage, 91);
        sViewsWithIds.put(R.id.tvOrderDetailPrice, 92);
        sViewsWithIds.put(R.id.ivCarRentalDepositFoldOpen, 93);
        sViewsWithIds.put(R.id.rlDepositFlow, 94);
        sViewsWithIds.put(R.id.rllOrderGoWaiver, 95);
        sViewsWithIds.put(R.id.tvOrderEndTime, 96);
        sViewsWithIds.put(R.id.pageStatus, 97);
    }
    /**
     * Kept separately because the root is not among the views passed to the superclass
     * constructor. It comes from slot 0 of the mapBindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * 98 slots in all: the root at slot 0 plus the 97 ids above. Adding an id means raising this
     * count by one.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor body, so the array is complete when its
        // slots are cast. Any slot whose id matches no view in the tree stays null, and that null
        // is then handed on as the field value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is a slot cast to the type the superclass constructor expects, in that
        // constructor's parameter order. For example, the first view passed is slot 80
        // (ivContactCustomerService) and the second is slot 2 (ivOrderDetailCall). A slot holding
        // a view of another type throws ClassCastException here. The 0 before the views is the
        // local field count: no observables are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (com.mellatix.retail.view.RadiuImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[64]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[29]
            , (com.flyco.roundview.RoundLinearLayout) bindings[68]
            , (com.flyco.roundview.RoundLinearLayout) bindings[63]
            , (com.flyco.roundview.RoundLinearLayout) bindings[76]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.flyco.roundview.RoundTextView) bindings[58]
            , (com.flyco.roundview.RoundTextView) bindings[56]
            , (com.flyco.roundview.RoundTextView) bindings[60]
            , (com.flyco.roundview.RoundTextView) bindings[55]
            , (com.flyco.roundview.RoundTextView) bindings[54]
            , (com.flyco.roundview.RoundTextView) bindings[59]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (com.flyco.roundview.RoundTextView) bindings[57]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.webkit.WebView) bindings[79]
            , (android.webkit.WebView) bindings[65]
            , (android.widget.TextView) bindings[81]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.RelativeLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[92]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.RelativeLayout) bindings[94]
            , (com.flyco.roundview.RoundLinearLayout) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (com.mellatix.retail.view.PageStatusView) bindings[97]
            );
        // Slot 0 is the root, so this cast must match the type of the layout's top-level element.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the data binding layout processing placed on the root. The binding then
        // records itself on the view through setRootTag on the next line.
        this.rootLayout.setTag(null);
        // Stores this binding on root, so a later lookup for that view, such as
        // DataBindingUtil.getBinding, returns this instance instead of creating another.
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones initial flags with 0x1 and
        // schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks for executeBindings to run through requestRebind. The
     * write is locked on this because hasPendingBindings and executeBindings take the same lock to
     * read and clear the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs. The constructor's invalidateAll
     * leaves 0x1, and executeBindings is the only place that resets the flags to zero.
     */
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
     * The layout declares no variables, so the id and value, null included, are ignored, and true
     * is returned for any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, since the superclass received a count of 0. This
     * therefore always returns false, and no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no binding expressions, running the bindings only clears the dirty flags. After that,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
