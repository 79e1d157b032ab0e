/*
 * Works as a function that sets up a passed DefaultDecoration in place: an 8 dp divider colored
 * gray_F5F8FA, drawn in the vertical orientation. Nothing is returned, so callers rely on the
 * changed decoration.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.R
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.util.decoration.DefaultDecoration
import com.dramevex.library.common.util.decoration.DividerOrientation

internal object AllVehicleListActivityInitAdapterDecoration : (DefaultDecoration) -> Unit {
    override fun invoke(it: DefaultDecoration) {
        it.color = getColorExt(R.color.gray_F5F8FA)
        it.setDivider(getDp(8))
        it.orientation = DividerOrientation.VERTICAL
    }
}
