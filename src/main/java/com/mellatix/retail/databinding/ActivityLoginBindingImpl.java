/*
 * Binds the login screen's views to a LoginVM view model and a LoginClickProxy click handler
 * through the androidx data binding library. Three observable fields of the view model (userName,
 * password, isPwdLogin) are registered so that a change to any of them sets a bit in mDirtyFlags,
 * and executeBindings later pushes only the flagged values into the views. Typing in the phone and
 * password fields flows back the other way through two inverse listeners that write the text into
 * the same fields. Every click listener carries a numeric source id and lands in
 * _internalCallbackOnClick, which routes it to the current click proxy.
 */
package com.mellatix.retail.databinding;

import android.text.InputType;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the bindings array; these views have no binding expressions
     * of their own and occupy slots 14 to 26, after the expression-bound views in slots 0 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.layoutLoginPwd, 16);
        sViewsWithIds.put(R.id.llInputCode, 17);
        sViewsWithIds.put(R.id.edtCode, 18);
        sViewsWithIds.put(R.id.tvShowCountdown, 19);
        sViewsWithIds.put(R.id.layoutRegisterTip, 20);
        sViewsWithIds.put(R.id.tvProtoCalInterval, 21);
        sViewsWithIds.put(R.id.layoutProtocal, 22);
        sViewsWithIds.put(R.id.cbChooseProtocol, 23);
        sViewsWithIds.put(R.id.tvBubbleTips, 24);
        sViewsWithIds.put(R.id.layoutWechatLogin, 25);
        sViewsWithIds.put(R.id.llTitleLayout, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs through the text watcher installed on etPhone in executeBindings, so each edit the
        // user makes is copied into viewModel.userName.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel.userName.set((java.lang.String) callbackArg_0)
            boolean viewModelUserNameJavaLangObjectNullviewModelUserNameSetCallbackArg_0ViewModelUserName = false;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;



            // If no view model or no userName field is set yet, the typed text is simply dropped
            // rather than stored.
            viewModelUserNameJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelUserNameJavaLangObjectNull) {


                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNullviewModelUserNameSetCallbackArg_0ViewModelUserName = ((viewModelUserName) != (null));
                if (viewModelUserNameJavaLangObjectNullviewModelUserNameSetCallbackArg_0ViewModelUserName) {




                    // Setting the field notifies its listeners, which reaches onFieldChange slot 0
                    // and schedules a rebind that writes the same text back to etPhone;
                    // TextViewBindingAdapter.setText skips the write when the text is unchanged,
                    // so this does not loop.
                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the etPhone listener for the password field: each edit in etPwd is pushed into
     * viewModel.password when both the view model and the field are non-null.
     */
    private androidx.databinding.InverseBindingListener etPwdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.password.set((java.lang.String) callbackArg_0)
            boolean viewModelPasswordJavaLangObjectNullviewModelPasswordSetCallbackArg_0ViewModelPassword = false;



            viewModelPasswordJavaLangObjectNull = (((viewModel) != (null)));
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNullviewModelPasswordSetCallbackArg_0ViewModelPassword = ((viewModelPassword) != (null));
                if (viewModelPasswordJavaLangObjectNullviewModelPasswordSetCallbackArg_0ViewModelPassword) {




                    // The resulting change notification marks flag 0x2 and triggers setText on
                    // etPwd, which leaves the view alone because the text already matches.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Construct
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the layout under root and fills a 27-slot array, placing tagged views
        // by their tag index and the views in sViewsWithIds by the slots listed there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the number of local observable fields this binding may register, matching
        // registration slots 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (android.widget.CheckBox) bindings[23]
            , (com.mellatix.retail.view.ClearEditText) bindings[18]
            , (com.mellatix.retail.view.ClearEditText) bindings[1]
            , (com.mellatix.retail.view.ClearEditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[25]
            , (com.flyco.roundview.RoundLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate views, so the views' tag slots are free
        // for other use once the array is built.
        this.btnLogin.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.ivLoginQQ.setTag(null);
        this.ivLoginWechat.setTag(null);
        this.ivViewHidden.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvPrivacy.setTag(null);
        this.tvRegister.setTag(null);
        this.tvSwitchLogin.setTag(null);
        this.tvUserProtocol.setTag(null);
        // Ties this binding to the root view so the library can look the binding up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback39 = new com.mellatix.retail.generated.callback.OnClickListener(this, 6);
        mCallback35 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        mCallback43 = new com.mellatix.retail.generated.callback.OnClickListener(this, 10);
        mCallback42 = new com.mellatix.retail.generated.callback.OnClickListener(this, 9);
        mCallback36 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        mCallback44 = new com.mellatix.retail.generated.callback.OnClickListener(this, 11);
        mCallback37 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        mCallback40 = new com.mellatix.retail.generated.callback.OnClickListener(this, 7);
        mCallback38 = new com.mellatix.retail.generated.callback.OnClickListener(this, 5);
        mCallback34 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.mellatix.retail.generated.callback.OnClickListener(this, 8);
        // Sets the full-rebind flag and schedules the first binding pass, which installs listeners
        // and writes any initial values.
        invalidateAll();
    }

    /**
     * Replaces every pending flag with 0x80 alone; because each section of executeBindings also
     * tests 0x80, this one bit forces all of them to run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, that is, between a change or invalidateAll and the
     * next executeBindings.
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
     * Routes a layout variable by its numeric id (1 click, 2 inputType, 3 view, 4 viewModel); any
     * other id returns false so the caller learns the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setInputType((InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy) variable);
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
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setInputType(@Nullable InputType InputType) {
        this.mInputType = InputType;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * The click callbacks read mClick at the moment of the click, so a new proxy takes effect for
     * the next click without rewiring any listener.
     */
    @Override
    public void setClick(@Nullable com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting bit 0x40 makes the next pass re-read all three fields from the new view model, since
     * 0x40 is part of the 0xc1, 0xc2 and 0xc4 masks; for example a replaced view model leads to
     * userName being re-fetched and its registration moved to the new field.
     */
    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Receives change notifications from the fields registered in executeBindings; localFieldId is
     * the registration slot (0 userName, 1 password, 2 isPwdLogin), and the return value tells the
     * library whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelIsPwdLogin((com.dramevex.library.common.core.databinding.BooleanObservableField) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notification with id 0, which stands for the whole object, marks the field
     * dirty; any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPwdLogin(com.dramevex.library.common.core.databinding.BooleanObservableField ViewModelIsPwdLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views. It must run on the thread that owns the views, which
     * the library arranges through requestRebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, so a section whose mask does not match leaves its
        // views untouched, and a null view model yields null texts and a false isPwdLogin.
        java.lang.String javaLangStringJavaLangObjectViewModelGetUserNameGet = null;
        java.lang.Boolean viewModelIsPwdLogin = null;
        com.dramevex.library.common.core.databinding.BooleanObservableField viewModelIsPwdLogin1 = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGet = false;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        java.lang.String javaLangStringJavaLangObjectViewModelGetPasswordGet = null;
        com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;
        com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGetViewGONEViewVISIBLE = 0;

        // 0xc7 combines the three field bits with the view model bit 0x40 and the full-rebind bit
        // 0x80; only when one of these is set do any field reads happen.
        if ((dirtyFlags & 0xc7L) != 0) {


            // 0xc1 is 0x80, 0x40 and 0x1: the user name is re-read on a full rebind, a new view
            // model, or a change to the field itself. Example: after invalidateAll, dirtyFlags is
            // 0x80, and 0x80 & 0xc1 is 0x80, which is non-zero.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves the listener in slot 0 onto the current field, dropping any listener
                    // on a previous field; passing null just removes the old one.
                    updateRegistration(0, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        javaLangStringJavaLangObjectViewModelGetUserNameGet = viewModelUserName.get();
                    }
            }
            // 0xc2 selects a full rebind, a new view model, or a password change (bit 0x2); the
            // password is registered in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        javaLangStringJavaLangObjectViewModelGetPasswordGet = viewModelPassword.get();
                    }
            }
            // 0xc4 selects a full rebind, a new view model, or an isPwdLogin change (bit 0x4); the
            // field is registered in slot 2.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPwdLogin
                        viewModelIsPwdLogin1 = viewModel.isPwdLogin();
                    }
                    updateRegistration(2, viewModelIsPwdLogin1);


                    if (viewModelIsPwdLogin1 != null) {
                        // read viewModel.isPwdLogin.get()
                        viewModelIsPwdLogin = viewModelIsPwdLogin1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isPwdLogin.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPwdLogin);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // mboundView6 is shown only in password login
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGet ? android.view.View.VISIBLE : android.view.View.GONE);
            }
        }
        // The listeners are fixed objects, so they are attached only on a full rebind (flag 0x80),
        // which happens through invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            // The source ids attached here decide the routing in _internalCallbackOnClick:
            // btnLogin carries id 5, mboundView6 id 4, mboundView12 id 10, tvGetCode id 2 and
            // tvSwitchLogin id 3.
            this.btnLogin.setOnClickListener(mCallback38);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
            this.ivLoginQQ.setOnClickListener(mCallback41);
            this.ivLoginWechat.setOnClickListener(mCallback42);
            this.ivViewHidden.setOnClickListener(mCallback34);
            this.mboundView12.setOnClickListener(mCallback43);
            this.mboundView6.setOnClickListener(mCallback37);
            this.tvGetCode.setOnClickListener(mCallback35);
            this.tvPrivacy.setOnClickListener(mCallback40);
            this.tvRegister.setOnClickListener(mCallback44);
            this.tvSwitchLogin.setOnClickListener(mCallback36);
            this.tvUserProtocol.setOnClickListener(mCallback39);
        }
        // Writes the user name whenever it was re-read under the same 0xc1 mask; a null value
        // comes from a missing view model or field.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, javaLangStringJavaLangObjectViewModelGetUserNameGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, javaLangStringJavaLangObjectViewModelGetPasswordGet);
        }
        // Both effects depend only on the unboxed isPwdLogin, where a null Boolean counts as
        // false. Example: with no view model, the flag is false, so showPwd receives true and
        // mboundView6 becomes GONE.
        if ((dirtyFlags & 0xc4L) != 0) {

            // Passes the inverse of isPwdLogin, so the password field gets true in code login and
            // false in password login.
            com.dramevex.library.common.core.databinding.bindAdapter.CustomBindAdapter.showPwd(this.etPwd, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGet);
            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPwdLoginGetViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each callback object in the constructor; an id with
        // no case does nothing.
        switch(sourceId) {
            // Id 1 comes from ivViewHidden. Like every case below, it copies mClick into a local
            // once and skips the call when no proxy is set, so a click that happens before
            // setClick is ignored.
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.switchViewHidden();
                }
                break;
            }
            // Id 2 comes from tvGetCode.
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.clickGetCode();
                }
                break;
            }
            // Id 3 comes from tvSwitchLogin.
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.switchLogin();
                }
                break;
            }
            // Id 4 comes from mboundView6, the view whose visibility follows isPwdLogin, so this
            // handler can only be reached while that view is shown.
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.forgotPwd();
                }
                break;
            }
            // Id 5 comes from btnLogin.
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.onclickLoginBtn();
                }
                break;
            }
            // Id 6 comes from tvUserProtocol.
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.clickProtocol();
                }
                break;
            }
            // Id 7 comes from tvPrivacy.
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.clickPrivacy();
                }
                break;
            }
            // Id 8 comes from ivLoginQQ.
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.loginQQ();
                }
                break;
            }
            // Id 9 comes from ivLoginWechat.
            case 9: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.loginWechat();
                }
                break;
            }
            // Id 10 comes from mboundView12, the RelativeLayout in slot 12.
            case 10: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.goBack();
                }
                break;
            }
            // Id 11 comes from tvRegister.
            case 11: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.mellatix.retail.ui.activity.LoginActivity.LoginClickProxy click = mClick;



                clickJavaLangObjectNull = (((click) != (null)));
                if (clickJavaLangObjectNull) {




                    click.switchLogin2Register();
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
        flag 2 (0x4L): viewModel.isPwdLogin
        flag 5 (0x20L): click
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.isPwdLogin is false
        flag 9 (0x200L): viewModel.isPwdLogin is true
    flag mapping end*/
}
