/*
 * Gives a new VehicleBrandOneAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.VehicleBrandOneAdapter

internal object VehicleBrandOneAdapterInitializer : () -> VehicleBrandOneAdapter {
    override fun invoke() = VehicleBrandOneAdapter(arrayListOf())
}
