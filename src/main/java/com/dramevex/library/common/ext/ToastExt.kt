package com.dramevex.library.common.ext

import com.dramevex.library.common.base.appContext
import com.dramevex.library.common.util.ToastUtil

/**
 * Short toast, shown with the application context.
 */
fun toast(message: String) {
    ToastUtil.showToast(appContext, message)
}
