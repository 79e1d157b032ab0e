/*
 * Binds the withdraw layout to a WithdrawVM. The view model's inputMoney StringObservableField is
 * shown in etInputMoney, and typed text is written back into it through an InverseBindingListener.
 * Changes are tracked in mDirtyFlags under synchronized(this): setViewModel sets 0x8, a change
 * notification on the registered field sets 0x1, and invalidateAll sets 0x10. executeBindings
 * takes and clears the mask. The View and InputType variables are only stored by their setters and
 * never mark a flag, so setting them alone causes no rebind here.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mellatix.retail.R;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Copies the text of etInputMoney into viewModel.getInputMoney() when both are non-null;
     * otherwise the typed text is dropped.
     */
    private InverseBindingListener etInputMoneyandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getInputMoney().set(text of etInputMoney)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMoney);
            // viewModel.getInputMoney()
            com.dramevex.library.common.core.databinding.StringObservableField viewModelInputMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.WithdrawVM viewModel = mViewModel;
            // viewModel.getInputMoney() != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelInputMoney = viewModel.getInputMoney();
                viewModelJavaLangObjectNull_1 = (viewModelInputMoney) != (null);

                if (viewModelJavaLangObjectNull_1) {




                    viewModelInputMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Places the five views that have no expressions into fixed slots 2 to 6, which the
        // constructor casts to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutAlipayAccount, 2);
        sViewsWithIds.put(R.id.tvAlipayAccount, 3);
        sViewsWithIds.put(R.id.tvGetAllMoney, 4);
        sViewsWithIds.put(R.id.tvLeftMoney, 5);
        sViewsWithIds.put(R.id.btnWithdrawal, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots, matching indices 0 to 6 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only inputMoney is registered, under id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.mellatix.retail.view.ClearEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etInputMoney.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x10 so the first pass sets the text and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Ids 2, 3 and 4 map to the input type, view and view model; any other id returns
            // false.
            if (2 == variableId) {
                setInputType((android.text.InputType) variable);
            }
            else if (3 == variableId) {
                setView((android.view.View) variable);
            }
            else if (4 == variableId) {
                setViewModel((com.mellatix.retail.viewmodel.WithdrawVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        // Unlike setViewModel, this setter and setView mark no flag and notify nothing.
        this.mInputType = InputType;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.WithdrawVM ViewModel) {
        // Flag 0x8 lies inside mask 0x19, so the next pass re-reads inputMoney from the new model
        // and moves registration id 0 to its field.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputMoney((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputMoney(com.dramevex.library.common.core.databinding.StringObservableField ViewModelInputMoney, int fieldId) {
        // Only BR._all marks flag 0x1; other field ids return false without marking anything.
        if (fieldId == com.mellatix.retail.BR._all) {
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
            // Copies and clears the flags under the lock, so a change made during this pass sets
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputMoneyGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelInputMoney = null;
        com.mellatix.retail.viewmodel.WithdrawVM viewModel = mViewModel;

        // 0x19 is flag 0x1 plus 0x8 plus 0x10, so inputMoney is re-read on its own change, on a
        // new view model, or on full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.inputMoney
                    viewModelInputMoney = viewModel.getInputMoney();
                }
                // Called even with null, which unregisters a previously watched field when the
                // model is gone or replaced.
                updateRegistration(0, viewModelInputMoney);


                // When the view model or field is null, the text stays null and setText below
                // receives null.
                if (viewModelInputMoney != null) {
                    // read viewModel.inputMoney.get()
                    viewModelInputMoneyGet = viewModelInputMoney.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMoney, viewModelInputMoneyGet);
        }
        // Runs after setText, so on the first pass the initial text is written before the watcher
        // is attached.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMoneyandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputMoney
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
