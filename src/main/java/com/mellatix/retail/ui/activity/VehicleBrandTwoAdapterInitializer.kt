/*
 * Gives a new VehicleBrandTwoAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.VehicleBrandTwoAdapter

internal object VehicleBrandTwoAdapterInitializer : () -> VehicleBrandTwoAdapter {
    override fun invoke() = VehicleBrandTwoAdapter(arrayListOf())
}
