/*
 * Shows a payment screen for one order. It reads the amount and order data from the launching
 * Intent and lets the user choose wallet, Alipay or WeChat, then asks PayVM to create the payment.
 * A CountDownTimer started with the Intent's countdown closes the screen when it runs out. A
 * result can arrive in three ways: a wallet payment succeeds as soon as payInfo emits, the payment
 * SDKs answer through payCallback, and NoticeObserver sends a Boolean under code 20210430. Each
 * way ends in payResult, which shows a message, may open OrderPaymentResultActivity and finishes.
 * The observer registration made in initView is removed in onDestroy, where the timer is also
 * cancelled.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityPayStyleBinding
import com.mellatix.retail.pay.PayType
import com.mellatix.retail.pay.PayUtils
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.MoneyDetailVM
import com.mellatix.retail.viewmodel.PayVM
import com.mellatix.retail.wxapi.NoticeObserver
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.setOnclickNoRepeat
import io.reactivex.disposables.CompositeDisposable

/**
 * @Description  支付订单
 */
class PayActivity : BaseDbActivity<PayVM, ActivityPayStyleBinding>() , NoticeObserver.Observer{

    /**
     * Stays null if reading the extras fails before its line runs, and pay() then sends no
     * request.
     */
    private var orderId: Int? = null //订单ID
    private var money: Double = 0.0 //支付金额
    private var deposit: Double = 0.0 //支付押金
    private var illegalDeposit: Double = 0.0 //支付违章押金
    /**
     * Milliseconds until the screen closes itself, 60000 when the extra is absent.
     */
    private var countdown: Int = 0
    /**
     * With the value 3, success only closes the screen and does not open the result screen.
     */
    private var source:Int = 0

    private var orderNo: String = ""
    private var walletId = 0 //钱包ID
    /**
     * Set by the walletInfo observer and 0.0 until then, so the wallet cannot be chosen for any
     * positive amount before the wallet info arrives.
     */
    private var mWalletMoeny: Double =0.0 //钱包金额

    /**
     * -1 means no method is chosen, but initView preselects WeChat.
     */
    private var type: Int = -1 //支付方式(1:钱包 2:支付宝 3:微信)

    private val mode: String = ""

    private val compositeDisposable = CompositeDisposable()

    private var countDownTimer: CountDownTimer? = null

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        //设置沉浸式状态栏
        TopStatusBar.fullScreen(this, true)
        // Lets update() receive payment notices while the screen is alive.
        NoticeObserver.getInstance().addObserver(this);
        try {
            source = intent.getIntExtra("source",0)
            countdown = intent.getIntExtra("countdown",60000)
            // If orderNo is missing, !! throws and the catch skips every later extra, so orderId
            // stays null and money stays 0.0.
            orderNo = intent.getStringExtra("orderNo")!!
            orderId = intent.getIntExtra("orderId",0)
            money = intent.getDoubleExtra("money", 0.0)
            deposit = intent.getDoubleExtra("deposit", 0.0)
            illegalDeposit = intent.getDoubleExtra("illegalDeposit", 0.0)

            // Shows the full amount without trailing zeros, for example 99.9 displays as "99.9".
            mDataBind.tvPayAllMoney.text = MyUtils.amountToString(money)



        }catch (e:Exception){
            println("这是异常报错 -- $e")
        }

        // The answer arrives later through the walletInfo observer set in onRequestSuccess.
        moneyVm.getWalletInfo(false)
        // WeChat is the default method, and the three icon calls mark only it as selected.
        type = PayType.WECHAT
        mDataBind.rbBalance.setImageResource(R.mipmap.ic_coupon_choice_normal)
        mDataBind.rbWechat.setImageResource(R.mipmap.ic_coupon_choice_selected)
        mDataBind.rbAlipay.setImageResource(R.mipmap.ic_coupon_choice_normal)


        // Ticks once a second, so a countdown of 60000 gives about 60 label updates before
        // onFinish closes the screen without paying.
        countDownTimer = object : CountDownTimer(countdown.toLong(), 1000) {
            override fun onFinish() {
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                mDataBind.tvCancelOrderTime.text = AndroidUtil.formatTime(millisUntilFinished)
            }
        }.start()



    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
                mDataBind.rlPayOrderGoBack,
                mDataBind.tvConfirmPayment,
                mDataBind.llBalance,
                mDataBind.llAlipay, mDataBind.llWechat
        ) {
            when(it.id){
                R.id.llBalance -> {
                    //钱包
                    try {
                        // For example, a balance of 50.0 against money of 80.0 shows the
                        // low-balance message and keeps the method chosen before.
                        if (mWalletMoeny >= money) {
                            type = PayType.BALANCE
                            mDataBind.rbBalance.setImageResource(R.mipmap.ic_coupon_choice_selected)
                            mDataBind.rbAlipay.setImageResource(R.mipmap.ic_coupon_choice_normal)
                            mDataBind.rbWechat.setImageResource(R.mipmap.ic_coupon_choice_normal)

                        } else {
                            showMsg("钱包余额不足")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                R.id.llAlipay -> {
                    type = PayType.ALIPAY
                    mDataBind.rbBalance.setImageResource(R.mipmap.ic_coupon_choice_normal)
                    mDataBind.rbAlipay.setImageResource(R.mipmap.ic_coupon_choice_selected)
                    mDataBind.rbWechat.setImageResource(R.mipmap.ic_coupon_choice_normal)

                }
                R.id.llWechat -> {
                    type = PayType.WECHAT
                    mDataBind.rbBalance.setImageResource(R.mipmap.ic_coupon_choice_normal)
                    mDataBind.rbAlipay.setImageResource(R.mipmap.ic_coupon_choice_normal)
                    mDataBind.rbWechat.setImageResource(R.mipmap.ic_coupon_choice_selected)
                }
                R.id.rlPayOrderGoBack -> {
                    finish()
                }
                R.id.tvConfirmPayment -> {
                    //支付
                    pay()
                }
                else -> {
                }
            }
        }
    }

    override fun onRequestSuccess() {

        // payInfo emits after doPay, and the branch uses the value of type at the moment it emits.
        mViewModel.payInfo.observe(this, Observer {
            when (type) {
                PayType.BALANCE -> {
                    // A wallet payment has no SDK step, so the server reply alone counts as
                    // success.
                    payResult(true)
                }
                PayType.ALIPAY -> {
                    PayUtils.doAliPay(mContext, it, payCallback)
                }
                PayType.WECHAT -> {
                    PayUtils.doWXPay(mContext, it, payCallback)
                }
            }
            println("支付成功之后返回的数据 --- >>>  $it")
        })

        moneyVm.walletInfo.observe(this, Observer {
            // it!! throws if the view model posts null.
            mWalletMoeny = it!!.money
            walletId = it.id
        })
    }

    /**
     * 调用具体的支付功能
     */
    private fun pay() {
        if (type == -1) {
            showMsg("请选择一个支付方式")
            return
        }
        // Stops a wallet ID that the observer stored from being sent with an Alipay or WeChat
        // payment.
        if (type != PayType.BALANCE) {
            walletId = 0
        }
        orderId?.let { mViewModel.doPay(it, type, walletId) }

    }

    /**
     * Used by both SDKs: any result string counts as success and fail() counts as failure.
     */
    private val payCallback = object : com.mellatix.retail.pay.PayCallBack {
        override fun call(result: String) {
            payResult(true)
        }

        override fun fail() {
            payResult(false)
        }
    }

    private fun payResult(isSuccess: Boolean) {
        if (isSuccess) {
            showMsg("支付成功")

            if(source !=3){
                val intent = Intent(mContext,OrderPaymentResultActivity::class.java)
                intent.putExtra("orderNo",orderNo)
                intent.putExtra("money",money)
                intent.putExtra("orderId",orderId)
                intent.putExtra("deposit",deposit)
                intent.putExtra("illegalDeposit",illegalDeposit)
                startActivity(intent)
            }

        } else {
            showMsg("支付失败")
        }
        // The screen closes after both success and failure.
        finish()
    }

    override fun <T> update(what: Int, t: T) {
        when(what){
            // Notice code whose payload is a Boolean result, and the cast throws if another type
            // comes with this code.
            20210430->{
                payResult((t as Boolean))
            }
        }
    }

    override fun onDestroy() {
        // Stops onTick and onFinish from running after the activity is destroyed.
        countDownTimer?.cancel()
        NoticeObserver.getInstance().removeObserver(this)
        super.onDestroy()
    }

    /**
     * Created here directly, apart from mViewModel, and it supplies the wallet balance and ID.
     */
    private val moneyVm: MoneyDetailVM = MoneyDetailVM()
}
