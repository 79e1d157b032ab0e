package com.mellatix.tablayoutfly.listener;

/**
 * Told when a tab is tapped: onTabSelect for a tab that was not the current one, onTabReselect for a
 * tap on the current tab.
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
