/*
 * Shows one order's plate number and vehicle model in a single plain TextView added to the
 * container. initView requests the order, and onRequestSuccess fills the text from the observed
 * details.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.mellatix.retail.viewmodel.OrderDetailVM
import com.mellatix.retail.viewmodel.model.order.Order
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack

/**
 * The vehicle of one order (extra "id"), opened from the order screen's distance icon.
 */
class OrderAnalysisActivity : BaseDbActivity<OrderDetailVM, ActivityContainerBinding>() {
    private lateinit var tv: TextView

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("订单车辆")
        tv = TextView(this)
        mDataBind.content.addView(tv)
        mViewModel.getOrderInfo(Order(0, intent.getIntExtra("id", 0)))
    }

    override fun onRequestSuccess() {
        mViewModel.orderDetail.observe(this, Observer {
            // A missing vehicle or field becomes an empty string, so an order without a vehicle
            // shows a single space.
            tv.text = (it.vehicle?.plateNumber ?: "") + " " + (it.vehicle?.moduleStr ?: "")
        })
    }
}
