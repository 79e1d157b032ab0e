package com.dramevex.library.common.state

import android.content.Context
import android.view.View
import com.dramevex.library.common.R
import com.kingja.loadsir.callback.Callback

/**
 * Loading page; a tap on it does not reload.
 */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_base_loading

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
