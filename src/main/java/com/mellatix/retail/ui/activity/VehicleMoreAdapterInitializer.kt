/*
 * Gives a new VehicleMoreAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.VehicleMoreAdapter

internal object VehicleMoreAdapterInitializer : () -> VehicleMoreAdapter {
    override fun invoke() = VehicleMoreAdapter(arrayListOf())
}
