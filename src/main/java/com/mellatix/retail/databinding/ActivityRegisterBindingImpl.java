/*
 * Binds the register screen layout to a LoginVM view model and a click proxy. The constructor maps
 * the inflated views into 25 slots, hands them to the superclass, and builds ten click listeners
 * that all call back into _internalCallbackOnClick with a numeric source id. Setters and
 * observable changes OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and refreshes only the views whose bits are set. Text edits
 * flow the other way, through three inverse listeners that copy each edit text into the matching
 * view model field, which is watched through local slots 0, 1 and 2.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

/**
 * Also serves as the target of every click listener built in the constructor, so one switch on the
 * source id decides which proxy method a tap reaches.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id get fixed slots 14 to 24 in the bindings array, while slots 0 to 13
        // hold views found by their binding tags; together that is why mapBindings is asked for 25
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.llInputCode, 16);
        sViewsWithIds.put(R.id.edtCode, 17);
        sViewsWithIds.put(R.id.tvShowCountdown, 18);
        sViewsWithIds.put(R.id.tvProtoCalInterval, 19);
        sViewsWithIds.put(R.id.layoutProtocal, 20);
        sViewsWithIds.put(R.id.cbChooseProtocol, 21);
        sViewsWithIds.put(R.id.tvBubbleTips, 22);
        sViewsWithIds.put(R.id.layoutWechatLogin, 23);
        sViewsWithIds.put(R.id.llTitleLayout, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Kept here because the superclass exposes no field for the layouts at slots 0 and 12;
     * executeBindings gives slot 12 the listener with source id 9, which calls goBack.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * Each mCallbackN is built with source id N minus 7, so mCallback15 carries id 8 and
     * mCallback8 carries id 1; that id is the case _internalCallbackOnClick runs.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slots from view tags and the id
        // table above; the private constructor then casts each slot to its view type, so a layout
        // change must keep these slot numbers in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one each for userName, password and
        // passwordConfirm, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.CheckBox) bindings[21]
            , (com.mellatix.retail.view.ClearEditText) bindings[17]
            , (com.mellatix.retail.view.ClearEditText) bindings[5]
            , (com.mellatix.retail.view.ClearEditText) bindings[3]
            , (com.mellatix.retail.view.ClearEditText) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.flyco.roundview.RoundLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views; setRootTag then associates
        // the root view with this binding.
        this.btnLogin.setTag(null);
        this.etConfirmPwd.setTag(null);
        this.etFirstPwd.setTag(null);
        this.etPhone.setTag(null);
        this.ivLoginQQ.setTag(null);
        this.ivLoginWechat.setTag(null);
        this.ivViewHidden1.setTag(null);
        this.ivViewHidden2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvRegister.setTag(null);
        this.tvUserProtocol.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.mellatix.retail.generated.callback.OnClickListener(this, 8);
        mCallback11 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.mellatix.retail.generated.callback.OnClickListener(this, 9);
        mCallback12 = new com.mellatix.retail.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.mellatix.retail.generated.callback.OnClickListener(this, 10);
        mCallback13 = new com.mellatix.retail.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.mellatix.retail.generated.callback.OnClickListener(this, 7);
        mCallback10 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, which attaches the callbacks above to their views, so
        // they must already exist at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits, including the all-ones
                // start value of mDirtyFlags. Bit 0x80 lies inside every mask tested in
                // executeBindings (0xc7, 0xc1, 0xc2, 0xc4), so the next pass rereads all three
                // fields, sets all three texts and attaches every listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags matter, since the layout includes no other bindings
            // (sIncludes is null).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 1 to 4 select click, inputType, view and viewModel; any other id returns false so
        // the caller learns the variable is not part of this layout. An object of the wrong type
        // for a known id fails in the cast with ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        // setInputType and setView only store the value, with no dirty bit, notification or
        // rebind, and executeBindings reads neither field.
        this.mInputType = InputType;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x20 is marked and a rebind requested, yet no branch of executeBindings tests
            // it; a new proxy takes effect at once because every callback reads mClick when the
            // tap happens.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of masks 0xc1, 0xc2 and 0xc4, so a new view model makes the next
            // pass reread and re-register all three fields and reset all three texts.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 userName, 1 password, 2
        // passwordConfirm); the return value tells the superclass whether a rebind is needed, so
        // any other slot returns false.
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
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // returns false. For example, typing in etPhone sets userName, the change arrives here as
        // fieldId 0, and bit 0x1 is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule as the userName handler, but bit 0x2 means only etFirstPwd is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordConfirm(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPasswordConfirm, int fieldId) {
        // Bit 0x4 means only etConfirmPwd is refreshed.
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
            // Taking and zeroing the flags inside the lock means a change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;
        com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
        java.lang.String viewModelPasswordConfirmGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
        java.lang.String viewModelUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;

        // 0xc7 covers bits 0x1, 0x2, 0x4, 0x40 and 0x80, the only ones that need the view model
        // read. After a userName change dirtyFlags is 0x1, so only the 0xc1 block runs and only
        // etPhone gets new text; after setViewModel it is 0x40 and all three blocks run.
        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.mellatix.retail.viewmodel.LoginVM viewModel1 = viewModel;

                    // A null view model leaves viewModelUserName null, and that null is what
                    // updateRegistration and the later setText receive.
                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelUserName = viewModel1.getUserName();
                    }

                    // Registering slot 0 on the current field object routes that field's later
                    // changes to onFieldChange; doing it on every pass keeps the slot on the field
                    // of the latest view model.
                    updateRegistration(0, viewModelUserName);


                    if((dirtyFlags & 0xc1L) != 0) {
                        if(viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                    }
            }
            // Same steps for password in slot 1 under mask 0xc2, with viewModel checked directly
            // instead of through a copy.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }

                    updateRegistration(1, viewModelPassword);


                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                    }
            }
            // Same steps for passwordConfirm in slot 2 under mask 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    com.mellatix.retail.viewmodel.LoginVM viewModel1 = viewModel;

                    viewModelJavaLangObjectNull = (viewModel1) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModelPasswordConfirm = viewModel1.getPasswordConfirm();
                    }

                    updateRegistration(2, viewModelPasswordConfirm);


                    if((dirtyFlags & 0xc4L) != 0) {
                        if(viewModelPasswordConfirm != null) {
                            // read viewModel.passwordConfirm.get()
                            viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Click listeners and text watchers are attached only on a full invalidation (bit
            // 0x80) because they never change after construction; partial passes skip this block.
            this.btnLogin.setOnClickListener(mCallback11);
            // Each watcher supplies only the after-change hook, the inverse listener, so every
            // edit of the text is pushed into the matching view model field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFirstPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivLoginQQ.setOnClickListener(mCallback14);
            this.ivLoginWechat.setOnClickListener(mCallback15);
            this.ivViewHidden1.setOnClickListener(mCallback9);
            this.ivViewHidden2.setOnClickListener(mCallback10);
            // The slot 12 layout (id 9) and tvRegister (id 10) both lead to goBack.
            this.mboundView12.setOnClickListener(mCallback16);
            this.tvGetCode.setOnClickListener(mCallback8);
            this.tvPrivacy.setOnClickListener(mCallback13);
            this.tvRegister.setOnClickListener(mCallback17);
            this.tvUserProtocol.setOnClickListener(mCallback12);
        }
        // Texts are set only for fields whose bits are dirty; each value is the field's current
        // string, or null when the view model or the field is null.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFirstPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with; ids 1 to 10 each reach one proxy method
        // and any other id does nothing.
        switch(sourceId) {
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                // With no click proxy set, the tap is dropped instead of failing; this holds for
                // every case below.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.loginWechat();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from btnLogin through mCallback11.
                    click.onclickLoginBtn();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from the slot 12 layout; case 10 calls the same method.
                    click.goBack();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from tvUserProtocol.
                    click.clickProtocol();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from ivViewHidden1.
                    click.switchViewHidden1();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goBack();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from tvPrivacy.
                    click.clickPrivacy();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from ivViewHidden2.
                    click.switchViewHidden2();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.loginQQ();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.RegisterActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Reached from tvGetCode through mCallback8.
                    click.clickGetCode();
                }
                break;
            }
        }
    }
    // Listeners
        private androidx.databinding.InverseBindingListener etConfirmPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Runs after each text change in etConfirmPwd. The text is read as a string and
            // written into passwordConfirm; if the view model or that field is null, the edit
            // stays only in the view.
            @Override
            public void onChange() {
                // Inverse of viewModel.passwordConfirm.get()
                //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPwd);
                // localize variables for thread safety
                // viewModel
                com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.passwordConfirm != null
                boolean viewModelPasswordConfirmJavaLangObjectNull = false;
                // viewModel.passwordConfirm
                com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.getPasswordConfirm();

                    // Writing the field, when it notifies, comes back through slot 2 to
                    // onFieldChange and marks bit 0x4 for the next pass.
                    viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                    if (viewModelPasswordConfirmJavaLangObjectNull) {




                        viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener etFirstPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Same inverse path from etFirstPwd into password, which is watched in slot 1.
            @Override
            public void onChange() {
                // Inverse of viewModel.password.get()
                //         is viewModel.password.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFirstPwd);
                // localize variables for thread safety
                // viewModel
                com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = false;
                // viewModel.password
                com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.password
                    viewModelPassword = viewModel.getPassword();

                    viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                    if (viewModelPasswordJavaLangObjectNull) {




                        viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            // Same inverse path from etPhone into userName, which is watched in slot 0.
            @Override
            public void onChange() {
                // Inverse of viewModel.userName.get()
                //         is viewModel.userName.set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
                // localize variables for thread safety
                // viewModel
                com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.userName != null
                boolean viewModelUserNameJavaLangObjectNull = false;
                // viewModel.userName
                com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.userName
                    viewModelUserName = viewModel.getUserName();

                    viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                    if (viewModelUserNameJavaLangObjectNull) {




                        viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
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
}
// vi: se ts=4 sw=4 et:
