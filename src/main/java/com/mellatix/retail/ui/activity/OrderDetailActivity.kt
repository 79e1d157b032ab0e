/*
 * Shows the details of one rental order, whose id arrives in the intent, and lets the user act on
 * it. initView and onResume ask OrderDetailVM for the order, and the observers registered in
 * onRequestSuccess turn its LiveData answers into screen updates: order detail, merchant contact,
 * delete and status results, driver info, pre-authorization payment, deposit flow and service
 * details. Status changes, payment results and deposit-free answers all lead back to getOrderInfo,
 * so the screen is rebuilt from the server's answer after each action. Taps on most views go to
 * OrderDetailClickListener, while the two distance icons open the analysis and mileage screens
 * here. A floating customer-service icon slides half off screen while the user scrolls. It returns
 * 800 ms after the finger lifts, through a Timer shared by dispatchTouchEvent and onDestroy.
 */
package com.mellatix.retail.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityOrderDetailBinding
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.pay.PayCallBack
import com.mellatix.retail.pay.PayUtils
import com.mellatix.retail.ui.adapter.DepositFlowAdapter
import com.mellatix.retail.ui.adapter.OrderMoneyDetail1Adapter
import com.mellatix.retail.ui.adapter.OrderMoneyDetail2Adapter
import com.mellatix.retail.ui.adapter.VehicleListTagsAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.OrderDetailVM
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.order.AuthPay
import com.mellatix.retail.viewmodel.model.order.Order
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration

import java.util.ArrayList
import java.util.Timer
import kotlin.concurrent.timerTask

class OrderDetailActivity : BaseDbActivity<OrderDetailVM, ActivityOrderDetailBinding>() {
    /**
     * Order id from the intent extra "id". It stays 0 when the extra is missing, and onResume then
     * skips reloading.
     */
    internal var mOrderId: Int = 0
    /**
     * Latest order known to the screen. initView sets an empty Order so that reads such as
     * startMileage have an object before the first load arrives.
     */
    internal lateinit var mOrder: Order
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    private var manager: FlexboxLayoutManager? = null
    /**
     * Merchant user id taken from the first productListShop entry; it is 0 until that answer
     * arrives.
     */
    private var merchantId = 0
    /**
     * Merchant contact phone from the first productListShop entry. It stays empty until then, and
     * it is the number the no-cancel dialog dials.
     */
    var merchantPhone = ""
    var sendAddr: Address? = null

    /**
     * Y of the previous touch event. Each move compares against it, so the 10 px threshold applies
     * between consecutive events, not to the whole gesture.
     */
    private var startY: Float = 0.toFloat()
    /**
     * Horizontal slide for the customer-service icon, measured once after the first layout pass;
     * it is 0 until then.
     */
    internal var moveDistance: Int = 0
    /**
     * True while the customer-service icon sits in its resting place. It keeps one scroll from
     * starting the hide animation again and again.
     */
    private var isShowFloatImage = true
    /**
     * Time of the last finger-up that scheduled a delayed show. It is 0 until then, so an early
     * touch-down never reaches the uninitialised timer.
     */
    private var upTime: Long = 0
    /**
     * Holds the latest delayed-show timer. A new Timer is made on each finger-up because a
     * cancelled java.util.Timer cannot schedule again.
     */
    private lateinit var timer: Timer

    internal var mPreAuthorizationAmount = 0.0

    internal lateinit var tvCarRentalDeposit: TextView
    internal lateinit var tvIllegalDeposit: TextView
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        TopStatusBar.fullScreen(this, true)
        mOrder = Order()
        mOrderId = intent.getIntExtra("id", 0)

        // Enables pull-to-refresh only. The indicator closes at once instead of waiting for the
        // reload, and the observers update the screen when the answer comes.
        mDataBind.listSmartRefresh.setEnableRefresh(true)
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getOrderInfo(Order(0, mOrderId))
            mDataBind.listSmartRefresh.finishRefresh()
        }
        // Assigning flags replaces every paint flag with strike-through alone, which is why
        // anti-aliasing is switched back on after each assignment.
        mDataBind.tvCarRentalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBind.tvCarRentalDeposit1.paint.isAntiAlias = true//抗锯齿
        mDataBind.tvIllegalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        mDataBind.tvIllegalDeposit1.paint.isAntiAlias = true//抗锯齿
        initOrderMoneyDetail1()
        initOrderMoneyDetail2()
        // Loads the page from GlobalData.acrInfoUrl into webDetails once, when the screen is
        // created.
        mDataBind.webDetails.loadUrl(GlobalData.acrInfoUrl())

        // Until the icon's first layout pass completes, moveDistance stays 0, and a scroll would
        // animate the icon by nothing.
        initDistance()
        // First load of the order, through the same path the retry uses.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        // One handler serves all listed views, registered through setOnclickNoRepeat.
        setOnclickNoRepeat(mDataBind.rlGoBackButton, mDataBind.ivOrderListDistance, mDataBind.ivReturnVehicleDistance,
                mDataBind.rlCopyOrderNumber, mDataBind.ivContactCustomerService, mDataBind.rtvOrderPay,
                mDataBind.rtvOrderCancel, mDataBind.rtvOrderBackCar, mDataBind.rtvOrderDelete, mDataBind.llDepositFlow,
                mDataBind.tvOrderGoWaiver, mDataBind.tvInstructionsForUseMore, mDataBind.tvInstructionsForUseMask,
                mDataBind.rllInstructionsForUseShow, mDataBind.rlInstructionsForUseCancel,
                mDataBind.tvCarRentalDepositMore, mDataBind.tvCarRentalDepositMask, mDataBind.rllCarRentalDepositShow,
                mDataBind.rlCarRentalDepositCancel, mDataBind.tvValueAddedServicesMask,
                mDataBind.rllValueAddedServicesShow, mDataBind.rlValueAddedServicesCancel) {
            // The order's actions follow the extracted handler (as in the order list); the distance
            // icons keep their screens.
            if (it.id != R.id.ivOrderListDistance && it.id != R.id.ivReturnVehicleDistance) {
                // A new listener is built on each click and given this activity. After it runs,
                // the lambda returns, so only the two distance icons reach the when below.
                OrderDetailClickListener(this).invoke(it)
                return@setOnclickNoRepeat
            }
            when (it) {
                mDataBind.rlGoBackButton -> {
                    finish()
                    true
                }
                mDataBind.ivOrderListDistance -> {
                    // The order analysis screen receives the order id under the key "id".
                    val intent = Intent(mContext, OrderAnalysisActivity::class.java)
                    intent.putExtra("id", mOrderId)
                    startActivity(intent)
                    true
                }
                mDataBind.ivReturnVehicleDistance -> {
                    // A blank start mileage leaves nothing to estimate from, so a message is shown
                    // instead of opening the return-mileage screen.
                    if (mOrder.startMileage.isNullOrBlank()) {
                        showMsg("租车公里数未补充，无法预估公里数与费用")
                    } else {
                        val intent = Intent(mContext, ReturnMileageActivity::class.java)
                        intent.putExtra("orderId", mOrderId)
                        // The start mileage is sent as a Double, parsed from the order's text
                        // value.
                        intent.putExtra("startMileage", mOrder.startMileage.toDouble())
                        startActivity(intent)
                        true
                    }
                }
                mDataBind.rlCopyOrderNumber -> {
                    AndroidUtil.copyMessages(mContext, mDataBind.tvOrderNumber.text.toString().trim())
                    true
                }
                //联系客服
                mDataBind.ivContactCustomerService -> {
                    DialogUtils.MWDialogStytles(mContext, R.layout.dialog_contact_customer_service)
                    val view1 = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivDialogContactCustomerCancel)
                    view1.setOnClickListener { DialogUtils.mDialog.dismiss() }
                    true
                }
                //支付
                mDataBind.rtvOrderPay -> {
                    mViewModel.getOrderAuth(mOrderId)
                    true
                }
                //取消订单
                mDataBind.rtvOrderCancel -> {
                    mCancelOrderTipsDialog(1)
                    true
                }
                //还车
                mDataBind.rtvOrderBackCar -> {
                    val intent = Intent(mContext, OrderReturnCarActivity::class.java)
                    intent.putExtra("addr", mOrder.backaddress)
                    startActivity(intent)
                    true
                }
                //删除订单
                mDataBind.rtvOrderDelete -> {
                    mCancelOrderTipsDialog(2)
                    true
                }
                //押金流水
                mDataBind.llDepositFlow -> {
                    val intent = Intent(mContext, MyAuthDetailActivity::class.java)
                    intent.putExtra("orderId", mOrderId)
                    startActivity(intent)
                    true
                }
                //去免押
                mDataBind.tvOrderGoWaiver -> {
                    val authPayList: ArrayList<AuthPay> = ArrayList()
                    mViewModel.preAuthPayCheckInfo.observe(this, Observer {
                        if (authPayList.size > 0) {
                            authPayList.clear()
                        }
                        try {
                            for (v in it) {
                                if (v.ispay == 1) {
                                    authPayList.add(v)
                                }
                            }
                        } catch (e: Exception) {
                        }
                        if (authPayList.size == GlobalData.preAuthPayType().size) {
                            //调用后台去授权
                            mViewModel.getOrderAuth(mOrderId)
                        } else {
                            //调用去授权页面
                            val intent = Intent(mContext, GoAuthPayActivity::class.java)
                            intent.putExtra("orderId", mOrderId)
                            intent.putParcelableArrayListExtra("authPayList", authPayList)
                            startActivity(intent)
                        }
                    })
                    mViewModel.getPreAuthPayCheckInfo(mOrderId)
                    true
                }
                //使用说明更多
                mDataBind.tvInstructionsForUseMore -> {
                    val value = AlphaAnimation(0f, 1.0f)
                    value.duration = 500
                    mDataBind.rlvInstructionsForUseShow.startAnimation(value)
                    mDataBind.rlvInstructionsForUseShow.visibility = View.VISIBLE
                    mDataBind.rlInstructionsForUseCancel.visibility = View.VISIBLE
                    mDataBind.ivInstructionsForUseFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_up)
                    mDataBind.tvInstructionsForUseMore.visibility = View.GONE
                    true
                }
                //收起使用说明
                mDataBind.tvInstructionsForUseMask -> {
                    mDataBind.rlvInstructionsForUseShow.visibility = View.GONE
                    mDataBind.rlInstructionsForUseCancel.visibility = View.GONE
                    mDataBind.ivInstructionsForUseFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_below)
                    mDataBind.tvInstructionsForUseMore.visibility = View.VISIBLE
                    true
                }
                mDataBind.rllInstructionsForUseShow -> {
                    mDataBind.rlvInstructionsForUseShow.visibility = View.GONE
                    mDataBind.rlInstructionsForUseCancel.visibility = View.GONE
                    mDataBind.ivInstructionsForUseFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_below)
                    mDataBind.tvInstructionsForUseMore.visibility = View.VISIBLE
                    true
                }
                //关闭展开使用说明
                mDataBind.rlInstructionsForUseCancel -> {
                    mDataBind.rlvInstructionsForUseShow.visibility = View.GONE
                    mDataBind.rlInstructionsForUseCancel.visibility = View.GONE
                    mDataBind.ivInstructionsForUseFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_below)
                    mDataBind.tvInstructionsForUseMore.visibility = View.VISIBLE
                    true
                }
                //租车押金更多
                mDataBind.tvCarRentalDepositMore -> {
                    mDataBind.llCarRentalDepositLayout.visibility = View.VISIBLE

                    tvCarRentalDeposit = mDataBind.rllCarRentalDepositShow.getChildAt(0).findViewById(R.id.tvCarRentalDeposit)
                    tvIllegalDeposit = mDataBind.rllCarRentalDepositShow.getChildAt(1).findViewById(R.id.tvIllegalDeposit)

                    tvCarRentalDeposit.text = "${AndroidUtil.get2x("${mOrder.deposit.plus(mOrder.mileageCharge)}")}元"
                    tvIllegalDeposit.text = "500.00元"
                    val value = AlphaAnimation(0f, 1.0f)
                    value.duration = 300
                    mDataBind.rllCarRentalDepositShow.startAnimation(value)
                    mDataBind.rlCarRentalDepositCancel.visibility = View.VISIBLE
                    mDataBind.ivCarRentalDepositFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_up)
                    true
                }
                //租车押金收起按钮
                mDataBind.tvCarRentalDepositMask -> {
                    mDataBind.llCarRentalDepositLayout.visibility = View.GONE
                    mDataBind.rlCarRentalDepositCancel.visibility = View.GONE
                    mDataBind.ivCarRentalDepositFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_below)
                    true
                }
                //关闭租车押金
                mDataBind.rlCarRentalDepositCancel -> {
                    mDataBind.llCarRentalDepositLayout.visibility = View.GONE
                    mDataBind.rlCarRentalDepositCancel.visibility = View.GONE
                    mDataBind.ivCarRentalDepositFoldOpen.setImageResource(R.mipmap.iv_fold_shrink_below)
                    true
                }
                //关闭服务详情内容
                mDataBind.tvValueAddedServicesMask -> {
                    mDataBind.llValueAddedServicesLayout.visibility = View.GONE
                    true
                }
                else -> false
            }
        }
    }

    private fun initDistance() {
        // The listener waits for the first layout pass, since right and width read 0 before it. It
        // removes itself, so the distance is measured only once.
        mDataBind.ivContactCustomerService.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Slides the icon until its right edge meets the screen edge, plus half its width,
                // so half the icon stays visible. Example: screen 1080, right 1040, width 120
                // gives 1080 − 1040 + 60 = 100 px.
                moveDistance = AndroidUtil.getScreenWidth(mContext) - mDataBind.ivContactCustomerService.right + mDataBind.ivContactCustomerService.width / 2
                mDataBind.ivContactCustomerService.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    /**
     * Every touch passes through here before child views, so scrolling anywhere moves the icon.
     * The event always continues to super, so nothing is consumed.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch within 1 s of the last finger-up cancels the pending show, keeping
                // the icon tucked away through repeated flicks. Example: an up at t=0 schedules a
                // show at 800 ms; a down at 500 ms cancels it, and the next up schedules again.
                if (System.currentTimeMillis() - upTime < 1000) {
                    timer.cancel()
                }
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // A move of more than 10 px between two consecutive events, while the icon is
                // showing, starts the slide-out.
                if (Math.abs(startY - event.y) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance)
                }
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // A return is scheduled only if the icon was hidden, so a tap without movement
                // does nothing here.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis()
                    // The previous timer is cancelled before it is replaced, so only the newest
                    // delay can fire.
                    if (::timer.isInitialized) timer.cancel()
                    timer = Timer()
                    // Captured so the task cancels the Timer that ran it, ending that timer's
                    // thread, even if the field has been replaced since.
                    val current = timer
                    timer.schedule(timerTask {
                        current.cancel()
                        // The TimerTask runs on the timer's background thread, so the animation is
                        // posted to the UI thread.
                        runOnUiThread { showFloatImage(moveDistance) }
                    }, 800)
                }
            }
            else -> {
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * 隐藏自定义view
     *
     * @param distance 需要位移的距离
     */
    private fun hideFloatImage(distance: Int) {
        // Set before animating, so move events that arrive during the 300 ms slide do not start it
        // again.
        isShowFloatImage = false
        val animation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
        animation.duration = 300
        val alphaAnimation = AlphaAnimation(1.0f, 0.5f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        // fillAfter keeps the icon drawn at the shifted, half-transparent end state. This is a
        // view animation, so the view's layout position itself does not change.
        animationSet.fillAfter = true
        animationSet.addAnimation(animation)
        animationSet.addAnimation(alphaAnimation)
        mDataBind.ivContactCustomerService.startAnimation(animationSet)
    }

    //showFloatImage 显示自定义view
    fun showFloatImage(distance: Int) {
        // Reverses hideFloatImage over 300 ms: from distance back to 0, and from 0.5 back to full
        // alpha.
        isShowFloatImage = true
        val animation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f)
        animation.duration = 300
        val alphaAnimation = AlphaAnimation(0.5f, 1.0f)
        alphaAnimation.duration = 300
        val animationSet = AnimationSet(true)
        animationSet.fillAfter = true
        animationSet.addAnimation(animation)
        animationSet.addAnimation(alphaAnimation)
        mDataBind.ivContactCustomerService.startAnimation(animationSet)
    }

    /**
     * Lays the tag strings out in rows that wrap. Each call installs a new layout manager and
     * adapter on rlvOrderTags, replacing the old ones instead of updating them.
     */
    internal fun setTags(strTags: ArrayList<String>) {
        manager = FlexboxLayoutManager(mContext)
        if (manager != null) {
            manager!!.flexDirection = FlexDirection.ROW
        }
        if (manager != null) {
            manager!!.flexWrap = FlexWrap.WRAP
        }
        if (manager != null) {
            manager!!.alignItems = AlignItems.STRETCH
        }
        mDataBind.rlvOrderTags.layoutManager = manager
        mVehicleListTagsAdapter = VehicleListTagsAdapter(mContext, strTags)
        mDataBind.rlvOrderTags.adapter = mVehicleListTagsAdapter
        if (mVehicleListTagsAdapter != null) {
            mVehicleListTagsAdapter!!.notifyDataSetChanged()
        }
    }

    //初始化订单金额详情
    internal val mOrderMoneyDetail1Adapter: OrderMoneyDetail1Adapter by lazy { OrderMoneyDetail1Adapter(arrayListOf()) }

    //初始化订单金额详情
    internal val mOrderMoneyDetail2Adapter: OrderMoneyDetail2Adapter by lazy { OrderMoneyDetail2Adapter(arrayListOf()) }

    /**
     * Both money lists start with empty lists in their lazily built adapters, so their rows must
     * be supplied later.
     */
    private fun initOrderMoneyDetail1() {
        mDataBind.rlvOrderMoneyDetail1.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
            adapter = mOrderMoneyDetail1Adapter
        }
    }

    private fun initOrderMoneyDetail2() {
        mDataBind.rlvOrderMoneyDetail2.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(0.dp, 0.dp))
            adapter = mOrderMoneyDetail2Adapter
        }
        // The adapter reports child clicks only for ids registered this way, so the listener below
        // needs this call to fire.
        mOrderMoneyDetail2Adapter.addChildClickViewIds(R.id.tvValueAddedServicesMore)
        mOrderMoneyDetail2Adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Requests details for the tapped row's service by its goodsServicesId and opens
                // the layout at once. The title and HTML arrive later through the servicesDetail
                // observer.
                R.id.tvValueAddedServicesMore -> {
                    //请求服务详情
                    mViewModel.getServicesDetail(mOrderMoneyDetail2Adapter.data[position].goodsServicesId)
                    //展开页面
                    mDataBind.llValueAddedServicesLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    //无法取消订单提示DIalog
    internal fun mNoCancelOrderTipsDialog() {
        // Dialog for an order that can no longer be cancelled for free. The lookups read
        // DialogUtils.Dialogview, so they rely on the WWDialogStytle call just before to have
        // shown this layout.
        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_order_tips)
        var view1 = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle)
        var view3 = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsContent)
        var view5 = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsCancel)
        var view7 = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose)
        var view9 = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine)

        view1.text = "超过免费取消时间"
        view3.text = "请联系门店客服取消订单"
        view9.text = "联系客服"

        // The cancel button and the close icon both only dismiss the dialog.
        view5.setOnClickListener { DialogUtils.mDialog.dismiss() }
        view7.setOnClickListener { DialogUtils.mDialog.dismiss() }
        view9.setOnClickListener {
            // Without CALL_PHONE, the tap only requests it with request code 1 and the dialog
            // stays open. With it, the merchant phone is dialled directly through ACTION_CALL and
            // the dialog closes.
            if (ActivityCompat.checkSelfPermission(this@OrderDetailActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // 申请授权
                ActivityCompat.requestPermissions(this@OrderDetailActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)
            } else {
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                // merchantPhone comes from productListShop; if that answer never arrived, the
                // number is empty.
                intent.data = Uri.parse("tel:$merchantPhone")
                startActivity(intent)
                DialogUtils.mDialog.dismiss()
            }
        }
    }

    //取消订单提示DIalog
    internal fun mCancelOrderTipsDialog(status: Int) {
        // Shared confirmation dialog for cancelling (status 1) or deleting (any other value) the
        // order. It relies on the same DialogUtils ordering as the no-cancel dialog.
        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_order_tips)
        var view1 = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsTitle)
        var view3 = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvDialogOrderTipsContent)
        var view5 = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsCancel)
        var view7 = DialogUtils.Dialogview.findViewById<ImageView>(R.id.ivOrderDialogClose)
        var view9 = DialogUtils.Dialogview.findViewById<RoundTextView>(R.id.rtvDialogOrderTipsDetermine)

        //status:1取消订单,其他删除订单
        if (status == 1) {
            view1.text = "确认取消订单吗？"
            view3.text = "取消后无法恢复此订单状态，请谨慎操作"
            view9.text = "取消订单"
        } else {
            view1.text = "确认删除订单吗？"
            view3.text = "删除后无法继续查询此订单记录，请谨慎操作"
            view9.text = "删除订单"
        }

        view5.setOnClickListener { DialogUtils.mDialog.dismiss() }
        view7.setOnClickListener { DialogUtils.mDialog.dismiss() }
        view9.setOnClickListener {
            // The dialog closes before the request is made. The outcome is handled by the
            // observers registered in onRequestSuccess.
            DialogUtils.mDialog.dismiss()
            if (status == 1) {
                //取消订单-----70取消
                mViewModel.getOrderUpdate(mOrderId, OrderStatus.CUSTOMER_CANCEL)
            } else {
                //删除订单-----100删除
                mViewModel.getOrderUpdate(mOrderId, OrderStatus.ORDER_HIDDEN)
            }
        }
    }

    // The screen's own order-detail observer; the screen observes through OrderDetailObserver, the
    // version that fits the Order model the server answers with (onRequestSuccess).
    private fun observeOrderDetailInline() {
        mViewModel.orderDetail.observe(this, Observer {
            mDataBind.pageStatus.showSuccess()
            mDataBind.listSmartRefresh.finishRefresh()
            mOrder = it

            //计算到期时间
            orderTimeDifference(it)

            //订单支付下单计算时间
            if (TimeDateUtils.getTimeStamp() - (it.endTime.toLong() * 1000) >= 600000L && !it.isFreeDeposit) {
                val intent = Intent(mContext, RealNameAuthenticationActivity::class.java)
                intent.putExtra("orderId", mOrderId)
                startActivity(intent)
                return@Observer
            }
            //门店地址
            mDataBind.tvAddress.text = it.storeAddress
            //门店标签
            setTags(it.ladgeString)
            //订单状态
            when (it.status) {
                //待处理  已接单 调度中  历史订单
                1, 2, 3, 9 -> mDataBind.tvOrderStatus.text = "待支付"
                //待接单
                4, 10 -> mDataBind.tvOrderStatus.text = "待接单"
                //待还车
                5 -> mDataBind.tvOrderStatus.text = "待还车"
                //已取消
                7 -> mDataBind.tvOrderStatus.text = "已取消"
                //待生成电子协议  完成进行中
                8, 6 -> mDataBind.tvOrderStatus.text = "已完成"
                99 -> mDataBind.tvOrderStatus.text = "拒绝退款"
                100 -> mDataBind.tvOrderStatus.text = "订单退款中"
                101 -> mDataBind.tvOrderStatus.text = "已退款"
            }
            //订单价格
            mDataBind.tvOrderAmount.text = "¥${AndroidUtil.get2x("${it.retailPrice}")}"
            //订单状态 显示隐藏
            when (it.status) {
                //待处理  已接单 调度中  历史订单
                1, 2, 3, 9 -> {
                    mDataBind.rlDepositFlow.visibility = View.GONE
                    mDataBind.llMileageFeeManage.visibility = View.VISIBLE
                    mDataBind.llOrderStatusLpavl.visibility = View.VISIBLE
                    mDataBind.rtvOrderPay.visibility = View.VISIBLE
                    mDataBind.rtvOrderCancel.visibility = View.VISIBLE
                    mDataBind.rtvOrderBackCar.visibility = View.GONE
                    mDataBind.rtvOrderDelete.visibility = View.GONE
                }
                //待接单
                4, 10 -> {
                    mDataBind.rlDepositFlow.visibility = View.GONE
                    mDataBind.llMileageFeeManage.visibility = View.VISIBLE
                    mDataBind.llOrderStatusLpavl.visibility = View.VISIBLE
                    mDataBind.rtvOrderPay.visibility = View.VISIBLE
                    mDataBind.rtvOrderCancel.visibility = View.VISIBLE
                    mDataBind.rtvOrderBackCar.visibility = View.GONE
                    mDataBind.rtvOrderDelete.visibility = View.GONE
                }
                //待还车
                5 -> {
                    mDataBind.rlDepositFlow.visibility = View.GONE
                    mDataBind.llOrderStatusLpavl.visibility = View.VISIBLE
                    mDataBind.rllCarRentalDepositShow.visibility = View.VISIBLE
                    mDataBind.llMileageFeeManage.visibility = View.VISIBLE
                    mDataBind.rtvOrderPay.visibility = View.GONE
                    mDataBind.rtvOrderCancel.visibility = View.GONE
                    mDataBind.rtvOrderBackCar.visibility = View.VISIBLE
                    mDataBind.rtvOrderDelete.visibility = View.GONE
                }
                //已取消
                7 -> {
                    mDataBind.rlDepositFlow.visibility = View.GONE
                    mDataBind.llMileageFeeManage.visibility = View.GONE
                    mDataBind.rllCarRentalDepositShow.visibility = View.VISIBLE
                    mDataBind.rllValueAddedServicesShow.visibility = View.VISIBLE
                    mDataBind.llOrderStatusLpavl.visibility = View.VISIBLE
                    mDataBind.rtvOrderPay.visibility = View.GONE
                    mDataBind.rtvOrderCancel.visibility = View.GONE
                    mDataBind.rtvOrderBackCar.visibility = View.GONE
                    mDataBind.rtvOrderDelete.visibility = View.VISIBLE
                }
                //待生成电子协议  完成进行中
                8, 6 -> {
                    mDataBind.rlDepositFlow.visibility = View.GONE
                    mDataBind.llMileageFeeManage.visibility = View.GONE
                    mDataBind.rllCarRentalDepositShow.visibility = View.VISIBLE
                    mDataBind.rllValueAddedServicesShow.visibility = View.VISIBLE
                    mDataBind.llOrderStatusLpavl.visibility = View.GONE
                    mDataBind.rtvOrderPay.visibility = View.GONE
                    mDataBind.rtvOrderCancel.visibility = View.GONE
                    mDataBind.rtvOrderBackCar.visibility = View.GONE
                    mDataBind.rtvOrderDelete.visibility = View.VISIBLE
                }
                //订单退款
                99, 100, 101 -> {
                    mDataBind.rlDepositFlow.visibility = View.VISIBLE
                    mDataBind.llOrderStatusLpavl.visibility = View.GONE
                    mDataBind.rtvOrderPay.visibility = View.GONE
                    mDataBind.rtvOrderCancel.visibility = View.GONE
                    mDataBind.rtvOrderDelete.visibility = View.GONE
                    if (it.isFreeze)
                        mDataBind.rlDepositFlow.isEnabled = false
                    else
                        mDataBind.rlDepositFlow.isEnabled = true

                    if (it.status == 101)
                        mDataBind.rllOrderGoWaiver.visibility = View.GONE
                }
            }

            //订单编号
            mDataBind.tvOrderNumber.text = it.orderNo
            var carName = ""
            var carModelName = ""
            mViewModel.volist.observe(this, Observer { itV ->
                //如果只有一个车  就不显示车辆列表
                if (itV.size > 1) {
                    mDataBind.ivOrderListDistance.visibility = View.VISIBLE
                    mDataBind.ivReturnVehicleDistance.visibility = View.VISIBLE
                }
                try {
                    carName = itV[0].carName
                    carModelName = itV[0].carModel.toString()

                } catch (e: Exception) {
                }
                //品牌  车型
                mDataBind.tvOwnerVehicleBrandModelName.text = "$carName·$carModelName"
                mDataBind.tvOrderModelDetailsCar.text = "车辆等级:${itV.getOrNull(0)?.series ?: ""}"
            })
            mDataBind.tvPlateNumber.text = it.No

            //开始时间  结束时间
            mDataBind.tvOrderStartTime.text = TimeDateUtils.getDateStringNY(it.startTime.toLong())
            mDataBind.tvOrderEndTime.text = TimeDateUtils.getDateStringNY(it.endTime.toLong())

            //订单金额
            mDataBind.tvOrderDetailPrice.text = "¥${AndroidUtil.get2x("${it.retailPrice}")}"
            //订单详情
            mOrderMoneyDetail1Adapter.setList(it.budget)
            mOrderMoneyDetail2Adapter.setList(it.goodsservices)

            //里程费用  指导价

            if (it.status != 1)
                mDataBind.llMileageFeeManage.visibility = View.VISIBLE
            mDataBind.tvMileageFeeManage.text = "¥${AndroidUtil.get2x("${it.restimiteprice}")}"
            //租车押金
            if (::tvCarRentalDeposit.isInitialized)
                tvCarRentalDeposit.text = "${AndroidUtil.get2x("${it.deposit.plus(it.mileageCharge)}")}元"
            if (::tvIllegalDeposit.isInitialized)
                tvIllegalDeposit.text = "500.00元"

            //-----------------------实际用车人员来自字段-----------mobile------name
            if (it.ldrphone.isNullOrBlank()) {
                //联系方式
                mDataBind.tvContactNumber.text = it.mobile
                //使用车辆人
                mDataBind.tvPersonUsingVehicle.text = it.linkman
            } else {
                //联系方式
                mDataBind.tvContactNumber.text = it.ldrphone
                //使用车辆人
                mDataBind.tvPersonUsingVehicle.text = it.ldrname
            }
        })
    }

    /**
     * Registers every observer with this activity as lifecycle owner, so each stops when the
     * screen is destroyed. The order detail goes to OrderDetailObserver, which is handed this
     * activity.
     */
    override fun onRequestSuccess() {
        //订单详情
        mViewModel.orderDetail.observe(this, OrderDetailObserver(this))

        //联系人/电话
        mViewModel.productListShop.observe(this, Observer {
            try {
                // Reads the first shop only. An empty list or a missing linkman throws, and the
                // exception is ignored, leaving merchantId and merchantPhone as they were.
                merchantId = it[0].userId
                merchantPhone = it[0].linkman!!.phone
            } catch (e: Exception) {
            }
        })

        //订单删除
        mViewModel.orderDelete.observe(this, Observer {
            // A delete result closes the screen.
            finish()
        })
        mViewModel.orderUpdate.observe(this, Observer {
            // Any status change reloads the order, so the status text and buttons are rebuilt from
            // the server's answer.
            mViewModel.getOrderInfo(Order(0, mOrderId))
        })
        mViewModel.infoDriver.observe(this, Observer {
            // Driver info overwrites the user and phone fields with the driver's name and phone.
            mDataBind.tvPersonUsingVehicle.text = it.name
            mDataBind.tvContactNumber.text = it.phone
        })
        mViewModel.orderAuth.observe(this, Observer {
            // A non-empty sign starts pre-authorization through PayUtils.doAliPay, with
            // payCallback receiving the result. A null or empty sign is treated as already
            // deposit-free, and the order is reloaded.
            if (it.sign != null && it.sign != "") {
                PayUtils.doAliPay(mContext, it.sign, payCallback)
            } else {
                showMsg("该订单已免押")
                mViewModel.getOrderInfo(Order(0, mOrderId))
            }
        })

        //押金流水
        mViewModel.authPayInfoList.observe(this, Observer {
            if (it.size > 0) {
                // A non-empty list opens a dialog that cannot be cancelled with back or by tapping
                // outside; only rlDialogCancel closes it.
                DialogUtils.MWDialogStytles(mContext, R.layout.dialog_deposit_flow)
                DialogUtils.mDialog.setCancelable(false)
                val view1 = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlDialogCancel)
                val view3 = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvDepositFlowDetails)

                view1.setOnClickListener { DialogUtils.mDialog.dismiss() }

                view3.layoutManager = LinearLayoutManager(view3.context)
                view3.setHasFixedSize(true)
                view3.addItemDecoration(SpaceItemDecoration(0.dp, 6.dp))
                view3.adapter = mDepositFlowAdapter
                // The single lazily built adapter is reused across dialogs and receives a new
                // mutable copy of the list each time.
                mDepositFlowAdapter.setNewInstance(it.toMutableList())
            } else {
                showMsg("暂无押金流水数据")
            }
        })

        // articleInfo answers are handled by OrderDetailArticleObserver.
        mViewModel.articleInfo.observe(this, OrderDetailArticleObserver())

        //获取服务详情
        mViewModel.servicesDetail.observe(this, Observer {
            //设置标题
            mDataBind.tvAddedServicesName.text = it.name
            // The HTML is rewritten by HtmlFormatUtil.getNewContent and loaded with a null base
            // URL, so relative links have no base to resolve against.
            mDataBind.webAddedServicesContent.loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(it.content), "text/html", "utf-8", null)
        })

    }

    //押金流水适配器
    private val mDepositFlowAdapter: DepositFlowAdapter by lazy { DepositFlowAdapter(arrayListOf()) }

    /**
     * 计算订单超时时间差
     * */
    internal fun orderTimeDifference(order: Order) {
        // endTime is read as seconds and scaled to milliseconds before it is compared with the
        // clock. Example: endTime 2,000 gives 2,000,000 ms; at a clock of 1,400,000 ms, the text
        // shows the remaining 600,000 ms.
        val currentTime = System.currentTimeMillis()
        val endTime = order.endTime.toLong() * 1000
        // At exactly the end time this test fails, so the overdue text shows with a difference of
        // 0.
        if (currentTime < endTime) {
            mDataBind.tvOrderStatusHint.text = "${TimeDateUtils.getOrderTimeDifference(
                endTime - currentTime)}后到期"
        } else {
            mDataBind.tvOrderStatusHint.text = "用车已超时${
            TimeDateUtils.getOrderTimeDifference(
                currentTime - endTime)
            }"
        }
    }

    override fun onLoadRetry() {
        // Initial and retry load. It passes true as the second argument, while the refresh and
        // post-update reloads pass none.
        mViewModel.getOrderInfo(Order(0, mOrderId), true)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes at most one overlay per press: instructions first, then deposit, then
        // services. It finishes the screen only when none is open, and returns true to consume the
        // key either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBind.llInstructionsForUseLayout.visibility == View.VISIBLE) {
                mDataBind.llInstructionsForUseLayout.visibility = View.GONE
            } else if (mDataBind.llCarRentalDepositLayout.visibility == View.VISIBLE) {
                mDataBind.llCarRentalDepositLayout.visibility = View.GONE
            } else if (mDataBind.llValueAddedServicesLayout.visibility == View.VISIBLE) {
                mDataBind.llValueAddedServicesLayout.visibility = View.GONE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        // Cancels any pending delayed show, but only if a timer was ever created.
        if (::timer.isInitialized) timer.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the screen returns to the foreground; on first start, this follows the
        // load from initView. With no id, there is nothing to fetch.
        if (mOrderId != 0) {
            onLoadRetry()
        }
    }

    /**支付弹框回调 */
    private val payCallback: PayCallBack = object : PayCallBack {
        // Success shows a message and reloads, so the order reflects the new authorization.
        override fun call(strreturn: String) {
            showMsg("预授权支付成功")
            mViewModel.getOrderInfo(Order(0, mOrderId))
        }

        // Failure only shows a message and leaves the order as shown.
        override fun fail() {
            showMsg("预授权支付失败，请重新去授权")
        }
    }
}
