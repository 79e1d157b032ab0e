/*
 * Shows the return address passed in by the caller as one line of text. No request is made, so
 * onRequestSuccess has nothing to do.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 * 还车: shows where the car goes back (extra "addr", the order's return address).
 */
class OrderReturnCarActivity : BaseDbActivity<BaseViewModel, ActivityContainerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("还车")
        val tv = TextView(this)
        // A missing extra leaves only the label.
        tv.text = "还车地点：" + (intent.getStringExtra("addr") ?: "")
        mDataBind.content.addView(tv)
    }

    override fun onRequestSuccess() {
    }
}
