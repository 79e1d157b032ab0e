/*
 * Keeps the set-password screen's three text inputs and the LoginVM's userName, password and
 * passwordConfirm fields in step in both directions, and routes five clicks to a LoginClickProxy.
 * Setters and observable-field callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and writes only the affected
 * values into etPhone, etFirstPwd and etConfirmPwd. Text typed into those views flows back into
 * the same view-model fields through the three InverseBindingListener fields. Click listeners are
 * attached on the full pass and look up mClick only when a tap arrives, through
 * _internalCallbackOnClick.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.mellatix.retail.R;

/**
 * Implementing OnClickListener.Listener lets each click wrapper built in the constructor call back
 * into this binding with its own source id.
 */
public class ActivitySetPwdBindingImpl extends ActivitySetPwdBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to bindings-array slots 9 to 12.
        // This lets mapBindings place them after slots 0 to 8, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.llInputCode, 10);
        sViewsWithIds.put(R.id.edtCode, 11);
        sViewsWithIds.put(R.id.tvShowCountdown, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etConfirmPwd's text changes, through the watcher attached on the full pass,
        // and copies the text into viewModel.passwordConfirm. If there is no view model or the
        // field is null, the edit is dropped and the view keeps its text.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // viewModel.passwordConfirm
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    // When the field reports this change to its registered observer, onFieldChange
                    // gets local id 2, which sets flag 0x4 and leads to a rebind that writes the
                    // same text back into etConfirmPwd.
                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the confirm-password listener, copying etFirstPwd into
     * viewModel.password, which is local field 1 with flag 0x2.
     */
    private InverseBindingListener etFirstPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstPwd);
            // localize variables for thread safety
            // viewModel.password
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way for etPhone, copying its text into viewModel.userName, which is local
     * field 0 with flag 0x1.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivitySetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 and 1 are the two RelativeLayouts, 2 to 8 are the other bound views,
        // and 9 to 12 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching local ids 0
        // to 2 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.flyco.roundview.RoundTextView) bindings[8]
            , (com.mellatix.retail.view.ClearEditText) bindings[11]
            , (com.mellatix.retail.view.ClearEditText) bindings[6]
            , (com.mellatix.retail.view.ClearEditText) bindings[4]
            , (com.mellatix.retail.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.flyco.roundview.RoundLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tag of each view taken by binding index. The four views found through
        // sViewsWithIds are not touched.
        this.btnLogin.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etFirstPwd.setTag(null);
        this.etPhone.setTag(null);
        this.ivViewHidden1.setTag(null);
        this.ivViewHidden2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        // Each wrapper carries the source id that _internalCallbackOnClick switches on: 1 is
        // goBack, 2 clickGetCode, 3 switchViewHidden1, 4 switchViewHidden2 and 5 onclickLoginBtn.
        mCallback19 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        mCallback20 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.mellatix.retail.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        // Sets only the full-pass flag 0x80 and asks for the first rebind. That pass attaches all
        // listeners and, because every text mask includes 0x80, writes all three texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags instead of OR-ing them, since 0x80 alone already matches every
                // mask in executeBindings; for example, 0x80 & 0xc1 is not 0.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that the field holds until
            // invalidateAll runs in the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 1 to 4 are click, inputType, view and viewModel. Any other id returns
        // false, which tells the caller the layout has no such variable.
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * inputType and view are only stored: no dirty bit is set and no rebind is asked for, because
     * executeBindings reads neither.
     */
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x20 is in no mask of executeBindings. The new proxy takes effect because
            // clicks read mClick at tap time, not because of this rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x40 is part of masks 0xc1, 0xc2 and 0xc4, so a new view model makes the next
            // pass re-read, re-register and rewrite all three text fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the registrations that updateRegistration makes for userName,
        // password and passwordConfirm. Any other id returns false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordConfirm((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only fieldId 0, a whole-object change, sets flag 0x1 and returns true, which lets the
        // base class ask for a rebind. Other property ids return false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule as for userName, setting flag 0x2 for the password field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPasswordConfirm, int fieldId) {
        // Same rule, setting flag 0x4 for the passwordConfirm field.
        if (fieldId == 0) {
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
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
        java.lang.String viewModelUserNameGet = null;
        com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;
        com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
        java.lang.String viewModelPasswordConfirmGet = null;

        // 0xc7 is the union of the three per-field masks, so when only the click flag 0x20 is set,
        // no view-model reads happen at all.
        if ((dirtyFlags & 0xc7L) != 0) {


            // 0xc1 matches the full pass 0x80, a new view model 0x40 or a userName change 0x1. For
            // example, a password-only change gives 0x2 & 0xc1 = 0 and leaves etPhone alone.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Runs even when the field is null, so the observer leaves the old view
                    // model's field; a null argument only drops the registration.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Moves the local-id-1 registration to the current password field, or drops it
                    // when that field is null.
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordConfirm
                        viewModelPasswordConfirm = viewModel.getPasswordConfirm();
                    }
                    // Moves the local-id-2 registration to the current passwordConfirm field, or
                    // drops it when that field is null.
                    updateRegistration(2, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and text watchers are wired only on a full pass. Passes caused by
            // field changes only rewrite text.
            this.btnLogin.setOnClickListener(mCallback22);
            // Attaches a watcher whose only callback is the inverse listener, so each edit in
            // etConfirmPwd is copied back into viewModel.passwordConfirm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivViewHidden1.setOnClickListener(mCallback20);
            this.ivViewHidden2.setOnClickListener(mCallback21);
            this.mboundView1.setOnClickListener(mCallback18);
            this.tvGetCode.setOnClickListener(mCallback19);
        }
        // If the view model or its field is null, the local stays null and the view is given null
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The text comes from the userName value read in the 0xc1 block above, so the read and
            // the write use the same mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
    }

    // dispatches the generated click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Each case reads mClick when the tap arrives and does nothing if it is null, so taps
        // before setClick or after setClick(null) are ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.goBack()
                    click.goBack();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.clickGetCode()
                    click.clickGetCode();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.switchViewHidden1()
                    click.switchViewHidden1();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.switchViewHidden2()
                    click.switchViewHidden2();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.RegisterPwdActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.onclickLoginBtn()
                    click.onclickLoginBtn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.passwordConfirm
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
