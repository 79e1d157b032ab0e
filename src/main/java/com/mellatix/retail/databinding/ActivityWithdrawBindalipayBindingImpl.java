/*
 * Keeps three edit texts of an account-binding screen in two-way sync with a BindAlipayVM and
 * sends the button click to the view model's bind(). Values flow in through executeBindings. It
 * reads the view model's three StringObservableField getters, registers each field under local ids
 * 0, 1 and 2, and writes their strings into the edit texts. Typed text flows back through three
 * InverseBindingListeners that call set on the same fields. The mDirtyFlags bitmask, guarded by
 * synchronized(this), records what changed: setViewModel, the field-change callbacks and
 * invalidateAll set bits, and executeBindings takes and clears them, then redoes only the affected
 * work.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mellatix.retail.R;

/**
 * Implements the click Listener so that mCallback7 can call back into _internalCallbackOnClick
 * with source id 1.
 */
public class ActivityWithdrawBindalipayBindingImpl extends ActivityWithdrawBindalipayBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Reads the current text of edtActualName and stores it in viewModel.getBindUserName(). If the
     * view model or that field is null, the text is silently dropped, so typing before
     * setViewModel is called stores nothing. It is attached as a text watcher only on a pass where
     * flag 0x10 is set.
     */
    private InverseBindingListener edtActualNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getBindUserName().set(text of edtActualName)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtActualName);
            // viewModel
            com.mellatix.retail.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel.getBindUserName()
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBindUserName() != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindUserName = viewModel.getBindUserName();
                viewModelJavaLangObjectNull_1 = (viewModelBindUserName) != (null);

                if (viewModelJavaLangObjectNull_1) {




                    viewModelBindUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as for the user name, but from edtAlipayAccount into getBindBankAccount();
     * it also does nothing when the view model or the field is null.
     */
    private InverseBindingListener edtAlipayAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getBindBankAccount().set(text of edtAlipayAccount)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAlipayAccount);
            // viewModel
            com.mellatix.retail.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBindBankAccount()
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindBankAccount = null;
            // viewModel.getBindBankAccount() != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindBankAccount = viewModel.getBindBankAccount();
                viewModelJavaLangObjectNull_1 = (viewModelBindBankAccount) != (null);

                if (viewModelJavaLangObjectNull_1) {




                    viewModelBindBankAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back, from edtOpenBank into getBindOpenBank(); it is skipped when the view model
     * or the field is null.
     */
    private InverseBindingListener edtOpenBankandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.getBindOpenBank().set(text of edtOpenBank)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtOpenBank);
            // viewModel
            com.mellatix.retail.viewmodel.BindAlipayVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getBindOpenBank()
            com.dramevex.library.common.core.databinding.StringObservableField viewModelBindOpenBank = null;
            // viewModel.getBindOpenBank() != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBindOpenBank = viewModel.getBindOpenBank();
                viewModelJavaLangObjectNull_1 = (viewModelBindOpenBank) != (null);

                if (viewModelJavaLangObjectNull_1) {




                    viewModelBindOpenBank.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Gives tvTaskBidTips a fixed slot, 5, in the bindings array even though no expression
        // uses it, so the constructor can cast bindings[5] to the TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTaskBidTips, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ActivityWithdrawBindalipayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 6 slots, matching indices 0 to 5 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindalipayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot per observable field registered through
        // updateRegistration ids 0, 1 and 2. The array order is 4 for the button, then 1, 3 and 2
        // for the user name, account and open bank edit texts, then 5 for the tips text.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views now that the views are held in fields.
        this.btnLogin.setTag(null);
        this.edtActualName.setTag(null);
        this.edtAlipayAccount.setTag(null);
        this.edtOpenBank.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10 so that the first executeBindings attaches all listeners and pushes all
        // three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 0x10 is part of every mask in executeBindings
                // (0x1f, 0x19, 0x1a and 0x1c), so this single bit makes every branch run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit counts as pending; only executeBindings resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.BindAlipayVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.BindAlipayVM ViewModel) {
        // The field is stored before flag 0x8 is set so that the rebind reads the new model. Flag
        // 0x8 falls inside all three field masks, so each field is re-read and re-registered
        // against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids given to updateRegistration: 0 is the user name, 1 the bank
        // account and 2 the open bank. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelBindBankAccount((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBindOpenBank((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBindUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindUserName, int fieldId) {
        // Only a BR._all notification marks flag 0x1 and returns true; any other fieldId returns
        // false without marking anything.
        if (fieldId == com.mellatix.retail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindBankAccount(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindBankAccount, int fieldId) {
        // Same rule as for the user name, but it marks flag 0x2.
        if (fieldId == com.mellatix.retail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindOpenBank(com.dramevex.library.common.core.databinding.StringObservableField ViewModelBindOpenBank, int fieldId) {
        // Same rule again, but it marks flag 0x4.
        if (fieldId == com.mellatix.retail.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive while binding
            // runs set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBindUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindUserName = null;
        com.mellatix.retail.viewmodel.BindAlipayVM viewModel = mViewModel;
        java.lang.String viewModelBindOpenBankGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindOpenBank = null;
        java.lang.String viewModelBindBankAccountGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelBindBankAccount = null;

        // 0x1f covers all five flags, so when none is set all reads are skipped.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 is flag 0x1 plus 0x8 plus 0x10. For example, setViewModel sets only 0x8,
                // and 0x8 & 0x19 is nonzero, so the user name is re-read. A change to the bank
                // account alone sets 0x2, and 0x2 & 0x19 is 0, so the user name is left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindUserName
                            viewModelBindUserName = viewModel.getBindUserName();
                        }
                        // Runs even when the field is null, so a replaced or null view model
                        // unregisters the old field from id 0.
                        updateRegistration(0, viewModelBindUserName);


                        // When the view model or the field is null, the text stays null and
                        // setText below receives null.
                        if (viewModelBindUserName != null) {
                            // read viewModel.bindUserName.get()
                            viewModelBindUserNameGet = viewModelBindUserName.get();
                        }
                }
                // 0x1a is flag 0x2 plus 0x8 plus 0x10, so the bank account is re-read on its own
                // change, on a new view model, or on full invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindBankAccount
                            viewModelBindBankAccount = viewModel.getBindBankAccount();
                        }
                        updateRegistration(1, viewModelBindBankAccount);


                        if (viewModelBindBankAccount != null) {
                            // read viewModel.bindBankAccount.get()
                            viewModelBindBankAccountGet = viewModelBindBankAccount.get();
                        }
                }
                // 0x1c is flag 0x4 plus 0x8 plus 0x10, with the same reasoning applied to the
                // open-bank field.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bindOpenBank
                            viewModelBindOpenBank = viewModel.getBindOpenBank();
                        }
                        updateRegistration(2, viewModelBindOpenBank);


                        if (viewModelBindOpenBank != null) {
                            // read viewModel.bindOpenBank.get()
                            viewModelBindOpenBankGet = viewModelBindOpenBank.get();
                        }
                }
        }
        // Listeners are attached only on full invalidation (the constructor or invalidateAll);
        // setViewModel alone does not re-attach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnLogin.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtActualName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtActualNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAlipayAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAlipayAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtOpenBank, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtOpenBankandroidTextAttrChanged);
        }
        // Uses the same mask as the read above, so the string passed here is always the one just
        // fetched for this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtActualName, viewModelBindUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAlipayAccount, viewModelBindBankAccountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtOpenBank, viewModelBindOpenBankGet);
        }
    }
    /**
     * sourceId is not checked because 1 is the only callback id. The click calls viewModel.bind()
     * when a view model is set and otherwise does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.mellatix.retail.viewmodel.BindAlipayVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.bind();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bindUserName
        flag 1 (0x2L): viewModel.bindBankAccount
        flag 2 (0x4L): viewModel.bindOpenBank
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
