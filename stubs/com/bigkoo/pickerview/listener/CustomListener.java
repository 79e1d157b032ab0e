/*
 * Replacement for Android-PickerView (not served): given the root of the caller's custom picker
 * layout once it is inflated, to bind its own views.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
