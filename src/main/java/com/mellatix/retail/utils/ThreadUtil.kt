package com.mellatix.retail.utils

import android.os.Handler

object ThreadUtil {

    /**
     * Posts to the Looper of the thread that first touches this object.
     */
    private val handler = Handler()

    fun runInThread(task: () -> Unit) {
        // Starts a new unpooled thread for every call.
        Thread(task).start()
    }


    fun runInUiThread(task: Runnable?) {
        handler.post(task)
    }

    fun runInUiThread(task: () -> Unit, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
