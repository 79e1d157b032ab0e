/*
 * Fills the order detail screen of OrderDetailActivity each time an observed Order arrives, and
 * runs the pay countdown for unpaid orders. onChanged first ends the page's loading and refresh
 * state and stores the order on the activity. It then writes goods, addresses, times, money rows,
 * payment and contact data into the activity's bound views. Next it hides every status-dependent
 * row and button and turns back on only those the order status calls for. The only state kept here
 * is the running CountDownTimer, which each new order cancels before anything else; shop products
 * and the driver contact are requested through the activity's view model rather than set here.
 */
package com.mellatix.retail.ui.activity

import android.os.CountDownTimer
import android.view.View

import androidx.lifecycle.Observer

import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.viewmodel.model.order.Order
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem

/**
 * Binds one Order into the order detail screen of the given activity.
 */
class OrderDetailObserver(private val activity: OrderDetailActivity) : Observer<Order> {

    /**
     * Holds the pay countdown started for the last PAY_WILL order, or null; at most one timer is
     * referenced at a time because onChanged cancels and clears it before doing anything else.
     */
    private var payCountdownTimer: CountDownTimer? = null

    /**
     * Runs on every emitted Order, so a re-delivered or refreshed order redraws the whole screen;
     * views that no branch below touches keep values from the previous order.
     */
    override fun onChanged(order: Order) {

        // Cancelling before the status switch keeps an old countdown from writing into
        // tvOrderPayCountdown after the order has left PAY_WILL or been replaced by another
        // PAY_WILL order.
        payCountdownTimer?.cancel()
        payCountdownTimer = null
        // These two calls sit outside the try, so the page leaves its loading state and the
        // pull-to-refresh stops even when binding the order fails part way.
        activity.mDataBind.pageStatus.showSuccess()
        activity.mDataBind.listSmartRefresh.finishRefresh()

        // Any exception below ends the update where it happens and is dropped. Views after that
        // point keep whatever an earlier update left in them. The likely throwers are the !!
        // reads and Integer.parseInt on payInfos times.
        try {
            // Stored first because later steps read depositType, retail, driverId and goods back
            // through activity.mOrder rather than the parameter.
            activity.mOrder = order

            // Copies the order's address onto the activity as sendAddr; null is copied as is.
            activity.sendAddr = activity.mOrder.address

            //  货品详情
            order.goods?.let {
                // Goods without a shop id load no shop products; the rest is still filled.
                it.shopId?.let { shopId -> activity.mViewModel.getProductListShop(shopId) }
                // A missing shop or shop name shows an empty shop label.
                activity.mDataBind.tvShopName.setText(
                    order.goods?.shop?.name ?: ""
                )
                activity.mDataBind.ivVehicleName.setText(order.goods?.model?.line?.name)
                GlideUtils.load(
                    activity.mContext,
                    activity.mDataBind.ivVehiclePreviewIcon,
                    order.goods?.model?.line?.imageUrlRetail
                )

                // Collects the names to show as vehicle attributes, skipping any attribute with id
                // 8 and any with an empty name; a null name is not equal to "" and is kept.
                val attributeList = ArrayList<String?>()
                order.goods?.model?.attributeList?.let { attrs ->
                    for (attr in attrs) {
                        // Example: attributes (id 8, "A"), (id 3, "B"), (id 4, "") give the list
                        // ["B"], which takes the one-item branch below.
                        if (attr.id != 8 && attr.name != "") {
                            attributeList.add(attr.name)
                        }
                    }
                }
                // 属性
                if (attributeList.size > 0)
                    // With an empty list none of the attribute views are touched. The separators
                    // show one fewer than the filled slots, and any attributes past the third are
                    // not shown.
                    when (attributeList.size) {
                        // Only the first slot gets text here; the second and third text views are
                        // not cleared, only their separators are hidden.
                        1 -> {
                            activity.mDataBind.tvCarAttribute1.setText(
                                attributeList[0]
                            )
                            activity.mDataBind.tvCarAttributeInterval1.visibility =
                                View.GONE
                            activity.mDataBind.tvCarAttributeInterval2.visibility =
                                View.GONE
                        }
                        // Two names fill the first two slots with one separator between them, e.g.
                        // ["B", "C"] shows B, separator, C.
                        2 -> {
                            activity.mDataBind.tvCarAttribute1.setText(
                                attributeList[0]
                            )
                            activity.mDataBind.tvCarAttribute2.setText(
                                attributeList[1]
                            )
                            activity.mDataBind.tvCarAttributeInterval1.visibility =
                                View.VISIBLE
                            activity.mDataBind.tvCarAttributeInterval2.visibility =
                                View.GONE
                        }
                        else -> {
                            activity.mDataBind.tvCarAttribute1.setText(
                                attributeList[0]
                            )
                            activity.mDataBind.tvCarAttribute2.setText(
                                attributeList[1]
                            )
                            activity.mDataBind.tvCarAttribute3.setText(
                                attributeList[2]
                            )
                            activity.mDataBind.tvCarAttributeInterval1.visibility =
                                View.VISIBLE
                            activity.mDataBind.tvCarAttributeInterval2.visibility =
                                View.VISIBLE
                        }
                    }
                // The rental deposit goes into two views and the violation deposit into two more,
                // each prefixed with the yuan sign; Kotlin string concatenation writes a null
                // amount as the text null.
                activity.mDataBind.tvCarRentalDeposit.setText(
                    "￥" + activity.mOrder.goods?.deposit
                )
                activity.mDataBind.tvCarRentalDeposit1.setText(
                    "￥" + activity.mOrder.goods?.deposit
                )
                activity.mDataBind.tvIllegalDeposit.setText(
                    "￥" + activity.mOrder.goods?.illegalDeposit
                )
                activity.mDataBind.tvIllegalDeposit1.setText(
                    "￥" + activity.mOrder.goods?.illegalDeposit
                )
            }

            // 取车地址
            activity.mDataBind.tvVehiclePickupAddress.setText((order.address?.street ?: "") + (order.address?.other ?: ""))
            // 还车地址
            activity.mDataBind.tvVehicleReturnAddress.setText((order.address?.street ?: "") + (order.address?.other ?: ""))
            // 取车时间
            activity.mDataBind.tvVehiclePickupTime.setText(
                VehicleTimeDialog.stampToDateFive(
                    order.startTime.toString()
                )
            )
            //  还车时间
            activity.mDataBind.tvVehicleReturnTime.setText(
                VehicleTimeDialog.stampToDateFive(
                    order.endTime.toString()
                )
            )
            // 车辆配置
            if (order.vehicle?.allocationsArr != null) {
                // The null check above guards this !! read of the same property.
                activity.setTags(order.vehicle?.allocationsArr!!)
            }
            // 订单金额明细
            if (order.orderMonies != null) {
                // List 1 feeds the main money adapter and list 2 the separate section; every item
                // with type 330 goes to list 2, and list 1 is ordered by three passes below.
                val orderMoneyDetail1List = ArrayList<OrderMonyItem>()
                val orderMoneyDetail2List = ArrayList<OrderMonyItem>()
                for (orderMoneyItem in order.orderMonies!!) {
                    // First pass: type 330 items go to list 2 and type 1 items start list 1.
                    if (orderMoneyItem.type == 330)
                        orderMoneyDetail2List.add(orderMoneyItem)
                    else if (orderMoneyItem.type == 1)
                        orderMoneyDetail1List.add(orderMoneyItem)
                }
                // Second pass appends every type other than 330, 2 and 1, then the third pass puts
                // all type 2 items last. Example: types [2, 5, 1, 330, 7] give list 1 = [1, 5, 7,
                // 2] and list 2 = [330]; items keep their input order within each group.
                for (orderMoneyItem in order.orderMonies!!) {
                    if (orderMoneyItem.type != 330 && orderMoneyItem.type != 2 && orderMoneyItem.type != 1)
                        orderMoneyDetail1List.add(orderMoneyItem)
                }
                for (orderMoneyItem in order.orderMonies!!) {
                    if (orderMoneyItem.type == 2)
                        orderMoneyDetail1List.add(orderMoneyItem)
                }
                // Each adapter gets a new mutable list built from the local one. When orderMonies
                // is null, neither adapter nor the section visibility is changed.
                activity.mOrderMoneyDetail1Adapter.setNewInstance(orderMoneyDetail1List.toMutableList())
                activity.mOrderMoneyDetail2Adapter.setNewInstance(orderMoneyDetail2List.toMutableList())

                // The second money section is shown only when at least one type 330 item exists.
                if (orderMoneyDetail2List.size > 0) {
                    activity.mDataBind.llOrderMoneyDetail2.visibility =
                        View.VISIBLE
                } else {
                    activity.mDataBind.llOrderMoneyDetail2.visibility =
                        View.GONE
                }
            }

            //  订单金额
            activity.mDataBind.tvTotalPrice.setText(MyUtils.amountToString(order.money))

            // 订单编号
            activity.mDataBind.tvOrderNumber.setText(order.orderNo)
            // 下单时间
            activity.mDataBind.tvOrderStartTime.setText(
                TimeDateUtils.getDateYMDString(
                    order.createTime
                )
            )
            // The cancel time label is taken from updateTime; its row is made visible only for
            // ORDER_CANCEL_OUTTIME further down.
            activity.mDataBind.tvOrderCancelTime.setText(
                TimeDateUtils.getDateYMDString(
                    order.updateTime
                )
            )

            //  取车时间
            activity.mDataBind.tvGetVehicleTime.setText(
                TimeDateUtils.getDateYMDString(
                    order.startTime
                )
            )
            //  还车时间
            activity.mDataBind.tvReturnVehicleTime.setText(
                TimeDateUtils.getDateYMDString(
                    order.endTime
                )
            )
            //  支付时间与支付方式
            if (order.status != OrderStatus.PAY_WILL && order.status != OrderStatus.ORDER_CANCEL_OUTTIME && !order.payInfos.isNullOrEmpty()) {
                // Payment time and method come from the first entry of payInfos only, and only
                // when the order is neither awaiting payment nor cancelled unpaid and the list is
                // non-empty. createTime is a string parsed to an Int before formatting.
                activity.mDataBind.tvOrderPaymentTime.setText(
                    TimeDateUtils.getDateYMDString(
                        Integer.parseInt(order.payInfos!![0].createTime!!)
                    )
                )
                // Way values 1, 2 and 3 map to balance, Alipay and WeChat labels; any other value
                // leaves the previous method text in place.
                when (order.payInfos!![0].way) {
                    1 -> {
                        activity.mDataBind.tvPaymentMethod.setText("余额")
                    }
                    2 -> {
                        activity.mDataBind.tvPaymentMethod.setText("支付宝")
                    }
                    3 -> {
                        activity.mDataBind.tvPaymentMethod.setText("微信")
                    }
                }
            }

            // 联系人
            if (activity.mOrder.retail == true) {
                // When retail is true, the contact comes from a driver lookup by driverId;
                // otherwise, null included, it comes from the order's user.
                activity.mViewModel.getInfoDriver(activity.mOrder.driverId)
            } else {
                // Nickname and phone are written straight from the order's user; with no user both
                // are set from null.
                activity.mDataBind.tvPersonUsingVehicle.setText(order.user?.nickname)
                activity.mDataBind.tvContactNumber.setText(order.user?.phone)
            }
            //   增加不同押金计算方式所显示的布局元素
            when (activity.mOrder.depositType) {
                // Only the outer block is hidden here; the two inner rows keep whatever visibility
                // they had.
                0 -> {
                    activity.mDataBind.rllCarRentalDeposit.visibility =
                        View.GONE
                }
                10 -> {
                    activity.mDataBind.rllCarRentalDeposit.visibility =
                        View.VISIBLE
                    activity.mDataBind.llSesameCreditFree.visibility =
                        View.VISIBLE
                    activity.mDataBind.llOfflinePaymentOfDeposit.visibility =
                        View.GONE
                }
                // Example tip: deposit 2000 and violation deposit 500 read 租车押金￥2000 ＋违章押金￥500.
                20 -> {
                    activity.mDataBind.rllCarRentalDeposit.visibility =
                        View.VISIBLE
                    activity.mDataBind.llSesameCreditFree.visibility =
                        View.GONE
                    activity.mDataBind.llOfflinePaymentOfDeposit.visibility =
                        View.VISIBLE
                    activity.mDataBind.tvCarRentalDepositTips.setText(
                        "租车押金￥" + activity.mOrder.goods?.deposit + " ＋违章押金￥" + activity.mOrder.goods?.illegalDeposit
                    )
                }
            }
            // Every status-dependent row and button is hidden first so the when below only has to
            // show what its status needs; without this reset, buttons from an earlier status would
            // stay on screen after the status changes.
            activity.mDataBind.llOrderCancelTime.visibility =
                View.GONE
            activity.mDataBind.tvOrderGoWaiver.visibility =
                View.GONE     //  免押取车
            activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                View.GONE   //  支付时间
            activity.mDataBind.llPaymentMethodLayout.visibility =
                View.GONE           //  支付方式
            activity.mDataBind.llOrderRefundTime.visibility =
                View.GONE        //  退款时间
            activity.mDataBind.llGetVehicleTimeLayout.visibility =
                View.GONE    //  取车时间
            activity.mDataBind.llReturnVehicleTime.visibility =
                View.GONE      //  还车时间
            activity.mDataBind.rtvOrderPay.visibility = View.GONE
            activity.mDataBind.rtvOrderExpired.visibility =
                View.GONE
            activity.mDataBind.llDepositFlow.visibility =
                View.GONE         //  押金流水布局
            activity.mDataBind.rtvOrderReview.visibility =
                View.GONE       //  审批按钮
            activity.mDataBind.rtvOrderCancel.visibility =
                View.GONE       //  取消订单按钮
            activity.mDataBind.rtvOrderDelete.visibility =
                View.GONE       //  删除订单按钮
            activity.mDataBind.rtvOrderBackCar.visibility =
                View.GONE     //  还车按钮
            // The countdown label is visible only while the order awaits payment; its text is set
            // by the timer ticks.
            if (order.status == OrderStatus.PAY_WILL) {
                activity.mDataBind.tvOrderPayCountdown.visibility =
                    View.VISIBLE   //  订单支付倒计时
            } else {
                activity.mDataBind.tvOrderPayCountdown.visibility =
                    View.GONE   //  订单支付倒计时
            }
            // The title and status hint are not reset above, so a status with no branch here, and
            // the branches that set no hint, keep the previous texts.
            when (order.status) {
                OrderStatus.PAY_WILL -> {    //  待支付
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待支付"
                    )
                    activity.mDataBind.rtvOrderPay.visibility =
                        View.VISIBLE   //  立即支付按钮
                    activity.mDataBind.tvOrderStatusHint.setText("后订单自动取消，请尽快支付")
                    // The remaining time is computed once, here, from the device clock, so a wrong
                    // device clock shifts the countdown.
                    val currentTimestampInMillis = System.currentTimeMillis()
                    // expirationTime is multiplied by 1000 to compare with milliseconds. If it is
                    // 900 seconds past now, the difference is 900000 ms and the first tick shows
                    // 15:00; a difference of zero or less makes CountDownTimer.start call onFinish
                    // at once with no ticks.
                    val expirationTimeInMillis = order.expirationTime.toLong() * 1000
                    var timeDifferenceInMillis =
                        expirationTimeInMillis - currentTimestampInMillis  // Calculate time difference in milliseconds
                    // The timer is stored so the next update cancels it, and it cancels itself
                    // once the activity is destroyed.
                    // onFinish does nothing, so the last shown value stays when the countdown
                    // ends.
                    payCountdownTimer = object : CountDownTimer(
                        timeDifferenceInMillis,
                        1000
                    ) {
                        // Called about once per second, the interval passed above, with the
                        // milliseconds left.
                        override fun onTick(millisUntilFinished: Long) {
                            // Cancels and skips the view write once the activity is destroyed, so
                            // ticks do not reach a destroyed screen.
                            if (activity.isDestroyed) {
                                cancel()
                                return
                            }
                            //  剩余支付时间
                            timeDifferenceInMillis = millisUntilFinished
                            // Minutes are not capped at 59: 125400 ms is 125 s and shows 02:05,
                            // while 3700000 ms is 3700 s and shows 61:40.
                            val minutes = millisUntilFinished / 1000 / 60
                            val seconds = millisUntilFinished / 1000 % 60
                            activity.mDataBind.tvOrderPayCountdown.setText(
                                String.format("%02d:%02d", minutes, seconds)
                            )
                        }

                        // The status is not changed here; the screen moves on only when a new
                        // Order is emitted.
                        override fun onFinish() {
                        }
                    }.start()
                }
                // Awaiting pickup after payment: this state and PREPARE_THE_VEHICLE differ only in
                // showing the cancel button.
                OrderStatus.PAY_COMPLETED -> {    //  待取车
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待取车"
                    )
                    activity.mDataBind.rtvOrderCancel.visibility =
                        View.VISIBLE   //  取消订单按钮
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.tvOrderStatusHint.setText("请准时前往取车地点取车")
                    // The deposit-free pickup entry is hidden when the deposit type is 10 and
                    // shown for every other type.
                    if (activity.mOrder.depositType == 10) {
                        activity.mDataBind.tvOrderGoWaiver.visibility =
                            View.GONE
                    } else {
                        activity.mDataBind.tvOrderGoWaiver.visibility =
                            View.VISIBLE //    免押取车
                    }
                }
                // Same rows and hint as PAY_COMPLETED but without the cancel button.
                OrderStatus.PREPARE_THE_VEHICLE -> {    //  待取车
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待取车"
                    )
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.tvOrderStatusHint.setText("请准时前往取车地点取车")
                    if (activity.mOrder.depositType == 10) {
                        activity.mDataBind.tvOrderGoWaiver.visibility =
                            View.GONE
                    } else {
                        activity.mDataBind.tvOrderGoWaiver.visibility =
                            View.VISIBLE //    免押取车
                    }
                }
                // In service: the return button and the pickup time row are shown, then the
                // activity's orderTimeDifference is called with this order. No status hint is set
                // in this branch.
                OrderStatus.IN_SERVICE -> {    //  待还车
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待还车"
                    )
                    activity.mDataBind.rtvOrderBackCar.visibility =
                        View.VISIBLE     //  还车按钮
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llGetVehicleTimeLayout.visibility =
                        View.VISIBLE    //  取车时间
                    activity.orderTimeDifference(order)
                }
                // This branch and WORKER_COMPLETED show identical rows: deposit flow, review
                // button, payment time, payment method and pickup time, followed by
                // orderTimeDifference.
                OrderStatus.CUSTOMER_COMPLETED -> {    //  待还车
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待还车"
                    )
                    activity.mDataBind.llDepositFlow.visibility =
                        View.VISIBLE    //  押金流水布局
                    activity.mDataBind.rtvOrderReview.visibility =
                        View.VISIBLE   //  审批按钮
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llGetVehicleTimeLayout.visibility =
                        View.VISIBLE    //  取车时间
                    activity.orderTimeDifference(order)
                }
                // Shows the same rows as CUSTOMER_COMPLETED and likewise sets no status hint here.
                OrderStatus.WORKER_COMPLETED -> {    //  待还车
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单待还车"
                    )
                    activity.mDataBind.llDepositFlow.visibility =
                        View.VISIBLE    //  押金流水布局
                    activity.mDataBind.rtvOrderReview.visibility =
                        View.VISIBLE   //  审批按钮
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llGetVehicleTimeLayout.visibility =
                        View.VISIBLE    //  取车时间
                    activity.orderTimeDifference(order)
                }
                // The only branch that shows the return time row, next to the payment and pickup
                // rows and the delete button.
                OrderStatus.ORDER_COMPLETED -> {    //  订单已完成
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单已完成"
                    )
                    activity.mDataBind.rtvOrderDelete.visibility =
                        View.VISIBLE   //  删除订单按钮

                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llGetVehicleTimeLayout.visibility =
                        View.VISIBLE    //  取车时间
                    activity.mDataBind.llReturnVehicleTime.visibility =
                        View.VISIBLE  //  还车时间
                    activity.mDataBind.tvOrderStatusHint.setText("您的订单已完成，感谢使用示例出行")
                }
                // Refunded cancellation: the delete, payment and refund time rows are shown, and
                // the refund time comes from the first payInfo's updateTime.
                OrderStatus.CUSTOMER_CANCEL -> {    //  已退款
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单已取消"
                    )
                    activity.mDataBind.tvOrderGoWaiver.visibility =
                        View.GONE     //  免押取车
                    activity.mDataBind.rtvOrderDelete.visibility =
                        View.VISIBLE   //  删除订单按钮

                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llOrderRefundTime.visibility =
                        View.VISIBLE        //  退款时间
                    // Unlike the payment-time block above, this read does not check payInfos
                    // first; a throw here ends the update before the refund hint is written.
                    activity.mDataBind.tvOrderRefundTime.setText(
                        TimeDateUtils.getDateYMDString(
                            Integer.parseInt(order.payInfos!![0].updateTime!!)
                        )
                    )
                    activity.mDataBind.tvOrderStatusHint.setText("退款成功")
                }
                // Status 80 shows the same rows as 70.
                OrderStatus.WORKER_CANCEL -> {    //  已退款
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单已取消"
                    )
                    activity.mDataBind.rtvOrderDelete.visibility =
                        View.VISIBLE   //  删除订单按钮
                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.llOrderRefundTime.visibility =
                        View.VISIBLE        //  退款时间
                    activity.mDataBind.tvOrderStatusHint.setText("退款成功")
                    // Here the refund hint is written before the refund time, so it is set even if
                    // reading payInfos throws.
                    activity.mDataBind.tvOrderRefundTime.setText(
                        TimeDateUtils.getDateYMDString(
                            Integer.parseInt(order.payInfos!![0].updateTime!!)
                        )
                    )
                }
                // Shows the payment rows and delete button but no refund time; the payment text is
                // filled only when payInfos is non-empty, as checked above.
                OrderStatus.ORDER_CANCEL -> {    //  已取消
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单已取消"
                    )
                    activity.mDataBind.rtvOrderDelete.visibility =
                        View.VISIBLE   //  删除订单按钮

                    activity.mDataBind.llOrderPaymentTimeLayout.visibility =
                        View.VISIBLE  //  支付时间
                    activity.mDataBind.llPaymentMethodLayout.visibility =
                        View.VISIBLE
                    activity.mDataBind.tvOrderStatusHint.setText("订单已失效")
                }
                // Cancelled unpaid: payment rows stay hidden because the payment block above
                // skipped this status, and the cancel time row shows the updateTime set earlier.
                OrderStatus.ORDER_CANCEL_OUTTIME -> {    //  未付款已取消
                    activity.mDataBind.tvLayoutTitleContent.setText(
                        "订单已取消"
                    )
                    activity.mDataBind.rtvOrderDelete.visibility =
                        View.VISIBLE   //  删除订单按钮
                    // This is the only status that makes the cancel time row visible.
                    activity.mDataBind.llOrderCancelTime.visibility =
                        View.VISIBLE   //  订单取消时间
                    activity.mDataBind.tvOrderStatusHint.setText("未付款，订单已失效")
                }
            }

        } catch (e: Exception) {

        }
    }
}
