/*
 * Maps integer order codes to Chinese display labels. The same constants also serve as
 * deposit-flow codes in getDepositFlowStatus. Each lookup returns an empty string for any code it
 * does not list.
 */
package com.mellatix.retail.global

object OrderStatus {

    /**
     * Comma-joined codes 10 through 90 in steps of ten; 21, 91 and 100 are not included.
     */
    const val ORDER_ALL = "10,20,30,40,50,60,70,80,90"


    const val DEFAULT = 0

    /*订单状态 orderStatus*/

    const val PAY_WILL = 10 // 待支付

    const val PAY_COMPLETED = 20 // 待取车

    const val PREPARE_THE_VEHICLE = 21 // 备车中

    const val IN_SERVICE = 30 // 服务中

    const val CUSTOMER_COMPLETED = 40 // 入驻商完成任务

    const val WORKER_COMPLETED = 50 // 接受者完成任务

    const val ORDER_COMPLETED = 60 // 已完成

    const val CUSTOMER_CANCEL = 70 // 用户发起者取消

    const val WORKER_CANCEL = 80 // 接受者取消

    const val ORDER_CANCEL = 90 // 被系统或商户取消

    // 预约超时已失效
    const val ORDER_CANCEL_OUTTIME = 91

    const val ORDER_HIDDEN = 100 //订单隐藏

    /**
     * Cancel codes 70, 80 and 90 show the refund when it is nonzero, e.g. refund 12.5 gives
     * "已退款：12.5"; codes 21 and 91 get the empty label.
     */
    fun getStatusText(status: Int, refund: Double): String? {
        return when (status) {
            PAY_WILL -> "待支付"
            PAY_COMPLETED -> "待取车"
            IN_SERVICE -> "待还车"
            CUSTOMER_COMPLETED -> " 待还车审核中"
            WORKER_COMPLETED -> "已还车"
            ORDER_COMPLETED -> "已完成"
            CUSTOMER_CANCEL, WORKER_CANCEL, ORDER_CANCEL -> if (refund != 0.0) "已退款：$refund" else "已取消"
            else -> ""
        }
    }

    /** 押金流水枚举类型
     * 10未支付,11支付失败，20已支付,21退款
     */
    fun getDepositFlowStatus(status: Int): String {
        return when (status) {
            PAY_WILL -> "未支付"
            PAY_COMPLETED -> "已支付"
            PREPARE_THE_VEHICLE -> "退款"
            11 -> "支付失败"
            else -> ""
        }
    }

    /**
     * Unlike the refund overload, this groups several codes under one label, e.g. 21 reads as 待取车
     * and 40 or 50 as 待还车.
     */
    fun getStatusText(status: Int): String? {
        return when (status) {
            PAY_WILL -> "待支付"
            PAY_COMPLETED, PREPARE_THE_VEHICLE -> "待取车"
            IN_SERVICE, CUSTOMER_COMPLETED, WORKER_COMPLETED -> "待还车"
            ORDER_COMPLETED -> "已完成"
            ORDER_CANCEL -> "已取消"
            CUSTOMER_CANCEL -> "用户取消"
            WORKER_CANCEL -> "商家取消"
            ORDER_CANCEL_OUTTIME -> "已失效"
            else -> ""
        }
    }

}
