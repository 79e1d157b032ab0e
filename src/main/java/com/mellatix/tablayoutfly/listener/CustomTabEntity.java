package com.mellatix.tablayoutfly.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: the title it shows and the icons for its selected and unselected
 * states. An icon of 0 means the tab shows its title only.
 */
public interface CustomTabEntity {

    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
