/*
 * Gives a new VehicleMoreLeftAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.VehicleMoreLeftAdapter

internal object VehicleMoreLeftAdapterInitializer : () -> VehicleMoreLeftAdapter {
    override fun invoke() = VehicleMoreLeftAdapter(arrayListOf())
}
