/*
 * Replacement for Android-PickerView (not served): told the index a WheelView settled on after
 * the user scrolled it.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
