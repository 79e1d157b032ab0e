package com.dramevex.library.common.ext

import android.view.View

/**
 * VISIBLE when flag is true, GONE otherwise.
 */
fun View.visibleOrGone(flag: Boolean) {
    visibility = if (flag) View.VISIBLE else View.GONE
}

/**
 * One click listener for all the views: a click within interval ms of the last accepted one is
 * ignored. onClick receives the clicked view.
 */
fun setOnclickNoRepeat(vararg views: View?, interval: Long = 500, onClick: (View) -> Unit) {
    views.setOnclickNoRepeat(interval, onClick)
}
