/*
 * Pays the deposit-waiving pre-authorisation of one order. initView inflates the tips dialog into
 * the container and requests the order's details. The confirm button asks the view model for the
 * order's pre-authorisation sign. onRequestSuccess observes both results: the details fill the two
 * deposit amounts. A non-empty sign is handed to Alipay, and any other sign closes the screen.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.mellatix.retail.pay.PayCallBack
import com.mellatix.retail.pay.PayUtils
import com.mellatix.retail.viewmodel.OrderDetailVM
import com.mellatix.retail.viewmodel.model.order.Order
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack

/**
 * 去免押 for one order (extras "orderId", "authPayList" = the pre-authorisations already paid):
 * shows the deposits and asks the server for the pre-authorisation sign, which goes to Alipay.
 */
class GoAuthPayActivity : BaseDbActivity<OrderDetailVM, ActivityContainerBinding>() {
    private var orderId = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("去免押")
        // The value is 0 when the extra is absent, and it is then sent as it is to both requests.
        orderId = intent.getIntExtra("orderId", 0)
        val view = layoutInflater.inflate(R.layout.dialog_order_gowaiver, mDataBind.content, true)
        view.findViewById<View>(R.id.ivOrderDialogClose).setOnClickListener { finish() }
        view.findViewById<View>(R.id.rtvDialogOrderTipsDetermine).setOnClickListener {
            mViewModel.getOrderAuth(orderId)
        }
        mViewModel.getOrderInfo(Order(0, orderId))
    }

    override fun onRequestSuccess() {
        mViewModel.orderDetail.observe(this, Observer {
            // A null goods shows as "￥null", because string concatenation does not skip null.
            findViewById<TextView>(R.id.tvCarRentalDeposit).text = "￥" + it.goods?.deposit
            findViewById<TextView>(R.id.tvIllegalDeposit).text = "￥" + it.goods?.illegalDeposit
        })
        mViewModel.orderAuth.observe(this, Observer {
            // A null or empty sign is taken to mean the order is already deposit-free, and the
            // screen shows a message and closes.
            if (it.sign != null && it.sign != "") {
                PayUtils.doAliPay(mContext, it.sign, object : PayCallBack {
                    override fun call(strreturn: String) {
                        showMsg("预授权支付成功")
                        finish()
                    }

                    override fun fail() {
                        showMsg("预授权支付失败，请重新去授权")
                    }
                })
            } else {
                showMsg("该订单已免押")
                finish()
            }
        })
    }
}
