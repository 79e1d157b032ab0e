package com.dramevex.library.common.util

import android.content.Context
import android.widget.Toast

class ToastUtil {
    companion object {
        /**
         * Short toast; nothing is shown without a context or a text.
         */
        fun showToast(context: Context?, msg: String?) {
            if (context == null || msg.isNullOrEmpty()) return
            Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
    }
}
