/*
 * Keeps at most one loading dialog for the whole process in a top-level field, tied to the
 * activity that showed it. showLoadingExt reuses or creates it and sets its text, and
 * dismissLoadingExt or the dialog's own dismissal clears the field. A lifecycle callback
 * registered for each dialog dismisses it when its owner is destroyed.
 */
package com.dramevex.library.common.ext

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import com.dramevex.library.common.R

//loading框
private var loadingDialog: Dialog? = null

/**
 * Shows the library's loading dialog over this activity (one at a time).
 */
fun Activity.showLoadingExt(message: String = "请求网络中...") {
    if (isFinishing) return
    val shown = loadingDialog
    // A dialog owned by another activity is dismissed first, so the new one gets this activity as
    // owner.
    if (shown != null && shown.ownerActivity !== this) {
        dismissLoadingExt()
    }
    if (loadingDialog == null) {
        loadingDialog = Dialog(this).apply {
            setOwnerActivity(this@showLoadingExt)
            // Back cancels the dialog, which then runs the dismiss listener below; a touch outside
            // does not cancel it.
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setContentView(LayoutInflater.from(this@showLoadingExt).inflate(R.layout.dialog_base_loading, null))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val onDestroyed = clearLoadingOnDestroy(this@showLoadingExt, this)
            setOnDismissListener {
                // The identity check keeps an older dialog's dismissal from clearing a newer
                // dialog held in the field.
                if (loadingDialog === this) loadingDialog = null
                application.unregisterActivityLifecycleCallbacks(onDestroyed)
            }
        }
    }
    loadingDialog?.run {
        findViewById<TextView>(R.id.baseLoadingTips)?.text = message
        show()
    }
}

/**
 * Dismisses the loading dialog, if one is showing.
 */
fun Activity.dismissLoadingExt() {
    val dialog = loadingDialog ?: return
    // The field is cleared before dismiss, so the dismiss listener's check fails and leaves it
    // alone.
    loadingDialog = null
    dialog.dismiss()
}

private fun clearLoadingOnDestroy(activity: Activity, dialog: Dialog): Application.ActivityLifecycleCallbacks {
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityDestroyed(a: Activity) {
            // Callbacks fire for every activity of the application; only the owner's destruction
            // counts.
            if (a !== activity) return
            a.application.unregisterActivityLifecycleCallbacks(this)
            if (loadingDialog === dialog) loadingDialog = null
            dialog.dismiss()
        }
        override fun onActivityCreated(a: Activity, b: Bundle?) {}
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
    }
    activity.application.registerActivityLifecycleCallbacks(callbacks)
    return callbacks
}
