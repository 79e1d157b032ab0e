/*
 * Labels bid-based order states with codes: bidding and its outcomes, service, completion by each
 * party, comments by each party, and cancellation by either party or of the order.
 */
package com.mellatix.retail.global

enum class StatusCode(val aliasName: String, val markCode: Int) {

    /**
     * Codes rise in steps of ten, except 21, which sits beside 20 as the other outcome of a bid.
     */
    ORDER_BID_AMONG("竞标中", 10),

    //已中标
    ORDER_WIN_THE_BID("已中标", 20),

    //未中标
    ORDER_NOT_WON_THE_BID("未中标", 21),

    //服务中
    ORDER_SERVICE_AMONG("服务中", 30),

    ORDER_INITIATOR_ACCOMPLISH_TASK("发起者任务完成", 40),

    //接单者客户完成任务
    ORDER_RECIPIENT_ACCOMPLISH_TASK("接取者任务完成", 50),

    ORDER_ACCOMPLISH_TASK("任务完成", 60),

    //发起人
    ORDER_INITIATOR_ALREADY_COMMENTED("发起者已经评论", 70),

    //接单人
    ORDER_RECIPIENT_ALREADY_COMMENTED("接取者已经评论", 80),

    //订单评论
    ORDER_ALREADY_COMMENTED("已经评论", 90),

    //发布者取消
    ORDER_INITIATOR_ALREADY_CANCEL("发起者已取消", 100),

    //领取者取消
    ORDER_RECIPIENT_ALREADY_CANCEL("接取者已取消", 110),

    //订单取消
    ORDER_CANCEL("订单取消", 120),
}
