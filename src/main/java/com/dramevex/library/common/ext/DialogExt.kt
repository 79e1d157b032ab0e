package com.dramevex.library.common.ext

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/**
 * A modal message with a confirm button.
 */
fun Activity.showDialogMessage(message: String) {
    AlertDialog.Builder(this)
        .setTitle("温馨提示")
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton("确定", null)
        .show()
}
