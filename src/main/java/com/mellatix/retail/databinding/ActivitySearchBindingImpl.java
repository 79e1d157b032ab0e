/*
 * Concrete binding for the search layout that only locates views. mapBindings fills an 11-slot
 * array, where slot 0 is the root RelativeLayout and slots 1 to 10 come from the ids in
 * sViewsWithIds, and the constructor hands those views to the base class. With no variables and no
 * observable fields, its dirty flag only records whether a binding pass is still pending.
 */
package com.mellatix.retail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, and the constructor casts bindings[n] with the same
        // numbers. For example, rlvSearchList is slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edtCondition, 1);
        sViewsWithIds.put(R.id.tvCancelSearch, 2);
        sViewsWithIds.put(R.id.llLabelPage, 3);
        sViewsWithIds.put(R.id.llSearchHistoryName, 4);
        sViewsWithIds.put(R.id.ivSearchHistory, 5);
        sViewsWithIds.put(R.id.rlvWaterfallFlow, 6);
        sViewsWithIds.put(R.id.llListPage, 7);
        sViewsWithIds.put(R.id.listSmartRefresh, 8);
        sViewsWithIds.put(R.id.llEmptyPage, 9);
        sViewsWithIds.put(R.id.rlvSearchList, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // General Purpose members
    private long mDirtyFlags = -1;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // There are 0 observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.mellatix.retail.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (com.flyco.roundview.RoundLinearLayout) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough. executeBindings has nothing to refresh and only clears it,
                // after which hasPendingBindings returns false.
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
        // No variables exist, so nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
