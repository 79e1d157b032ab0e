/*
 * Plain holder for total, used, not used and not taken counts.
 */
package com.mellatix.retail.viewmodel.model.ups

data class MyCarOverview(
    val noTake: Int,
    val notUsed: Int,
    val total: Int,
    val used: Int
)
