/*
 * Timer task that shows the activity's floating image for its current moveDistance.
 */
package com.mellatix.retail.ui.activity

import java.util.TimerTask

/**
 * 定时任务：切回主线程按当前移动距离显示悬浮图片
 */
class ShowFloatImageTask internal constructor(private val activity: OrderDetailActivity) : TimerTask() {
    override fun run() {
        // TimerTask runs on the Timer's thread, so the view work is posted to the UI thread.
        activity.runOnUiThread {
            activity.showFloatImage(activity.moveDistance)
        }
    }
}
