/*
 * Replacement for LoadSir (not served): one page state (loading, empty, error ...). A subclass
 * names its layout in onCreateView(); LoadService.showCallback(SubClass.class) shows that layout
 * over the registered target. A click on the shown state view calls the target's reload
 * listener unless onReloadEvent returns true (a loading state would return true).
 */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    /** The layout resource of this state's view. */
    protected abstract int onCreateView();

    /** Return true to take the click on this state's view yourself (no reload). */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Inflated by LoadLayout; not meant for app code. */
    public final int layoutId() {
        return onCreateView();
    }

    public final boolean handlesReload(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
