/*
 * Binds the real-name text of an EditUserInfoVM both ways to tvPersonalRealName and wires the
 * remaining views from a view-id table. Three dirty bits drive the work: 0x1 when the observed
 * realName field changes, 0x2 when a new view model is set, and 0x4 for a full invalidate.
 * executeBindings takes and clears these bits under the instance lock, re-reads realName, moves
 * the listener registration to the current field and sets the text. The inverse listener writes
 * edits in the view back into the same field.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from the table because tvPersonalRealName is found through its binding
        // tag rather than its id; slot 0 is the root.
        sViewsWithIds.put(R.id.llEditHead, 2);
        sViewsWithIds.put(R.id.ivHead, 3);
        sViewsWithIds.put(R.id.llEditNickname, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvAccountId, 6);
        sViewsWithIds.put(R.id.llChangeRealName, 7);
        sViewsWithIds.put(R.id.llChangePhone, 8);
        sViewsWithIds.put(R.id.tvPersonalUserPhone, 9);
        sViewsWithIds.put(R.id.llChangePwd, 10);
        sViewsWithIds.put(R.id.llWechatBind, 11);
        sViewsWithIds.put(R.id.tvBindWechat, 12);
        sViewsWithIds.put(R.id.tvGoBind, 13);
        sViewsWithIds.put(R.id.llBelongingCommunity, 14);
        sViewsWithIds.put(R.id.tvShopName, 15);
        sViewsWithIds.put(R.id.gifIvLoading, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvPersonalRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRealName()
            //         is viewModel.getRealName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPersonalRealName);
            // localize variables for thread safety
            // viewModel.getRealName()
            com.dramevex.library.common.core.databinding.StringObservableField viewModelRealName = null;
            // viewModel
            com.mellatix.retail.viewmodel.EditUserInfoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRealName() != null
            boolean viewModelRealNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRealName = viewModel.getRealName();

                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {




                    viewModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root in slot 0 plus slots 1 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 is where updateRegistration keeps the listener
        // on realName.
        super(bindingComponent, root, 1
            , (pl.droidsonroids.gif.GifImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPersonalRealName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L alone satisfies both the 0x7L check and the 0x4L check in executeBindings,
                // so the first pass sets the text and also installs the text watcher.
                mDirtyFlags = 0x4L;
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
        // Id 4 is the same id setViewModel notifies, so setVariable(4, vm) acts like
        // setViewModel(vm). A value of another type throws ClassCastException, and any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.EditUserInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.EditUserInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2L bit makes the next pass re-read realName from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelRealName, int fieldId) {
        // Only field id 0 marks bit 0x1L and reports a change; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the bits inside the lock means a change that arrives
            // during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGet = null;
        com.mellatix.retail.viewmodel.EditUserInfoVM viewModel = mViewModel;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelRealName = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getRealName()
                    viewModelRealName = viewModel.getRealName();
                }
                // Moves the slot-0 listener to the current realName field, or drops it when the
                // model or field is null. As a result, a replaced model's old field no longer
                // marks this binding dirty.
                updateRegistration(0, viewModelRealName);


                if (viewModelRealName != null) {
                    // read viewModel.getRealName().get()
                    viewModelRealNameGet = viewModelRealName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips views whose text already matches. Say the inverse listener has
            // just written "Ann" into realName: the 0x1L rebind then sets "Ann" back, and the view
            // is left as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPersonalRealName, viewModelRealNameGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the invalidate bit installs the watcher, so it is added once at construction
            // rather than on every view model change. The before, on and after callbacks are null;
            // only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPersonalRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPersonalRealNameandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
