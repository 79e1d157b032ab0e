/*
 * Base for order requests, fixing the host name to "order" for every subclass.
 */
package com.mellatix.retail.viewmodel.model.order

import com.mellatix.retail.viewmodel.model.BaseReq

/**
 * @des 订单请求 相关 Model
 */
abstract class OrderReq<T : Any> : BaseReq<T>() {
    override fun getHostName(): String {
        return "order"
    }
}
