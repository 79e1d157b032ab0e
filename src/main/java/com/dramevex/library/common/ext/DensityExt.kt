package com.dramevex.library.common.ext

import android.content.res.Resources

/**
 * dp to px, with the screen density; no Context needed.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/**
 * dp to px (function form of [dp]).
 */
@JvmName("intGetDp")
fun Int.getDp(): Int = this.dp

/**
 * dp to px (function form of [dp]).
 */
@JvmName("getDpOf")
fun getDp(value: Int): Int = value.dp
