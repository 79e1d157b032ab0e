package com.dramevex.library.common.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.dramevex.library.common.R
import com.dramevex.library.widget.toolbar.CustomToolBar

/**
 * Centre title and back arrow. The arrow runs onBack; by default it closes the screen the toolbar
 * is in.
 */
fun CustomToolBar.initBack(
    titleStr: String,
    onBack: (toolbar: CustomToolBar) -> Unit = { it.context.findActivity()?.finish() }
): CustomToolBar {
    setCenterTitle(titleStr)
    getBaseToolBar().setNavigationIcon(R.drawable.ic_base_back)
    getBaseToolBar().setNavigationOnClickListener { onBack(this) }
    return this
}

private fun Context.findActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}
