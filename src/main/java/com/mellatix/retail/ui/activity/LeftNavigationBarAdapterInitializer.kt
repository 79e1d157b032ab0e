/*
 * Gives a new LeftNavigationBarAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.LeftNavigationBarAdapter

internal object LeftNavigationBarAdapterInitializer : () -> LeftNavigationBarAdapter {
    override fun invoke() = LeftNavigationBarAdapter(arrayListOf())
}
