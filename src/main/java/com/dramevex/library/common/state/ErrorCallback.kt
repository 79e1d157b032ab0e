package com.dramevex.library.common.state

import com.dramevex.library.common.R
import com.kingja.loadsir.callback.Callback

/**
 * Error page; a tap on it reloads.
 */
class ErrorCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_base_error
}
