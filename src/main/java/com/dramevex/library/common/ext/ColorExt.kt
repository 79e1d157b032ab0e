package com.dramevex.library.common.ext

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dramevex.library.common.base.appContext

/**
 * The colour value of a colour resource.
 */
fun getColorExt(@ColorRes color: Int): Int = ContextCompat.getColor(appContext, color)

/**
 * The colour value of this colour resource.
 */
@JvmName("intGetColorExt")
fun Int.getColorExt(): Int = getColorExt(this)
