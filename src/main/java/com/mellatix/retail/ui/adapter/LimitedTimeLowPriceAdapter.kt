/*
 * Binds limited-time low-price product rows and keeps a shared countdown on them ticking once a
 * second. Construction installs the list and starts a Timer whose MyTask posts one message per row
 * to a main-looper Handler, and the Handler asks the RecyclerView to rebind. Each rebind reads the
 * remaining time from culTime, so every row shows the same clock, driven by Constants.MOCK_TIME.
 * convert also derives per-day prices from the goods totals and coupon amount. destroy cancels the
 * timer and removes queued tick messages; until it is called, ticks continue.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.Constants
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model
import java.util.Timer
import java.util.TimerTask

class LimitedTimeLowPriceAdapter(context: Context, data: ArrayList<JHLine>) :
    BaseQuickAdapter<JHLine, BaseViewHolder>(R.layout.item_limited_time_low_price), LoadMoreModule {

    /**
     * Created in initTimer and cancelled and set to null in destroy, so null means no countdown is
     * running.
     */
    private var mTimer: Timer? = null

    private var mTask: MyTask? = null

    /**
     * 倒计时任务：每秒通知各条目刷新时间
     */
    inner class MyTask : TimerTask() {
        /**
         * Runs on the Timer's background thread, so it only posts messages, with arg1 holding the
         * row position; the Handler does the view work on the main thread. The row count is read
         * once per tick.
         */
        override fun run() {
            val size = data.size
            for (count in 0 until size) {
                val message = mHandler?.obtainMessage(1)
                message?.arg1 = count
                mHandler?.sendMessage(message)
                if (count == size) {
                    break
                }
            }
        }
    }

    private var mHandler: Handler? = null

    init {
        // Installs the constructor list as the adapter's data before the timer starts.
        this@LimitedTimeLowPriceAdapter.setNewInstance(data)
        initTimer()
    }

    fun initTimer() {
        mHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == 1) {
                    notifyItemChanged(msg.arg1, "update-time")
                    notifyDataSetChanged()
                }
            }
        }
        mTask = MyTask()
        // Cancels any earlier Timer, so a repeated initTimer call leaves one timer ticking. mTimer
        // is always null after this, so a new Timer is always created below.
        destroy()
        if (mTimer == null) {
            mTimer = Timer()
        }

        // First tick at once, then every 1000 ms.
        mTimer!!.schedule(mTask, 0, 1000)
    }

    /**
     * 销毁Timer和Handler
     */
    fun destroy() {
        if (mHandler != null) {
            mHandler!!.removeMessages(1)
        }
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer!!.purge()
            mTimer = null
        }
    }

    override fun convert(holder: BaseViewHolder, item: JHLine) {
        try {

            // Matching names show once; otherwise the model goes in full-width brackets, e.g. line
            // A and model B give "A（B）".
            if (item.line?.name.equals(item.model?.name)) {
                holder.setText(R.id.tvLineName, item.line?.name)
            } else {
                holder.setText(R.id.tvLineName, "${item.line?.name}（${item.model?.name}）")
            }
            // item.line!! throws on a missing line; the catch below then leaves the rest of this
            // row unbound.
            GlideUtils.load(context, holder.getView(R.id.rivImageUrlRetail), ImageUtil.getImageUrl(item.line!!.imageUrlRetail))
            if (item.count == 1) {
                holder.setGone(R.id.llVehicleRentalTypeItemFire, false)
            } else {
                holder.setGone(R.id.llVehicleRentalTypeItemFire, true)
            }

            setCarAttribute(holder,item.model?.attributes)

            holder.setText(
                R.id.tvTotalMoney, "总价￥${item.goods?.totalMoney?.toInt()}起"
            )

            if (item.couponAmount > 0) {
                // Coupon per day, with days clamped to at least 1: 300 off over 3 days is 100.0,
                // shown as "已减100". Results of 1 or less show 1.
                val couponAmount = item.couponAmount.toFloat() / item.goods!!.betweenDay.coerceAtLeast(1)
				if (couponAmount > 1){
					holder.setText(
						R.id.tvCouponContent, "已减${couponAmount.toInt()}"
					)
				}else{
					holder.setText(R.id.tvCouponContent, "已减1")
				}
            } else {
                holder.setText(R.id.tvCouponContent, "已减1")
            }
            if (item.couponLabel == true) {
                holder.setGone(R.id.llAvailableCouponLabel, false)

                // Per-day price after the coupon: price 900, coupon 300, 3 days gives 200.
                // Anything under 1 shows as 1.
                if (item.goods!!.price > 0) {
                    val price =
                        (item.goods!!.price.toFloat() - item.couponAmount.toFloat()) / item.goods!!.betweenDay.coerceAtLeast(1)
					if (price < 1){
						holder.setText(R.id.tvGoodsPrice, "1")
					}else{
						holder.setText(R.id.tvGoodsPrice, price.toInt().toString())
					}
                } else {
                    holder.setText(R.id.tvGoodsPrice, "0")
                }

            } else {
                holder.setGone(R.id.llAvailableCouponLabel, true)
                // Without the coupon label nothing is subtracted and the division is integral:
                // 1000 over 3 days shows 333.
                if (item.goods!!.price > 0) {
                    holder.setText(R.id.tvGoodsPrice,
                        (item.goods!!.price.toInt() / item.goods!!.betweenDay.coerceAtLeast(1)).toString()
                    )
                } else {
                    holder.setText(R.id.tvGoodsPrice, "0")
                }

            }

            val time = culTime()
            holder.setText(R.id.tvHour, time[0])
            holder.setText(R.id.tvMin, time[1])
            holder.setText(R.id.tvSecond, time[2])

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps names whose id is not 8 and that are not empty, in list order. Only the first three
     * fill slots.
     */
    private fun setCarAttribute(holder: BaseViewHolder, attributes: ArrayList<Model>?) {
        val productAttributes = ArrayList<String>()

        if (attributes != null){

            for (item in attributes) {
                if ((item.id != 8) && (!item.name.equals(""))) {
                    productAttributes.add(item.name)
                }

            }

        }

        // The holder may be recycled, so slots are cleared and separators hidden before filling.
        holder.setText(R.id.tvCarAttribute1, "")
        holder.setText(R.id.tvCarAttribute2, "")
        holder.setText(R.id.tvCarAttribute3, "")
        holder.setGone(R.id.tvCarAttributeInterval1, true)
        holder.setGone(R.id.tvCarAttributeInterval2, true)
        if (productAttributes.size > 0) {
            // Separators appear only between filled slots: none for one name, the first for two,
            // both for three or more.
            when (productAttributes.size) {
                1 -> {
                    holder.setText(R.id.tvCarAttribute1, productAttributes[0])
                    holder.setGone(R.id.tvCarAttributeInterval1, true)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                2 -> {
                    holder.setText(R.id.tvCarAttribute1, productAttributes[0])
                    holder.setText(R.id.tvCarAttribute2, productAttributes[1])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                else -> {
                    holder.setText(R.id.tvCarAttribute1, productAttributes[0])
                    holder.setText(R.id.tvCarAttribute2, productAttributes[1])
                    holder.setText(R.id.tvCarAttribute3, productAttributes[2])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, false)
                }
            }

        }
    }

    /**
     * Once the shared deadline has passed, it moves 24 hours (86,400,000 ms) ahead, so the clock
     * restarts near 24:00:00 instead of going negative.
     */
    private fun culTime(): Array<String> {
        if (Constants.MOCK_TIME < System.currentTimeMillis()){
            Constants.MOCK_TIME = System.currentTimeMillis() + 24 * 60 * 60 * 1000
        }

        // Whole seconds left, split and zero-padded: 3725 s gives "01", "02", "05".
        val second = (Constants.MOCK_TIME - System.currentTimeMillis()) / 1000
        val hour = (second / 3600).toString()
        val minute = ((second - second / 3600 * 3600) / 60).toString()
        val seconds = ((second - second / 3600 * 3600 - (second - second / 3600 * 3600) / 60 * 60).toString())

        return arrayOf(
            if (hour.toInt() < 10) {
                "0$hour"
            } else hour,
            if (minute.toInt() < 10) {
                "0$minute"
            } else minute,
            if (seconds.toInt() < 10) {
                "0$seconds"
            } else seconds
        )
    }

}
