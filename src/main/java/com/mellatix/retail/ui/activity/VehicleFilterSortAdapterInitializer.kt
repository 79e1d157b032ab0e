/*
 * Gives a new VehicleFilterSortAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.VehicleFilterSortAdapter

internal object VehicleFilterSortAdapterInitializer : () -> VehicleFilterSortAdapter {
    override fun invoke() = VehicleFilterSortAdapter(arrayListOf())
}
