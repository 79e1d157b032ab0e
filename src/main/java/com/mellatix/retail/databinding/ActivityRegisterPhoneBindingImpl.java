/*
 * Keeps a phone registration screen's views in step with a LoginVM view model and sends its clicks
 * to a LoginClickProxy. Text flows two ways. executeBindings copies the userName, password and
 * passwordConfirm observable fields into etPhone, etFirstPwd and etConfirmPwd, and the three
 * inverse listeners copy typed text back into the same fields. One mDirtyFlags word, guarded by
 * synchronized(this), records what changed: setters and onFieldChange set bits and request a
 * rebind, and executeBindings takes and clears the bits and refreshes only the matching views.
 * Clicks on five views reach _internalCallbackOnClick through numbered callbacks, and that method
 * reads mClick at click time.
 */
package com.mellatix.retail.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mellatix.retail.R;

public class ActivityRegisterPhoneBindingImpl extends ActivityRegisterPhoneBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These numbers are slots in the bindings array for views that carry no binding
        // expression, slots 9 to 12. Slots 0 to 8 hold the views that carry bindings, with the
        // root at slot 0.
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
    // Inverse Binding Event Handlers
    private InverseBindingListener etConfirmPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etConfirmPwd);
            // localize variables for thread safety
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordConfirm = (viewModel).getPasswordConfirm();

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                // set() makes the field notify this binding, which registered it at
                // INDEX_VIEWMODELPASSWORDCONFIRM. That sets bit 0x4, and the next pass writes the
                // same text back through TextViewBindingAdapter.setText. setText leaves the view
                // alone when the text is equal, so the round trip stops there.
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    (viewModelPasswordConfirm).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the confirm-password listener, but copies etFirstPwd into viewModel.password,
     * whose change later sets bit 0x2.
     */
    private InverseBindingListener etFirstPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etFirstPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = (viewModel).getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    (viewModelPassword).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the other two listeners, but copies etPhone into viewModel.userName, whose change
     * later sets bit 0x1.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUserName = (viewModel).getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    (viewModelUserName).set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    //  observable fields
    private static final int INDEX_VIEWMODELUSERNAME = 0;
    /**
     * Together with INDEX_VIEWMODELUSERNAME (0), these are the three observable slots passed to
     * updateRegistration and received back as localFieldId in onFieldChange. They match the count
     * of 3 given to super in the constructor.
     */
    private static final int INDEX_VIEWMODELPASSWORD = 1;
    private static final int INDEX_VIEWMODELPASSWORDCONFIRM = 2;

    // General Purpose members
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root into a 13-slot array (indexes 0 to 12), and the private constructor
     * unpacks it.
     */
    public ActivityRegisterPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root, Object[] bindings) {
        // The casts pick each view field of the base class by its slot. For example, btnLogin is
        // slot 8, and edtCode, which has no binding expression, is slot 11 from sViewsWithIds.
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
        // Clears the tags that mapBindings used to locate the bound views.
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
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        // Each callback carries a source id that _internalCallbackOnClick switches on: 1 goBack, 2
        // clickGetCode, 3 and 4 the two switchViewHidden calls, and 5 the login button.
        // mCallback27 above carries id 3.
        mCallback25 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.mellatix.retail.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with the full-invalidate bit 0x80 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because every section of executeBindings
                // tests 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work it has not yet done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are 1 click, 2 inputType, 3 view and 4 viewModel. An unknown id returns
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy) variable);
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
     * Only stores the value. No dirty bit is set, and executeBindings reads neither inputType nor
     * view; the same holds for setView.
     */
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets 0x20 and requests a rebind, but 0x20 & 0xc7 is 0 and no section of executeBindings
     * tests 0x20, so no view changes. A new proxy still takes effect because
     * _internalCallbackOnClick reads mClick on each click.
     */
    public void setClick(@Nullable com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Sets 0x40, which every text mask includes (0xc1, 0xc2, 0xc4). The next pass therefore
     * re-reads all three fields from the new view model and moves the registrations to them. With
     * a null view model it unregisters all three and passes null text to the three EditTexts.
     */
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.LoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so it tells which field notified.
        // Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case INDEX_VIEWMODELUSERNAME :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case INDEX_VIEWMODELPASSWORD :
                return onChangeViewModelPassword((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case INDEX_VIEWMODELPASSWORDCONFIRM :
                return onChangeViewModelPasswordConfirm((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
        // Only fieldId 0, the whole-value change, counts. For example, a username change sets 0x1,
        // and the next pass rewrites etPhone only; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPassword, int fieldId) {
        // Same rule as for userName, but sets bit 0x2, which refreshes etFirstPwd only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordConfirm(com.dramevex.library.common.core.databinding.StringObservableField ViewModelPasswordConfirm, int fieldId) {
        // Same rule again, setting bit 0x4, which refreshes etConfirmPwd only.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 userName, 0x2 password, 0x4 passwordConfirm, 0x20 click, 0x40 viewModel and
     * 0x80 full invalidate. Each text section runs when its own bit, 0x40 or 0x80 is set. Example:
     * typing a password gives dirty 0x2; 0x2 & 0xc7 and 0x2 & 0xc2 are non-zero, the other masks
     * give 0, so only etFirstPwd is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives during this pass then
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // viewModel.password
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPassword = null;
        // viewModel.passwordConfirm
        com.dramevex.library.common.core.databinding.StringObservableField viewModelPasswordConfirm = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.passwordConfirm.get()
        java.lang.String viewModelPasswordConfirmGet = null;
        com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy click = mClick;
        // viewModel
        com.mellatix.retail.viewmodel.LoginVM viewModel = mViewModel;
        // viewModel.userName
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;

        if ((dirtyFlags & 0xc7L) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Moves the change listener from any earlier userName field to this one, or
                    // removes it when null, so later set() calls land in onFieldChange.
                    updateRegistration(INDEX_VIEWMODELUSERNAME, viewModelUserName);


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
                    updateRegistration(INDEX_VIEWMODELPASSWORD, viewModelPassword);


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
                    updateRegistration(INDEX_VIEWMODELPASSWORDCONFIRM, viewModelPasswordConfirm);


                    if (viewModelPasswordConfirm != null) {
                        // read viewModel.passwordConfirm.get()
                        viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                    }
            }
        }
        // Click listeners and text watchers depend on no variable, so they are attached only on a
        // full invalidate. mboundView1 gets the goBack callback.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnLogin.setOnClickListener(mCallback29);
            // The inverse listener is passed as the text-changed callback, so every edit of
            // etConfirmPwd runs etConfirmPwdandroidTextAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.etConfirmPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etFirstPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFirstPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivViewHidden1.setOnClickListener(mCallback27);
            this.ivViewHidden2.setOnClickListener(mCallback28);
            this.mboundView1.setOnClickListener(mCallback25);
            this.tvGetCode.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.etConfirmPwd, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.etFirstPwd, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelUserNameGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.mellatix.retail.ui.activity.RegisterPhoneActivity.LoginClickProxy click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // mClick is read once into a local, so a null proxy turns every click into a no-op.
        clickJavaLangObjectNull = (click) != (null);

        // sourceId is the id each OnClickListener received in the constructor.
        switch(sourceId) {
            case 3: {
                if (clickJavaLangObjectNull) {
                    // click.switchViewHidden1()
                    click.switchViewHidden1();
                }
                break;
            }
            case 4: {
                if (clickJavaLangObjectNull) {
                    // click.switchViewHidden2()
                    click.switchViewHidden2();
                }
                break;
            }
            case 1: {
                if (clickJavaLangObjectNull) {
                    // click.goBack()
                    click.goBack();
                }
                break;
            }
            case 5: {
                if (clickJavaLangObjectNull) {
                    // click.onclickLoginBtn()
                    click.onclickLoginBtn();
                }
                break;
            }
            case 2: {
                if (clickJavaLangObjectNull) {
                    // click.clickGetCode()
                    click.clickGetCode();
                }
                break;
            }
        }
    }

    /**
     * These are created once in the constructor and attached in executeBindings when 0x80 is set.
     */
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback26;

}
