/*
 * Shows the return-mileage screen: a back toolbar and one line of text in the container layout
 * giving the start mileage taken from the intent.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.widget.TextView
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.base.BaseViewModel
import com.dramevex.library.common.ext.initBack

/**
 * 还车里程: the mileage the car left with (extras "orderId", "startMileage").
 */
class ReturnMileageActivity : BaseDbActivity<BaseViewModel, ActivityContainerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("还车里程")
        val tv = TextView(this)
        // A missing extra reads as 0.0, and the double prints unformatted, e.g. 1234.0.
        tv.text = "租车公里数：" + intent.getDoubleExtra("startMileage", 0.0)
        mDataBind.content.addView(tv)
    }

    override fun onRequestSuccess() {
    }
}
