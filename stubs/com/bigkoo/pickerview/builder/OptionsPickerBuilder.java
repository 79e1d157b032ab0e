/*
 * Replacement for Android-PickerView (not served): builds an OptionsPickerView.
 *   new OptionsPickerBuilder(activity, listener).setLayoutRes(layout, customListener)
 *       .setOutSideCancelable(false).setContentTextSize(15).setLineSpacingMultiplier(2.7f).build()
 * The layout must hold WheelViews @id/options1..3 (inside a LinearLayout @id/optionspicker).
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {

    final Context context;
    final OnOptionsSelectListener listener;
    int layoutRes;
    CustomListener customListener;
    boolean outSideCancelable = true;
    int textSizeSp = 18;
    float lineSpacingMultiplier = 1.6f;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener customListener) {
        this.layoutRes = layoutRes;
        this.customListener = customListener;
        return this;
    }

    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        this.outSideCancelable = cancelable;
        return this;
    }

    /** Wheel text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int textSizeSp) {
        this.textSizeSp = textSizeSp;
        return this;
    }

    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * Without a setLayoutRes call, build() throws IllegalStateException in this stub, unlike
     * Android-PickerView, which falls back to its own bundled options layout.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, layoutRes, customListener, listener,
                outSideCancelable, textSizeSp, lineSpacingMultiplier);
    }
}
