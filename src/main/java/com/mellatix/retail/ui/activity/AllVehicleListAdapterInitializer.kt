/*
 * Gives a new AllVehicleListAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.AllVehicleListAdapter

internal object AllVehicleListAdapterInitializer : () -> AllVehicleListAdapter {
    override fun invoke() = AllVehicleListAdapter(arrayListOf())
}
