/*
 * Factory function that builds a ValueAddedServicesAdapter over a new empty list on each invoke,
 * so adapters it creates do not share lists.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.ValueAddedServicesAdapter

object ValueAddedServicesAdapterInit : (() -> ValueAddedServicesAdapter) {
    override fun invoke(): ValueAddedServicesAdapter {
        return ValueAddedServicesAdapter(arrayListOf())
    }
}
