/*
 * Gives a new CouponObtainListAdapter over a fresh empty ArrayList on each call.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.CouponObtainListAdapter

internal object CouponObtainListAdapterInitializer : () -> CouponObtainListAdapter {
    override fun invoke() = CouponObtainListAdapter(arrayListOf())
}
