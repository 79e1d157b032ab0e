/*
 * Replacement for LoadSir (not served): the handle of one registered target.
 * showCallback(X.class) shows the registered callback X's view over the target's content (the
 * content is hidden); showSuccess() removes it and shows the content again. getLoadLayout() is
 * the wrapper that now holds the target. Calls from other threads are posted to the main thread.
 */
package com.kingja.loadsir.core;

import android.os.Looper;

import com.kingja.loadsir.callback.Callback;

public final class LoadService<T> {

    private final LoadLayout loadLayout;

    LoadService(LoadLayout loadLayout) {
        this.loadLayout = loadLayout;
    }

    public void showSuccess() {
        showCallback(null);
    }

    public void showCallback(final Class<? extends Callback> callback) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadLayout.show(callback);
        } else {
            loadLayout.post(() -> loadLayout.show(callback));
        }
    }

    public LoadLayout getLoadLayout() {
        return loadLayout;
    }
}
