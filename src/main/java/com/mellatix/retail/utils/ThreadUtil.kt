/*
 * Runs tasks either on a new background thread or on the main thread, now or after a delay,
 * through one shared Handler.
 */
package com.mellatix.retail.utils

import android.os.Handler
import android.os.Looper

object ThreadUtil {

    /**
     * Posts to the Looper of the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    fun runInThread(task: () -> Unit) {
        Thread(task).start()
    }


    fun runInUiThread(task: Runnable?) {
        handler.post(task)
    }

    fun runInUiThread(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
