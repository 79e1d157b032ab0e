/*
 * Connects the fragment_authentication hierarchy to its binding and runs the library's dirty-flag
 * cycle with nothing to bind. The public constructor has mapBindings fill a twelve-slot array,
 * with the root LinearLayout at 0 and the eleven ids at the slots listed in sViewsWithIds. The
 * private constructor casts each slot for the base constructor, tags the root and calls
 * invalidateAll. executeBindings, run later by the library, only resets mDirtyFlags, so
 * hasPendingBindings turns false afterwards.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

/**
 * Binding for fragment_authentication. It declares no binding expressions and no variables, so
 * executeBindings does no view work and only clears the dirty flag.
 */
public class FragmentAuthenticationBindingImpl extends FragmentAuthenticationBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 to 11, and slot 0 is kept for the root. Each number must match its
        // bindings[n] cast below.
        sViewsWithIds.put(R.id.ivFace, 1);
        sViewsWithIds.put(R.id.btnSelectCardFace, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.btnSelectCardEmblem, 4);
        sViewsWithIds.put(R.id.etAuthName, 5);
        sViewsWithIds.put(R.id.etAuthCode, 6);
        sViewsWithIds.put(R.id.etAuthPhone, 7);
        sViewsWithIds.put(R.id.edtCode, 8);
        sViewsWithIds.put(R.id.tvGetCode, 9);
        sViewsWithIds.put(R.id.tvShowCountdown, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 is the root slot plus the 11 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order, so the slots jump around:
        // btnSelectCardEmblem (slot 4) comes first, btnSelectCardFace (slot 2) second, btnSubmit
        // (slot 11) third, and tvShowCountdown (slot 10) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, after which setRootTag stores this binding on the root so
        // the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones start to 0x1 and schedules the first rebind.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set and its value ignored, since the layout declares no
        // variables.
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
            // Clearing the flag is the whole job because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
