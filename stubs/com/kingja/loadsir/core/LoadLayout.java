/*
 * Replacement for LoadSir (not served): the FrameLayout that takes the registered target's
 * place, holds it, and lays a callback's view over it (see LoadService).
 */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoadLayout extends FrameLayout {

    private final List<Callback> callbacks;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> stateViews = new HashMap<>();
    private View content;
    private View shown;

    LoadLayout(Context context, List<Callback> callbacks, Callback.OnReloadListener onReloadListener) {
        super(context);
        this.callbacks = callbacks;
        this.onReloadListener = onReloadListener;
    }

    void setContent(View content) {
        this.content = content;
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** null shows the content. */
    void show(Class<? extends Callback> callbackClass) {
        if (shown != null) {
            removeView(shown);
            shown = null;
        }
        if (callbackClass == null) {
            content.setVisibility(VISIBLE);
            return;
        }
        View view = stateViews.get(callbackClass);
        if (view == null) {
            view = inflate(callbackClass);
            stateViews.put(callbackClass, view);
        }
        content.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shown = view;
    }

    private View inflate(Class<? extends Callback> callbackClass) {
        for (final Callback callback : callbacks) {
            if (callback.getClass() == callbackClass) {
                final View view = LayoutInflater.from(getContext()).inflate(callback.layoutId(), this, false);
                view.setOnClickListener(v -> {
                    if (!callback.handlesReload(getContext(), v) && onReloadListener != null) {
                        onReloadListener.onReload(v);
                    }
                });
                return view;
            }
        }
        throw new IllegalArgumentException("no Callback registered for " + callbackClass.getName());
    }
}
