package com.dramevex.library.common.ext

import android.view.View

// A file of its own: on the JVM it has the same signature as setOnclickNoRepeat(vararg views, ...).

/**
 * One click listener for all the views of the array: a click within interval ms of the last
 * accepted one is ignored. onClick receives the clicked view.
 */
fun Array<out View?>.setOnclickNoRepeat(interval: Long = 500, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    val listener = View.OnClickListener { view ->
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            onClick(view)
        }
    }
    forEach { it?.setOnClickListener(listener) }
}
