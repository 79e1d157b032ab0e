/*
 * Binds the violation report layout's phone and real-name inputs two ways to the textPhone and
 * textRealName fields of a ViolationReportModel. setViewModel and changes in either observed field
 * set bits in mDirtyFlags and request a rebind. executeBindings then rewrites only the inputs
 * whose bits are set and re-registers the fields it read. Watchers attached on a full refresh copy
 * typed text back into those fields. The remarks input, lists, submit button and text views are
 * located and exposed, but this class binds nothing to them.
 */
package com.mellatix.retail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityViolationReportBindingImpl extends ActivityViolationReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table fills slots 3 to 9 of the 10-slot bindings array; slot 0 (root), 1
        // (edtRealName) and 2 (edtPhone) come from binding tags.
        sViewsWithIds.put(R.id.tvVioRepTips, 3);
        sViewsWithIds.put(R.id.tvVioRepReason, 4);
        sViewsWithIds.put(R.id.rlvComplaintReason, 5);
        sViewsWithIds.put(R.id.tvInputLengthShow, 6);
        sViewsWithIds.put(R.id.edtReportRemarks, 7);
        sViewsWithIds.put(R.id.rlvViolatRepImage, 8);
        sViewsWithIds.put(R.id.rtvSubmit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Copies edtPhone's text into viewModel.textPhone each time the watcher fires. While the
        // view model or its field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.textPhone.get()
            //         is viewModel.textPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.textPhone
            com.dramevex.library.common.core.databinding.StringObservableField viewModelTextPhone = null;
            // viewModel
            com.mellatix.retail.viewmodel.ViolationReportModel viewModel = mViewModel;
            // viewModel.textPhone.set((java.lang.String) callbackArg_0)
            boolean viewModelTextPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextPhone = viewModel.getTextPhone();

                viewModelTextPhoneJavaLangObjectNull = (viewModelTextPhone) != (null);
                if (viewModelTextPhoneJavaLangObjectNull) {
                    viewModelTextPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtRealNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for edtRealName, writing into viewModel.textRealName.
        @Override
        public void onChange() {
            // Inverse of viewModel.textRealName.get()
            //         is viewModel.textRealName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtRealName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.ViolationReportModel viewModel = mViewModel;
            // viewModel.textRealName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelTextRealName = null;
            // viewModel.textRealName.set((java.lang.String) callbackArg_0)
            boolean viewModelTextRealNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelTextRealName = viewModel.getTextRealName();

                viewModelTextRealNameJavaLangObjectNull = (viewModelTextRealName) != (null);
                if (viewModelTextRealNameJavaLangObjectNull) {
                    viewModelTextRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityViolationReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityViolationReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches textPhone and slot 1 watches textRealName, matching
        // the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.edtPhone.setTag(null);
        this.edtRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts at bit 0x8, so the first pass attaches both watchers and writes both inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 textPhone field, 0x2 textRealName field, 0x4 view model, 0x8 full
                // refresh.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // 4 is the only variable this layout takes; any other id returns false and stores nothing.
        if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.ViolationReportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.ViolationReportModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // fields and rewrites both inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; unknown slots return false and
        // leave the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextPhone((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelTextRealName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextPhone(com.dramevex.library.common.core.databinding.StringObservableField ViewModelTextPhone, int fieldId) {
        // Only fieldId 0, a change to the whole field, marks bit 0x1. Returning true tells the
        // base class a pass is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextRealName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelTextRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change during this pass
            // leaves its bit set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevex.library.common.core.databinding.StringObservableField viewModelTextPhone = null;
        com.mellatix.retail.viewmodel.ViolationReportModel viewModel = mViewModel;
        java.lang.String viewModelTextRealNameGet = null;
        java.lang.String viewModelTextPhoneGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelTextRealName = null;

        // Example: a textPhone change alone gives dirtyFlags 0x1. That value passes 0xd (8|4|1)
        // but not 0xe (8|4|2), so only edtPhone is re-read and rewritten, and the textRealName
        // registration is left as it was.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textPhone
                            viewModelTextPhone = viewModel.getTextPhone();
                        }
                        // Points slot 0 at the current textPhone field, or at none when it cannot
                        // be reached, so later changes to the field arrive in onFieldChange.
                        updateRegistration(0, viewModelTextPhone);


                        if (viewModelTextPhone != null) {
                            // read viewModel.textPhone.get()
                            viewModelTextPhoneGet = viewModelTextPhone.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textRealName
                            viewModelTextRealName = viewModel.getTextRealName();
                        }
                        updateRegistration(1, viewModelTextRealName);


                        if (viewModelTextRealName != null) {
                            // read viewModel.textRealName.get()
                            viewModelTextRealNameGet = viewModelTextRealName.get();
                        }
                }
        }
        // A missing view model or field leaves viewModelTextPhoneGet null, and that null is still
        // passed to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelTextPhoneGet);
        }
        // Watchers are attached only on a full refresh, so they stay on the inputs until the next
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtRealName, viewModelTextRealNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
