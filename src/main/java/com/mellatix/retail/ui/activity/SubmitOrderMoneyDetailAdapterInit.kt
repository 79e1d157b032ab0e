/*
 * Factory function that builds a SubmitOrderMoneyDetailAdapter over a new empty list on each
 * invoke, so adapters it creates do not share lists.
 */
package com.mellatix.retail.ui.activity

import com.mellatix.retail.ui.adapter.SubmitOrderMoneyDetailAdapter

object SubmitOrderMoneyDetailAdapterInit : (() -> SubmitOrderMoneyDetailAdapter) {
    override fun invoke(): SubmitOrderMoneyDetailAdapter {
        return SubmitOrderMoneyDetailAdapter(arrayListOf())
    }
}
