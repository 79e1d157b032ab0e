package com.dramevex.library.common.state

import com.dramevex.library.common.R
import com.kingja.loadsir.callback.Callback

/**
 * Empty page (nothing to show).
 */
class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_base_empty
}
