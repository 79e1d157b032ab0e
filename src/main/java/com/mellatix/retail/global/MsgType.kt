package com.mellatix.retail.global

import com.mellatix.retail.R

/**
 * Notification types of the message centre (1 系统公告, 2 订单消息, 3 资金变动, 4 优惠活动).
 */
object MsgType {

    /**
     * The icon shown for a notification type, or null for a type the message centre does not list.
     */
    fun iconOf(type: Int): Int? {
        return when (type) {
            1 -> R.mipmap.mine_icon_set
            2 -> R.mipmap.ic_mine_order1
            3 -> R.mipmap.ic_coupon_list_cash
            4 -> R.mipmap.ic_mine_coupon
            else -> null
        }
    }
}
