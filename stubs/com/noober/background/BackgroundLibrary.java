/*
 * Replacement for BackgroundLibrary (not served): the app calls inject(Context) before inflating
 * its layouts so that bl_* attributes turn into backgrounds. The app's layouts use no bl_*
 * attributes, so there is nothing to install.
 */
package com.noober.background;

import android.content.Context;

public final class BackgroundLibrary {

    private BackgroundLibrary() {
    }

    public static void inject(Context context) {
    }
}
