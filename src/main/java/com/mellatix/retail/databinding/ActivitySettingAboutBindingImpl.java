/*
 * Binds the settings-about screen: four rows get click listeners that forward to a
 * SettingAboutActivity.ClickProxy, and no view-model data is written to any view. There are only
 * two flag bits: 0x10 is the full pass set by invalidateAll, which attaches the listeners, and 0x4
 * is set by setClick. Each tap looks up mClick through _internalCallbackOnClick, so a proxy set
 * later still takes effect without a rebind.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellatix.retail.R;

public class ActivitySettingAboutBindingImpl extends ActivitySettingAboutBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 7 hold the three status texts, which are found by id only. Slot 0 is the
        // outer LinearLayout and slots 1 to 4 are the rows.
        sViewsWithIds.put(R.id.tvAppVersionName, 5);
        sViewsWithIds.put(R.id.tvUpdateProgress, 6);
        sViewsWithIds.put(R.id.tvVersionStatus, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback31;

    public ActivitySettingAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySettingAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing is ever registered here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.layoutAgreeCall.setTag(null);
        this.layoutChangePhone.setTag(null);
        this.layoutMsgNotify.setTag(null);
        this.layoutProtocal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is checkUpdate on layoutChangePhone, 2 clickComment on layoutAgreeCall, 3
        // clickProtocol on layoutMsgNotify, and 4 clickPrivacy on layoutProtocal.
        mCallback33 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and 0x10 is the one bit executeBindings acts on.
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
        // Variable ids: 1 is click, 2 inputType, 3 view and 4 viewModel. Any other id returns
        // false.
        boolean variableSet = true;
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.SettingAboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * inputType and view are only stored, with no flag set and no rebind asked for.
     */
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    public void setClick(@Nullable com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x4 starts a rebind, but executeBindings tests only 0x10, so that pass writes
            // nothing. The new proxy is used because clicks read mClick directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.SettingAboutVM ViewModel) {
        // Only stored: no flag, no property notification and no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is nothing to mark, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy click = mClick;

        // True only on a pass after invalidateAll, so the four listeners are set once per
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.layoutAgreeCall.setOnClickListener(mCallback31);
            this.layoutChangePhone.setOnClickListener(mCallback30);
            this.layoutMsgNotify.setOnClickListener(mCallback32);
            this.layoutProtocal.setOnClickListener(mCallback33);
        }
    }

    // dispatches the generated click callbacks by their source id
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {


        // Each case ignores the tap when mClick is null.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.checkUpdate()
                    click.checkUpdate();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.clickComment()
                    click.clickComment();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.clickProtocol()
                    click.clickProtocol();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;

                // click
                com.mellatix.retail.ui.activity.SettingAboutActivity.ClickProxy click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {

                    // click.clickPrivacy()
                    click.clickPrivacy();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): click
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
