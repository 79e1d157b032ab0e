/*
 * Base for typed requests whose getHostName override always returns "coupon".
 */
package com.mellatix.retail.viewmodel.model.coupon

import com.mellatix.retail.viewmodel.model.BaseReq

abstract class CouponReq<T> : BaseReq<T>() {
    override fun getHostName(): String {
        return "coupon"
    }
}
