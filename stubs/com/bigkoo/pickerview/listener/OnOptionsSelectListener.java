/*
 * Replacement for Android-PickerView (not served): told the selected indices of the options
 * picker's three wheels when OptionsPickerView.returnData() runs (the confirm action).
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
