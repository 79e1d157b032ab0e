/*
 * Routes messages to android.util.Log, under a fixed default tag or a caller's tag, through five
 * level functions that each pass a numeric level to one private dispatcher. The dispatcher drops
 * null messages, writes nothing while isDebug is false, and puts a banner naming the level before
 * each message.
 */
package com.mellatix.retail.utils

object AppLog {

    /**
     * Checked on every call, so setting it to false silences all output from this object at
     * runtime.
     */
    var isDebug = true

    private const val DEFAULT_TAG = "xyw"


    fun LogV(info: Any?) {
        LogV(DEFAULT_TAG, info)
    }

    fun LogD(info: Any?) {
        LogD(DEFAULT_TAG, info)
    }

    fun LogI(info: Any?) {
        LogI(DEFAULT_TAG, info)
    }

    fun LogW(info: Any?) {
        LogW(DEFAULT_TAG, info)
    }

    fun LogE(info: Any?) {
        LogE(DEFAULT_TAG, info)
    }

    fun LogV(tag: String, info: Any?) {
        Log(0, tag, info)
    }

    // Debug messages are written at warning level.
    fun LogD(tag: String, info: Any?) {
        Log(3, tag, info)
    }

    fun LogI(tag: String, info: Any?) {
        Log(2, tag, info)
    }

    fun LogW(tag: String, info: Any?) {
        Log(3, tag, info)
    }

    fun LogE(tag: String, info: Any?) {
        Log(4, tag, info)
    }

    /** infoType: 0 verbose, 1 debug, 2 info, 3 warning, 4 error. */
    private fun Log(infoType: Int, tag: String, objectInfo: Any?) {
        // A null message is dropped before toString is called, even when logging is on.
        if (objectInfo == null)
            return
        if (isDebug) {
            val string = objectInfo.toString()
            when (infoType) {
                4 -> android.util.Log.e(tag, "=======LOG_ERROR======>$string")
                3 -> android.util.Log.w(tag, "======LOG_WARNING=====>$string")
                2 -> android.util.Log.i(tag, "=======LOG_INFO=======>$string")
                1 -> android.util.Log.d(tag, "=======LOG_DEBUG======>$string")
                0 -> android.util.Log.v(tag, "======LOG_VERBOSE=====>$string")
            }
        }
    }
}
