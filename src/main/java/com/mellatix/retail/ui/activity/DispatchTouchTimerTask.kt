/*
 * Timer task that calls showFloatImage on the activity's UI thread, passing moveDistance as read
 * when the task runs.
 */
package com.mellatix.retail.ui.activity

import java.util.TimerTask

class DispatchTouchTimerTask(private val activity: OrderSubmitActivity) : TimerTask() {
    override fun run() {
        activity.runOnUiThread {
            activity.showFloatImage(activity.moveDistance)
        }

    }
}
