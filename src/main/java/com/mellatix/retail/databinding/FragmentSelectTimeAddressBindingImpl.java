/*
 * Builds the selection binding by scanning the inflated tree for fourteen views with ids plus the
 * root, then passing each one to the matching superclass parameter. One dirty-flag word, guarded
 * by the instance lock, records whether a rebind is pending. There are no variables or observed
 * fields, so a rebind only clears it.
 */
package com.mellatix.retail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class FragmentSelectTimeAddressBindingImpl extends FragmentSelectTimeAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 14 and slot 0 is the root, so the array requested below has 15
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rllSelectCar, 1);
        sViewsWithIds.put(R.id.llSelectAddress, 2);
        sViewsWithIds.put(R.id.tvCityName, 3);
        sViewsWithIds.put(R.id.tvDetailAddress, 4);
        sViewsWithIds.put(R.id.cbReturnTheCarSwitch, 5);
        sViewsWithIds.put(R.id.llChoiceStartEndTime, 6);
        sViewsWithIds.put(R.id.tvDateStart, 7);
        sViewsWithIds.put(R.id.tvTimeStart, 8);
        sViewsWithIds.put(R.id.tvDistanceTime, 9);
        sViewsWithIds.put(R.id.tvDateEnd, 10);
        sViewsWithIds.put(R.id.tvTimeEnd, 11);
        sViewsWithIds.put(R.id.cbGetVehicle, 12);
        sViewsWithIds.put(R.id.rtvConfirmTheSelection, 13);
        sViewsWithIds.put(R.id.tvSelectTDLayoutMask, 14);
    }

    public FragmentSelectTimeAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSelectTimeAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot goes to the parameter of its own view. For example, R.id.cbGetVehicle is slot
        // 12 and is passed first because cbGetVehicle is the first parameter, while slot 0, the
        // root, becomes rlSelectTimeAddressLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The root is held in a superclass field here, so its tag is cleared through that field
        // rather than a separate root field.
        this.rlSelectTimeAddressLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flag with 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the single pending flag; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this class, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
