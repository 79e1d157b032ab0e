/*
 * Factory function that builds a CouponDialogListAdapter over a fresh empty list on every invoke.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.CouponDialogListAdapter

object CouponDialogListAdapterInit : (() -> CouponDialogListAdapter) {
    override fun invoke(): CouponDialogListAdapter {
        return CouponDialogListAdapter(arrayListOf())
    }
}
