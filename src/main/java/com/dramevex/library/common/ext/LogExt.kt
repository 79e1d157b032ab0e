package com.dramevex.library.common.ext

import android.util.Log

/**
 * Error log, tagged with the receiver's class name.
 */
fun Any?.logE(msg: String?) {
    Log.e(logTag(this), msg ?: "")
}

/**
 * Error log, tagged with tag's class name.
 */
@JvmName("logETag")
fun logE(tag: Any?, msg: String?) {
    tag.logE(msg)
}

/**
 * Debug log, tagged with the receiver's class name.
 */
fun Any?.logD(msg: String?) {
    Log.d(logTag(this), msg ?: "")
}

/**
 * Debug log, tagged with tag's class name.
 */
@JvmName("logDTag")
fun logD(tag: Any?, msg: String?) {
    tag.logD(msg)
}

private fun logTag(obj: Any?): String = obj?.javaClass?.simpleName ?: "null"
