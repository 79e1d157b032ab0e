/*
 * Connects the settings layout's seven views to a SettingActivity.ClickProxy. Six clickable views
 * each get a listener carrying a fixed id from 1 to 6, and a click sends that id through
 * _internalCallbackOnClick to one proxy method. The constructor captures the views from the mapped
 * bindings array, builds the listeners and calls invalidateAll, which sets dirty bit 0x10 and
 * requests a rebind. executeBindings then clears the flags and attaches the listeners only when
 * that bit is set. The proxy is read from mClick at click time, so replacing it needs no
 * reattachment; input type, view and view model are stored but drive no binding here.
 */
package com.mellatix.retail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Implements the callback Listener so each per-view OnClickListener can call back into this object
 * with its source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.mellatix.retail.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is looked up by id; each slot of the bindings array is filled from the
     * layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root, 1 and 2 go to the base class as layoutInformation and
        // switchNotify, and 3 to 6 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[2]
            );
        // Each tag is cleared once its view is captured, so the tag that marked the view for
        // mapping no longer occupies it.
        this.layoutInformation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.switchNotify.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback5 = new com.mellatix.retail.generated.callback.OnClickListener(this, 5);
        // Listener ids select the branch in _internalCallbackOnClick: 1 information, 2 notify, 3
        // feedback, 4 about, 5 logout, 6 delete account.
        mCallback6 = new com.mellatix.retail.generated.callback.OnClickListener(this, 6);
        mCallback3 = new com.mellatix.retail.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.mellatix.retail.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.mellatix.retail.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.mellatix.retail.generated.callback.OnClickListener(this, 2);
        // Leaves bit 0x10 set so the first executeBindings pass attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, so after this only 0x10 is set, the bit
        // executeBindings tests before attaching listeners.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the all-ones initial value that lasts until
        // the constructor's invalidateAll replaces it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatch by variable id: 1 click proxy, 2 input type, 3 view, 4 view model; any other id
        // stores nothing and returns false. A value of the wrong type fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setInputType((android.text.InputType) variable);
        }
        else if (3 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.mellatix.retail.ui.activity.SettingActivity.ClickProxy) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.mellatix.retail.viewmodel.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only, with no dirty bit or rebind, because nothing in executeBindings reads
     * it; setView and setViewModel behave the same way.
     */
    @Override
    public void setInputType(@Nullable android.text.InputType InputType) {
        this.mInputType = InputType;
    }
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.mellatix.retail.ui.activity.SettingActivity.ClickProxy Click) {
        // Unlike the other setters, this one marks bit 0x4, notifies property id 1 and requests a
        // rebind. executeBindings does nothing for 0x4 alone; the new proxy still takes effect
        // because each listener reads mClick when clicked.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.mellatix.retail.viewmodel.SettingVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the same lock the setters use, so a change made during
        // this pass sets a fresh bit and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // click
        com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;

        // Listeners are attached only on the full-invalidation bit; after setClick alone the flags
        // hold 0x4 and nothing is reattached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutInformation.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.switchNotify.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // sourceId is the id given to the listener in the constructor. Each case copies mClick
        // into a local and skips the call when no proxy is set, so clicks before setClick do
        // nothing.
        switch(sourceId) {
            case 1: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickInformation();
                }
                break;
            }
            case 2: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickNotify();
                }
                break;
            }
            case 3: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickFeedback();
                }
                break;
            }
            case 4: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickAbout();
                }
                break;
            }
            case 5: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickLogout();
                }
                break;
            }
            case 6: {
                com.mellatix.retail.ui.activity.SettingActivity.ClickProxy click = mClick;
                if (click != null) {
                    click.clickDeleteAccount();
                }
                break;
            }
            // No listener in this class is created with another id.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
