/*
 * Counts down an order's payment window. On each tick it writes the formatted remaining time into
 * the order detail screen. When the time runs out, it closes that screen.
 */
package com.mellatix.retail.ui.activity

import android.os.CountDownTimer

import com.mellatix.retail.databinding.ActivityOrderDetailBinding
import com.mellatix.retail.utils.AndroidUtil

import kotlin.jvm.internal.Ref

/**
 * 倒计时控件
 *
 */
class OrderPayCountdownTimer(
        private val mCountDown: Ref.LongRef,
        millisInFuture: Long,
        countDownInterval: Long,
        private val activity: OrderDetailActivity
) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        val time: String = AndroidUtil.formatTime(millisUntilFinished) + " "
        activity.mDataBind.tvOrderPayCountdown.text = time
    }

    /**
     * Finishing the activity ends the detail screen once the payment time is up.
     */
    override fun onFinish() {
        //time off
        activity.finish()
    }
}
