/*
 * Binds the phone verification screen to a VerificationPhoneVM and a click proxy, keeping views
 * and model in step both ways. Setters and observed-field callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then snapshots those bits and updates only the views they
 * cover: the code input, two phone inputs, and two send-code buttons that are enabled only when
 * the phone text is exactly 13 characters. Text watchers write typed text back into the model's
 * code and userName fields. Click callbacks call goBack or onclickLoginBtn on the proxy current at
 * that moment.
 */
package com.mellatix.retail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.mellatix.retail.R;

public class ActivityVerificationPhoneBindingImpl extends ActivityVerificationPhoneBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts tvTitle into slot 8 and vetInputCode into slot 9 of the 10-slot
        // bindings array; slots 0 to 7 are filled from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.vetInputCode, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 container; clicking it goes through mCallback23 and ends in click.goBack().
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Slot 5, a second phone input; it reads and writes the same userName field as edtPhone.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView5;
    /**
     * Slot 6, a second send-code button; its enabled state follows the same 13-character test as
     * tvGetCode.
     */
    @NonNull
    private final com.mellatix.retail.view.SendCodeButton mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback23 carries id 1 and mCallback24 carries id 2; each passes its id back into
     * _internalCallbackOnClick, which uses it to choose the action.
     */
    private final android.view.View.OnClickListener mCallback24;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when edtCode's text changes, once executeBindings has attached the watcher during
        // a full refresh. It copies the text into viewModel.code, and the text is dropped while
        // the view model or its code field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mellatix.retail.viewmodel.VerificationPhoneVM viewModel = mViewModel;
            // viewModel.code
            com.dramevex.library.common.core.databinding.StringObservableField viewModelCode = null;
            // viewModel.code.set((java.lang.String) callbackArg_0)
            boolean viewModelCodeJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the code listener, but it writes edtPhone's text into viewModel.userName.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel
            com.mellatix.retail.viewmodel.VerificationPhoneVM viewModel = mViewModel;
            // viewModel.userName.set((java.lang.String) callbackArg_0)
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
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // mboundView5 also writes into userName, so both phone inputs feed one field.
        // executeBindings writes that field back into both views whenever bit 0x2, 0x20 or 0x40 is
        // dirty.
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.userName
            com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;
            // viewModel
            com.mellatix.retail.viewmodel.VerificationPhoneVM viewModel = mViewModel;
            // viewModel.userName.set((java.lang.String) callbackArg_0)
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

    /**
     * Finds the layout's views into a 10-slot array and hands it to the private constructor, which
     * casts each slot to its view type.
     */
    public ActivityVerificationPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is viewModel.code and slot 1 is
        // viewModel.userName. These match the updateRegistration calls and the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.mellatix.retail.view.SendCodeButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.mellatix.retail.view.VerifyEditText) bindings[9]
            );
        // The binding tags have served their purpose once mapBindings has located the views, so
        // they are cleared.
        this.btnLogin.setTag(null);
        this.edtCode.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.mellatix.retail.view.SendCodeButton) bindings[6];
        this.mboundView6.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x40. Every mask in executeBindings includes 0x40, so the first pass
        // attaches listeners and watchers and writes every text and enabled state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 code field, 0x2 userName field, 0x10 click, 0x20 view model, 0x40 full
                // refresh. Assigning instead of OR-ing is enough because 0x40 alone selects every
                // branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed. The field starts at all ones, so a binding
            // counts as pending even before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable ids for this layout are 1 click, 2 inputType, 3 view and 4 viewModel. Any other
        // id returns false and stores nothing.
        boolean variableSet = true;
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.VerificationPhoneActivity.LoginClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.VerificationPhoneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        // inputType and view are only stored: they set no dirty bit and request no rebind, and
        // executeBindings never reads them.
        this.mInputType = InputType;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.mellatix.retail.ui.activity.VerificationPhoneActivity.LoginClickProxy Click) {
        // Bit 0x10 is in none of the executeBindings masks. The proxy is read from mClick at each
        // tap, so a new one takes effect on the next click without any view update.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.VerificationPhoneVM ViewModel) {
        // Bit 0x20 is in masks 0x61 and 0x62, so a new view model re-reads and re-registers both
        // fields and rewrites all three inputs and both buttons.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for code, 1 for userName.
        // Returning true tells the base class the binding is dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((com.dramevex.library.common.core.databinding.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCode(com.dramevex.library.common.core.databinding.StringObservableField ViewModelCode, int fieldId) {
        // fieldId 0 means the whole observable changed; only that case marks bit 0x1, and any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(com.dramevex.library.common.core.databinding.StringObservableField ViewModelUserName, int fieldId) {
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
            // Reading and zeroing the flags together under the lock means a change that arrives
            // during this pass leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramevex.library.common.core.databinding.StringObservableField viewModelCode = null;
        com.mellatix.retail.ui.activity.VerificationPhoneActivity.LoginClickProxy click = mClick;
        java.lang.String viewModelCodeGet = null;
        boolean viewModelUserNameGetLength13 = false;
        com.mellatix.retail.viewmodel.VerificationPhoneVM viewModel = mViewModel;
        java.lang.String viewModelUserNameGet = null;
        com.dramevex.library.common.core.databinding.StringObservableField viewModelUserName = null;

        // 0x63 collects every bit that needs model reads (0x1, 0x2, 0x20, 0x40). A click-only
        // change (0x10) skips all reads and view writes.
        if (((dirtyFlags & 0x63L) != 0)) {



            if (((dirtyFlags & 0x61L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    // Points local field 0 at the current code field, or at none when the view
                    // model or field is null, so later changes to that field reach onFieldChange.
                    updateRegistration(0, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }

                    // read viewModel.userName.get().length() == 13, a missing name counting as empty
                    viewModelUserNameGetLength13 = ((viewModelUserNameGet != null) ? viewModelUserNameGet.length() : 0) == 13;
            }
        }
        // Only a full refresh attaches the click listeners and text watchers, so they are set once
        // per invalidateAll and not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogin.setOnClickListener(mCallback24);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback23);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches.
            // Because of this, the echo from the inverse listener does not reset what the user is
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelUserNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelUserNameGet);
            // Example: a userName of "1234567890123" has 13 characters and enables both send-code
            // buttons. A 12- or 14-character value, or a null one (counted as 0), disables them.
            this.mboundView6.setEnabled(viewModelUserNameGetLength13);
            this.tvGetCode.setEnabled(viewModelUserNameGetLength13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.mellatix.retail.ui.activity.VerificationPhoneActivity.LoginClickProxy click = mClick;


        // sourceId 1 comes from the slot 1 container and 2 from btnLogin. With a null proxy either
        // tap does nothing, and any other id is ignored.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.goBack()
                    click.goBack();
                }
                break;
            }
            case 2: {
                // click != null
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
}
