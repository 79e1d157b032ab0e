/*
 * Binds each Order to a row of an order list and keeps pending-payment rows up to date. convert
 * first resets every optional view through hideButton. It then sets colours with dataDisplayColor,
 * fills the shared text and deposit icons, and finally reveals the buttons and hints that the
 * order status calls for. A Timer started in init runs MyTask once a second on its own thread.
 * MyTask posts what-1 messages to a main-looper Handler, which notifies the adapter so that
 * convert runs again and recomputes times from the clock. The Timer and any queued messages stay
 * alive until destroy is called.
 */
package com.mellatix.retail.ui.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.viewmodel.model.order.Order

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class OrderListAdapter(data: ArrayList<Order>) :
    BaseQuickAdapter<Order, BaseViewHolder>(R.layout.item_order_list, null), LoadMoreModule {

    /**
     * Milliseconds left to pay. convert writes it for each pending-payment row it binds and MyTask
     * steps it down, so one value is shared by every row.
     */
    private var mCountDown: Long = 0

    // 用来更新倒计时任务
    private var mHandler: Handler? = null

    // 每隔1秒刷新下订单列表
    private var mTimer: Timer? = null
    private lateinit var mTask: MyTask

    init {
        setNewInstance(data)

        // MyTask runs on the Timer's background thread, so adapter notifications go through this
        // Handler on the main looper, where RecyclerView updates must happen.
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                // Only what-1 messages, the code MyTask obtains, are acted on.
                // notifyDataSetChanged rebinds every visible row, and convert then recomputes each
                // countdown from System.currentTimeMillis rather than from stored state.
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time")
                    notifyDataSetChanged()
                }
            }
        }

        /**
         * 定时刷新页面
         */
        mTask = MyTask()
        // This runs after mHandler is set and while mTimer is still null, so here it only clears
        // pending what-1 messages before the single Timer is created.
        destroy()
        if (mTimer == null) {
            mTimer = Timer()
        }
        // The first tick runs at once, then one runs every 1000 ms on the Timer's thread until
        // destroy cancels it.
        mTimer!!.schedule(mTask, 0, 1000) // 定时器任务的中间参数代表延迟时间，单位为ms。
    }

    /**
     * 定时器任务
     * 更新订单列表上面的时间
     */
    inner class MyTask : TimerTask() {
        /**
         * Never touches views; it only posts what-1 messages that carry a row position in arg1, so
         * the Handler does the notifying on the main thread.
         */
        override fun run() {
            val count = data.size
            if (count >= 0) {
                for (i in 0..count) {
                    val countDown = mCountDown - 1000
                    if (countDown <= 0) {
                        mCountDown = 0
                    }
                    mCountDown = countDown
                    // obtainMessage(1) sets what to 1, the only code handleMessage reacts to. If
                    // mHandler is null, the safe calls skip both setting arg1 and sending.
                    val message = mHandler?.obtainMessage(1)
                    message?.arg1 = i
                    mHandler?.sendMessage(message)
                    if (i == count) {
                        break
                    }
                }
            }
        }
    }

    /**
     * 释放定时器和Handler
     */
    fun destroy() {
        // Call this when the list goes away, because otherwise the Timer thread keeps running and
        // posting to mHandler. After this no more ticks arrive, since only init creates a Timer.
        if (mHandler != null) {
            mHandler!!.removeMessages(1)
        }
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer!!.purge()
            mTimer = null
        }
    }

    /**
     * Order matters here. hideButton resets every optional view first because holders are reused
     * across orders, dataDisplayColor then sets colours, and only the status branch below makes
     * views visible again. Moving the reset later would hide what the status just showed. Any
     * exception is printed and leaves the row partly bound.
     */
    override fun convert(holder: BaseViewHolder, item: Order) {
        try {
            // 隐藏不需要显示的UI
            hideButton(holder)
            // 数据显示颜色
            dataDisplayColor(holder, item.status)

            // The pickup text is the start date from TimeDateUtils, a space, then the street and
            // other address parts joined with no separator. The return line below does the same
            // with endTime.
            holder.setText(
                R.id.tvOrderPickupCarTimeAddress,
                "${TimeDateUtils.getDateString(item.startTime)} ${item.address?.street}${item.address?.other}"
            )
            holder.setText(
                R.id.tvOrderReturnCarTimeAddress,
                "${TimeDateUtils.getDateString(item.endTime)} ${item.address?.street}${item.address?.other}"
            )
            holder.setText(R.id.tvOrderShopName, item.goods?.shop?.name)
            holder.setText(R.id.tvOrderTitle, item.goods?.model?.line?.name)
            holder.setText(R.id.tvOrderStatus, OrderStatus.getStatusText(item.status))
            item.run {
                // The full amount without trailing zeros, e.g. 199.9 shows "199.9". Status 91 always shows "0".
                holder.setText(R.id.tvOrderPayMoney, if (status != OrderStatus.ORDER_CANCEL_OUTTIME) MyUtils.amountToString(money) else "0")
            }

            // 状态为70、80、90或91时图标置灰
            if (item.status == OrderStatus.CUSTOMER_CANCEL || item.status == OrderStatus.WORKER_CANCEL || item.status == OrderStatus.ORDER_CANCEL || item.status == OrderStatus.ORDER_CANCEL_OUTTIME) {
                // Cancelled and timed-out orders get grey payment icons and other orders get the
                // coloured ones. In both branches depositType 0 hides both icons, 10 shows only
                // the sesame waiver icon and 20 shows only the offline payment icon. Any other
                // value changes neither icon's visibility.
                holder.getView<ImageView>(R.id.ivOfflinePayment).setImageResource(R.mipmap.ic_offline_payment_grey)
                holder.getView<ImageView>(R.id.ivSesameDepositWaiver)
                    .setImageResource(R.mipmap.ic_sesame_deposit_waiver_grey)
                // 按押金类型显示图标
                when (item.depositType) {
                    0 -> {
                        holder.setGone(R.id.ivOfflinePayment, true)
                        holder.setGone(R.id.ivSesameDepositWaiver, true)
                    }
                    10 -> {
                        holder.setGone(R.id.ivOfflinePayment, true)
                        holder.setGone(R.id.ivSesameDepositWaiver, false)
                    }
                    20 -> {
                        holder.setGone(R.id.ivOfflinePayment, false)
                        holder.setGone(R.id.ivSesameDepositWaiver, true)
                    }
                }
            } else {
                holder.getView<ImageView>(R.id.ivOfflinePayment).setImageResource(R.mipmap.ic_offline_payment)
                holder.getView<ImageView>(R.id.ivSesameDepositWaiver).setImageResource(R.mipmap.ic_sesame_deposit_waiver)
                // 按押金类型显示图标
                when (item.depositType) {
                    0 -> {
                        holder.setGone(R.id.ivOfflinePayment, true)
                        holder.setGone(R.id.ivSesameDepositWaiver, true)
                    }
                    10 -> {
                        holder.setGone(R.id.ivOfflinePayment, true)
                        holder.setGone(R.id.ivSesameDepositWaiver, false)
                    }
                    20 -> {
                        holder.setGone(R.id.ivOfflinePayment, false)
                        holder.setGone(R.id.ivSesameDepositWaiver, true)
                    }
                }
            }

            // Each branch only reveals views and relies on hideButton's defaults, so a status not
            // listed here keeps every optional view hidden and the button row shown.
            when (item.status) {
                OrderStatus.PAY_WILL -> {
                    holder.setGone(R.id.rtvOrderPay, false)
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    holder.setText(R.id.tvOrderStatusHint, "后订单自动取消，请尽快支付")

                    // 倒计时
                    val currentTime = System.currentTimeMillis()
                    // expirationTime is in seconds, so it is scaled to ms. For example, 600 gives
                    // 600000, and with a clock of 540000 ms mCountDown becomes 60000, a positive
                    // value that is shown as a countdown.
                    val expirationTime: Long = item.expirationTime.toLong() * 1000
                    // 待支付订单-倒计时开始
                    mCountDown = expirationTime - currentTime // 时间差
                    // 不小于零，显示倒计时
                    if (mCountDown >= 0) {
                        // A mCountDown of exactly 0 still counts as unexpired. The trailing space
                        // separates the time from the hint text.
                        holder.setText(R.id.tvOrderPayCountdown, AndroidUtil.formatTime(mCountDown) + " ")
                    } else {
                        // 超时未支付，显示已失效
                        holder.setGone(R.id.rtvOrderPay, true)
                        // Once the deadline has passed the row switches to the expired look: pay
                        // button hidden, expired badge shown, countdown cleared, and the status
                        // text replaced and greyed, overriding the colour dataDisplayColor set for
                        // this non-cancelled status.
                        holder.setGone(R.id.rtvOrderExpired, false)
                        holder.setText(R.id.tvOrderPayCountdown, "")
                        holder.setText(R.id.tvOrderStatusHint, "超时未支付，订单已取消")
                        holder.setText(R.id.tvOrderStatus, "已失效")
                        holder.getView<TextView>(R.id.tvOrderStatus)
                            .setTextColor(context.resources.getColor(R.color.gray_999))
                    }
                }
                // In-service, customer-completed and worker-completed orders share the use-time
                // hint from orderTimeDifference. The two completed statuses reveal the deposit
                // flow and review button, while in-service reveals the return-car button.
                OrderStatus.IN_SERVICE -> {
                    holder.setGone(R.id.rtvOrderBackCar, false)
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    // 用车超时提示
                    orderTimeDifference(item, holder)
                }
                OrderStatus.CUSTOMER_COMPLETED -> {
                    holder.setGone(R.id.llDepositFlow, false)
                    holder.setGone(R.id.rtvOrderReview, false)
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    // 用车超时提示
                    orderTimeDifference(item, holder)
                }
                OrderStatus.WORKER_COMPLETED -> {
                    holder.setGone(R.id.llDepositFlow, false)
                    holder.setGone(R.id.rtvOrderReview, false)
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    // 用车超时提示
                    orderTimeDifference(item, holder)
                }
                // The completed status and every cancelled status swap the button row for the
                // delete control. The customer and worker cancellations also relabel the total
                // price with refund text.
                OrderStatus.ORDER_COMPLETED -> {
                    holder.setGone(R.id.llDepositFlow, false)
                    holder.setGone(R.id.llOrderDelete, false)
                    holder.setGone(R.id.llOrderButtonStateLayout, true)
                }
                OrderStatus.CUSTOMER_CANCEL -> {
                    holder.setGone(R.id.llOrderDelete, false)
                    holder.setGone(R.id.llOrderButtonStateLayout, true)
                    holder.setText(R.id.tvOrderTotalPrice, "退款")
                }
                OrderStatus.WORKER_CANCEL -> {
                    holder.setGone(R.id.llOrderDelete, false)
                    holder.setGone(R.id.llOrderButtonStateLayout, true)
                    holder.setText(R.id.tvOrderTotalPrice, "退款")
                }
                OrderStatus.ORDER_CANCEL -> {
                    holder.setGone(R.id.llOrderDelete, false)
                    holder.setGone(R.id.llOrderButtonStateLayout, true)
                }
                OrderStatus.ORDER_CANCEL_OUTTIME -> {
                    holder.setGone(R.id.llOrderDelete, false)
                    holder.setGone(R.id.llOrderButtonStateLayout, true)
                }
                // Paid and vehicle-preparing orders show the pickup reminder with no countdown.
                // The go-waiver link is hidden when depositType is 10, the same type for which the
                // icon block above shows the sesame waiver icon. Only the paid status also offers
                // the cancel button.
                OrderStatus.PAY_COMPLETED -> {
                    holder.setGone(R.id.rtvOrderCancel, false)
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    holder.setText(R.id.tvOrderPayCountdown, "")
                    holder.setText(R.id.tvOrderStatusHint, "请准时前往取车地点取车")
                    // 押金类型为10时不显示去免押
                    if (item.depositType == 10) {
                        holder.setGone(R.id.tvOrderGoWaiver, true)
                    } else {
                        holder.setGone(R.id.tvOrderGoWaiver, false)
                    }
                }
                OrderStatus.PREPARE_THE_VEHICLE -> {
                    holder.setGone(R.id.llOrderStatusLayout, false)
                    holder.setText(R.id.tvOrderPayCountdown, "")
                    holder.setText(R.id.tvOrderStatusHint, "请准时前往取车地点取车")
                    // 押金类型为10时不显示去免押
                    if (item.depositType == 10) {
                        holder.setGone(R.id.tvOrderGoWaiver, true)
                    } else {
                        holder.setGone(R.id.tvOrderGoWaiver, false)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
    *  用车时间提示
    */
    private fun orderTimeDifference(item: Order, holder: BaseViewHolder) {
        // The countdown view is cleared because the hint carries the whole message here.
        holder.setText(R.id.tvOrderPayCountdown, "")
        val currentTime = System.currentTimeMillis()
        // endTime is in seconds. With endTime 7200 (7200000 ms) and a clock of 3600000 ms, the
        // remaining 3600000 ms goes to getOrderTimeDifference for the due hint. A clock at or past
        // the end time takes the overdue branch with the elapsed ms, which is 0 when the two are
        // equal.
        val expirationTime: Long = item.endTime.toLong() * 1000
        if (currentTime < expirationTime) {
            val hhmm = TimeDateUtils.getOrderTimeDifference(expirationTime - currentTime)
            holder.setText(R.id.tvOrderStatusHint, "${hhmm}后到期")
        } else {
            val hhmm = TimeDateUtils.getOrderTimeDifference(currentTime - expirationTime)
            holder.setText(R.id.tvOrderStatusHint, "用车已超时$hhmm")
        }
    }

    /**
     * 数据显示颜色
     * 状态为70、80、90或91时置灰
     */
    private fun dataDisplayColor(
        holder: BaseViewHolder, type: Int
    ) {
        // Both branches set every icon and text colour, so a reused holder never keeps the other
        // branch's look. This test uses raw status codes, not the OrderStatus constants that
        // convert uses.
        if (type == 70 || type == 80
            || type == 90 || type == 91
        ) {
            holder.getView<CircleImageView>(R.id.civOrderShopIcon).setImageResource(R.mipmap.ic_order_shop_icon_grey)
            holder.getView<ImageView>(R.id.ivGetVehicleAddress).setImageResource(R.mipmap.ic_submit_get_grey)
            holder.getView<ImageView>(R.id.ivReturnVehicleAddress).setImageResource(R.mipmap.ic_submit_return_grey)
            holder.getView<TextView>(R.id.tvOrderShopName)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderStatus)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderTitle)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderPickupCarTimeAddress)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderReturnCarTimeAddress)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderTotalPrice)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderCurrencyUnit)
                .setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvOrderPayMoney)
                .setTextColor(context.resources.getColor(R.color.gray_999))

        } else {
            holder.getView<CircleImageView>(R.id.civOrderShopIcon).setImageResource(R.mipmap.ic_order_shop_icon)
            holder.getView<ImageView>(R.id.ivGetVehicleAddress).setImageResource(R.mipmap.ic_submit_get)
            holder.getView<ImageView>(R.id.ivReturnVehicleAddress).setImageResource(R.mipmap.ic_submit_return)
            holder.getView<TextView>(R.id.tvOrderShopName)
                .setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvOrderStatus)
                .setTextColor(context.resources.getColor(R.color.color_049A3D))
            holder.getView<TextView>(R.id.tvOrderTitle)
                .setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvOrderPickupCarTimeAddress)
                .setTextColor(context.resources.getColor(R.color.gray_666))
            holder.getView<TextView>(R.id.tvOrderReturnCarTimeAddress)
                .setTextColor(context.resources.getColor(R.color.gray_666))
            holder.getView<TextView>(R.id.tvOrderTotalPrice)
                .setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvOrderCurrencyUnit)
                .setTextColor(context.resources.getColor(R.color.color_F57C03))
            holder.getView<TextView>(R.id.tvOrderPayMoney)
                .setTextColor(context.resources.getColor(R.color.color_F57C03))
        }
    }

    /**
     * 隐藏不需要显示的UI
     *
     * @param holder
     */
    private fun hideButton(holder: BaseViewHolder) {
        // Resets the row to its default state: countdown cleared, every status-specific button,
        // badge and hint layout gone, and the general button row visible. convert's status
        // branches then reveal only what they need.
        holder.setText(R.id.tvOrderPayCountdown, "")
        holder.setGone(R.id.rtvOrderPay, true)
        holder.setGone(R.id.rtvOrderExpired, true)
        holder.setGone(R.id.llDepositFlow, true)
        holder.setGone(R.id.rtvOrderReview, true)
        holder.setGone(R.id.rtvOrderCancel, true)
        holder.setGone(R.id.llOrderDelete, true)
        holder.setGone(R.id.rtvOrderBackCar, true)
        holder.setGone(R.id.tvOrderGoWaiver, true)
        holder.setGone(R.id.llOrderStatusLayout, true)
        holder.setGone(R.id.llOrderButtonStateLayout, false)
    }
}
