/*
 * Shows the result of an order payment: the amount paid, the order number and the two deposits. It
 * also lets the user pre-authorize those deposits through Alipay. initView reads all values from
 * the intent extras. Tapping rtvGoSesameCreditFree asks OrderVM for authorization data for the sum
 * of the deposits. The orderAuth observer registered in onRequestSuccess then either starts Alipay
 * with the returned sign or reports that the order needs no deposit. payCallback reports the
 * outcome and, on success, opens the order list.
 */
package com.mellatix.retail.ui.activity

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent

import androidx.lifecycle.Observer

import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityOrderPaymentResultBinding
import com.mellatix.retail.pay.PayCallBack
import com.mellatix.retail.pay.PayUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.OrderVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import java.util.Locale

class OrderPaymentResultActivity : BaseDbActivity<OrderVM, ActivityOrderPaymentResultBinding>() {

    private var orderNo = ""
    private var money = 0.0
    private var deposit = 0.0
    private var illegalDeposit = 0.0
    /**
     * The order id passed to getAuthData; it is 0 when the extra is missing.
     */
    private var mOrderId = 0

    override fun onRequestSuccess() {
        mViewModel.orderAuth.observe(this, Observer {
            // A null or empty sign means no pre-authorization is needed, so only a message is
            // shown.
            if (it.sign != null && it.sign != "") {
                PayUtils.doAliPay(mContext, it.sign, payCallback)
            } else {
                showMsg("该订单已免押")
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        mToolbar.hideToolBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this, false)
        orderNo = intent.getStringExtra("orderNo")
        money = intent.getDoubleExtra("money", 0.00)
        mOrderId = intent.getIntExtra("orderId", 0)
        deposit = intent.getDoubleExtra("deposit", 0.00)
        illegalDeposit = intent.getDoubleExtra("illegalDeposit", 0.00)
        // Shows the full amount without trailing zeros, so 199.99 is shown as 199.99.
        mDataBind.tvAmountAlreadyPaid.text = MyUtils.amountToString(money)
        mDataBind.tvOrderNumber.text = "订单编号：$orderNo"
        // toInt drops the fraction, so a deposit of 1999.5 is shown as ￥1999.
        mDataBind.tvCarRentalDeposit.text = "￥${deposit.toInt()}"
        mDataBind.tvIllegalDeposit.text = "￥${illegalDeposit.toInt()}"
        // Struck-through copies of both deposits are shown next to the plain values.
        mDataBind.tvCarRentalDeposit1.text = "￥${deposit.toInt()}"
        mDataBind.tvCarRentalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        mDataBind.tvIllegalDeposit1.text = "￥${illegalDeposit.toInt()}"
        mDataBind.tvIllegalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlGoBackButton, mDataBind.tvCheckOrder, mDataBind.rtvGoSesameCreditFree) {
            when (it.id) {
                R.id.rlGoBackButton -> {
                    jumpActivity(1)
                }
                R.id.tvCheckOrder -> {
                    jumpActivity(1)
                }
                R.id.rtvGoSesameCreditFree -> {
                    val freeDeposit = String.format(Locale.US, "%.2f", deposit + illegalDeposit)
                    mViewModel.getAuthData(freeDeposit.toDouble(), mOrderId)
                }
            }
        }
    }

    /**
     * The same value is used for currentPos and jumpState, so passing 1 opens the list on its
     * second tab ("待取车") and makes leaving the list go to PersonalCenterActivity.
     */
    private fun jumpActivity(position: Int) {
        val bundle = Bundle()
        bundle.putInt("currentPos", position)
        bundle.putInt("jumpState", position)
        gotoActivity(OrderListActivity::class.java, bundle, false)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so the user stays on this page; only the on-screen buttons leave
        // it.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            println("保留在当前页面")
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Given to PayUtils.doAliPay; call means the pre-authorization succeeded and moves on to the
     * order list, while fail only shows a message so the user can try again.
     */
    private val payCallback = object : PayCallBack {
        override fun call(strreturn: String?) {
            showMsg("预授权支付成功")
            jumpActivity(1)
        }

        override fun fail() {
            showMsg("预授权支付失败，请重新去授权")
        }
    }

}
