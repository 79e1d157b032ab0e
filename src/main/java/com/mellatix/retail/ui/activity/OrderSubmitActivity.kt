/*
 * Drives the order screen for the vehicle line passed in as JSON through the intent: it parses
 * that line, shows its attributes, times, addresses and deposits, and keeps one Money object,
 * submitOrder, as the request for both price quotes and order creation. Every choice that changes
 * the price writes into submitOrder and calls the view model's getMoney, and the orderDetail
 * observer then refreshes the totals and the grouped fee list. Such choices are a coupon, a
 * value-added service or a start time moved forward. Submitting needs a loaded identity card id
 * and an accepted agreement. With delivery on, an address is saved first and its id goes into
 * submitOrder before the order is added, and a created order opens the payment screen. A floating
 * customer-service icon slides half off-screen while the user scrolls and slides back shortly
 * after the finger lifts.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.reflect.TypeToken
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityOrderSubmitBinding
import com.mellatix.retail.dialog.NavigationDialog
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.mock.JsonUtil
import com.mellatix.retail.ui.adapter.CouponDialogListAdapter
import com.mellatix.retail.ui.adapter.SubmitOrderMoneyDetailAdapter
import com.mellatix.retail.ui.adapter.ValueAddedServicesAdapter
import com.mellatix.retail.ui.adapter.VehicleListTagsAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.OrderSubmitVM
import com.mellatix.retail.viewmodel.model.base.Address
import com.mellatix.retail.viewmodel.model.order.Money
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity
import java.util.Timer
import kotlin.concurrent.timerTask
import kotlin.math.abs

/**
 * Several members are internal rather than private, so other classes in the module can read and
 * call them; OrderSubmitClickListener is handed this activity on clicks.
 */
class OrderSubmitActivity : BaseDbActivity<OrderSubmitVM, ActivityOrderSubmitBinding>() {
    /**
     * Parsed once in initView from the goodsVehicleList extra. showData, setTags, getMoney,
     * onLoadRetry and the payment intent all read it, so any read before the parse throws for an
     * uninitialized lateinit.
     */
    internal lateinit var lineData: JHLine
    private lateinit var lineStr: String
    private lateinit var mAddress: Address
    private var longRent = false
    private var isShowFee = false
    private var sendAddress: Address? = null
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    private var manager: FlexboxLayoutManager? = null
    /**
     * Recounted from zero each time activityOrderList emits, as the number of coupons whose
     * isEnabled is true; 0 hides the count label and the more arrow.
     */
    internal var mAvailableCouponsNumber: Int = 0
    /**
     * Shared request body. getMoney, the coupon and service pickers, the driver observers and the
     * address step all write into this one object, and the same object is sent for quotes and for
     * addOrder, so fields set for pricing carry into the order.
     */
    internal lateinit var submitOrder: Money

    /**
     * Time of the last ACTION_UP that scheduled the icon's return. It stays 0 until then, which
     * keeps ACTION_DOWN from reading timer before timer is assigned.
     */
    private var upTime: Long = 0
    /**
     * A new Timer is created on each scheduling ACTION_UP; it is only read after upTime has been
     * set alongside it.
     */
    private lateinit var timer: Timer
    /**
     * Y of the previous DOWN or MOVE event, so the 10-pixel test measures movement between
     * consecutive events, not movement from the start of the gesture.
     */
    private var startY = 0f
    /**
     * Filled by the infoUser observer; while it is 0, tvSubmit refuses to submit.
     */
    internal var identityCardId = 0//证件ID
    /**
     * Horizontal pixels the icon slides. It is 0 until the first layout pass in initDistance, and
     * until then the animations move nothing.
     */
    internal var moveDistance: Int = 0
    internal var dialogClick = true
    internal var linkmanPhone = ""//开店电话
    private var mDepositType = 0

    /**
     * True while the icon is fully on screen. hideFloatImage and showFloatImage flip it before
     * their animations start, and the icon's click uses it to choose between opening customer
     * service and sliding the icon back.
     */
    private var isShowFloatImage = true//浮标是否伸出
    /**
     * Order matters here. submitOrder and mAddress are created before showData calls getMoney, the
     * intent is parsed before anything reads lineData, and onLoadRetry runs last so it can move a
     * start time that is too close and re-price.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // 更改toolbar的位置，包括状态栏透明
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        submitOrder = Money()
        mAddress = Address()
        TopStatusBar.fullScreen(this@OrderSubmitActivity, true)
        try {
            // Chooses which Constants pair, LONG_RENT_* or TIME_DATA_*, supplies start and end
            // times here and in getMoney, onLoadRetry and initDate.
            longRent = intent.getBooleanExtra("longRent", false)
            lineStr = intent.getStringExtra("goodsVehicleList")
            if (longRent) {
                mDataBind.tvVehiclePickupTime.text =
                    VehicleTimeDialog.stampToDateFive(Constants.LONG_RENT_TIME_DATA_START.toString())
                mDataBind.tvVehicleReturnTime.text =
                    (VehicleTimeDialog.stampToDateFive(Constants.LONG_RENT_TIME_DATA_END.toString()))
            } else {
                mDataBind.tvVehiclePickupTime.text =
                    VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_START.toString())
                mDataBind.tvVehicleReturnTime.text =
                    (VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_END.toString()))
            }

            // An anonymous Gson TypeToken subclass captures the JHLine type for JsonUtil; a failed
            // parse or cast is caught by the surrounding try.
            lineData = JsonUtil.json2object(
                lineStr,
                object : TypeToken<JHLine>() {}.type
            ) as JHLine
            // Assigning flags replaces every paint flag with strike-through, which also clears
            // anti-aliasing, so the next line sets it again; the illegal-deposit view gets the
            // same pair of steps.
            mDataBind.tvCarRentalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mDataBind.tvCarRentalDeposit1.paint.isAntiAlias = true//抗锯齿
            mDataBind.tvIllegalDeposit1.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            mDataBind.tvIllegalDeposit1.paint.isAntiAlias = true//抗锯齿
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checking or unchecking the agreement box hides the reminder bubble that tvSubmit shows
        // when the box is left unchecked.
        mDataBind.cbChooseProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            mDataBind.tvBubbleTips.visibility = View.GONE
        }
        mDataBind.webDetails.loadUrl(GlobalData.acrInfoUrl())
        showData(lineData)//展示页面数据
        setTags(lineData)//初始化TAGS
        initDistance()
        initMoneyDetail()
        initCouponDialog()
        initValueAddedServices()
        onLoadRetry()
    }


    /**
     * A single listener covers all the listed views and dispatches by id, so a view left off this
     * list never reaches the when. Navigation, the two agreement links and both coupon entries go
     * to a new OrderSubmitClickListener built for each click.
     */
    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBackButton, mDataBind.ivContactCustomerService,
            mDataBind.llDriverInformation, mDataBind.ivSubmitNavigationGet, mDataBind.ivSubmitNavigationReturn,
            mDataBind.tvOrderSubmitReservationNotice, mDataBind.tvOrderSubmitCarRentalAgreement,
            mDataBind.llChargeDetails, mDataBind.tvMoneyDetailsMask, mDataBind.rlvMoneyDetailTitleLayout,
            mDataBind.rlCleanMoneyDetailsLayout, mDataBind.tvSubmit, mDataBind.llCouponInformation,mDataBind.rlDialogCancel,
            mDataBind.ivCouponChoice
        ) { v ->
            when (v?.id) {
                R.id.rlGoBackButton -> {
                    finish()
                }
                R.id.ivContactCustomerService -> {
                    // While the icon is slid out, a tap only brings it back; customer service
                    // opens only when the icon is fully shown.
                    if (isShowFloatImage) {
                        toStartActivity(ConnectCustomerServiceActivity::class.java)
                    } else {
                        showFloatImage(moveDistance)
                    }
                }
                R.id.llDriverInformation -> {
                    val bundle = Bundle()
                    // Hands the currently loaded driver list to AddDriverActivity under request
                    // code 666; onActivityResult matches the answer by result code 1120, not by
                    // this request code.
                    bundle.putSerializable("listDriver", mViewModel.listDriver.value)
                    toStartActivityResult(AddDriverActivity::class.java, 666, bundle)
                }
                R.id.ivSubmitNavigationGet, R.id.ivSubmitNavigationReturn -> {
                    OrderSubmitClickListener(this).invoke(v)
                }
                R.id.tvOrderSubmitReservationNotice, R.id.tvOrderSubmitCarRentalAgreement -> {
                    OrderSubmitClickListener(this).invoke(v)
                }
                R.id.llChargeDetails -> {
                    // Toggles the fee breakdown and its dimming mask together and swaps the arrow
                    // icon. The mask, the title row and the clean row below only close it, as Back
                    // does in onKeyDown.
                    if (mDataBind.llMoneyDetailsLayout.visibility == View.VISIBLE) {
                        mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_payment_instructions_beveled)
                        mDataBind.llMoneyDetailsLayout.visibility = View.GONE
                        mDataBind.tvMoneyDetailsMask.visibility = View.GONE
                    } else {
                        mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_navigation_shop_details)
                        mDataBind.llMoneyDetailsLayout.visibility = View.VISIBLE
                        mDataBind.tvMoneyDetailsMask.visibility = View.VISIBLE
                    }
                }
                R.id.tvMoneyDetailsMask -> {
                    if (mDataBind.llMoneyDetailsLayout.visibility == View.VISIBLE) {
                        mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_payment_instructions_beveled)
                        mDataBind.llMoneyDetailsLayout.visibility = View.GONE
                        mDataBind.tvMoneyDetailsMask.visibility = View.GONE
                    }
                }
                R.id.rlvMoneyDetailTitleLayout -> {
                    if (mDataBind.llMoneyDetailsLayout.visibility == View.VISIBLE) {
                        mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_payment_instructions_beveled)
                        mDataBind.llMoneyDetailsLayout.visibility = View.GONE
                        mDataBind.tvMoneyDetailsMask.visibility = View.GONE
                    }
                }
                R.id.rlCleanMoneyDetailsLayout -> {
                    if (mDataBind.llMoneyDetailsLayout.visibility == View.VISIBLE) {
                        mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_payment_instructions_beveled)
                        mDataBind.llMoneyDetailsLayout.visibility = View.GONE
                        mDataBind.tvMoneyDetailsMask.visibility = View.GONE
                    }
                }
                R.id.tvSubmit -> {
                    // identityCardId stays 0 until infoUser delivers it, so submission stops here
                    // with a message and the button is left enabled.
                    if (identityCardId == 0) {
                        showMsg("请填写完整联系人信息")
                        return@setOnclickNoRepeat
                    }
                    // Disabled to block a second submission. It is enabled again when the
                    // agreement dialog is cancelled or dismissed by its cancel button, or when the
                    // address or order request fails in onRequestError; a created order finishes
                    // this screen instead.
                    mDataBind.tvSubmit.setEnabled(false)
                    if (mDataBind.cbChooseProtocol.isChecked) {
                        startOrder()
                    } else {
                        mDataBind.tvBubbleTips.visibility = View.VISIBLE
                        // DialogUtils exposes the dialog it builds as Dialogview and mDialog, so
                        // the two buttons are looked up right after WWDialogStytle inflates this
                        // layout.
                        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_protocol_tips)
                        val tvDialogCancel: TextView =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogCancel)
                        val tvDialogDetermine: TextView =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogDetermine)
                        tvDialogCancel.setOnClickListener {
                            DialogUtils.dismssDialog()
                            mDataBind.tvSubmit.setEnabled(true)
                        }
                        // Cancelling by Back or an outside tap skips the cancel button, so this
                        // listener re-enables submit on that path too.
                        DialogUtils.mDialog.setOnCancelListener { mDataBind.tvSubmit.setEnabled(true) }
                        tvDialogDetermine.setOnClickListener {
                            DialogUtils.dismssDialog()
                            //确认同意
                            mDataBind.cbChooseProtocol.setChecked(true)
                            startOrder()
                        }
                    }
                }
                R.id.llCouponInformation -> {
                    OrderSubmitClickListener(this).invoke(v)
                }
                R.id.rlDialogCancel -> {
                    mDataBind.rlSelectCouponLayout.visibility = View.GONE
                }
                R.id.ivCouponChoice -> {
                    OrderSubmitClickListener(this).invoke(v)
                }
            }
        }
    }

    /**
     * The listener removes itself after the first layout pass, so moveDistance is measured once,
     * from the icon's laid-out bounds.
     */
    private fun initDistance() {
        mDataBind.ivContactCustomerService.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The slide leaves half the icon on screen. With a 1080-pixel screen, right
                    // edge 1040 and width 120, the distance is 1080 - 1040 + 60 = 100, moving the
                    // icon from 920..1040 to 1020..1140, so 60 pixels stay visible.
                    moveDistance = AndroidUtil.getScreenWidth(mContext) - mDataBind.ivContactCustomerService.right +
                            mDataBind.ivContactCustomerService.width / 2
                    mDataBind.ivContactCustomerService.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)//避免重复调用
                }
            })
    }

    /**
     * Sees every touch before the views do and always passes it on through super, so scrolling and
     * clicks work as usual while the floating icon reacts.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // A new touch within 1000 ms of the last scheduling ACTION_UP cancels the pending
                // 800 ms return; cancelling after the task has already run has no effect.
                if (System.currentTimeMillis() - upTime < 1000) {
                    timer.cancel()
                }
                startY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // More than 10 pixels of vertical movement since the previous event hides the icon
                // once; isShowFloatImage turns false, so later moves do not restart the animation.
                if (abs(startY - event.y) > 10 && isShowFloatImage) {
                    hideFloatImage(moveDistance)
                }
                startY = event.y
            }
            MotionEvent.ACTION_UP -> {
                // Only when the icon is out is its return scheduled, 800 ms after the lift. Timer
                // runs tasks on a background thread, so the animation is posted with
                // runOnUiThread.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis()
                    timer = Timer()
                    timer.schedule(timerTask {
                        runOnUiThread {
                            showFloatImage(moveDistance)
                        }
                    }, 800)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Slides the icon right by distance while fading it to half opacity over 300 ms, and fillAfter
     * keeps the final frame. As a view animation it moves only the drawing, so the icon's touch
     * area stays at its laid-out position.
     */
    private fun hideFloatImage(distance: Int) {
        isShowFloatImage = false
        val moveRight: TranslateAnimation = TranslateAnimation(0f, distance.toFloat(), 0f, 0f)
        moveRight.setDuration(300)
        val album: AlphaAnimation = AlphaAnimation(1f, 0.5f)
        album.duration = 300
        val set: AnimationSet = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(moveRight)
        set.addAnimation(album)
        mDataBind.ivContactCustomerService.startAnimation(set)
    }

    /**
     * Reverse of hideFloatImage: it starts from the shifted, half-faded frame and returns to the
     * laid-out position at full opacity. It is called from the icon's click and from the timer in
     * dispatchTouchEvent.
     */
    fun showFloatImage(distance: Int) {
        isShowFloatImage = true
        val moveLeft: TranslateAnimation = TranslateAnimation(distance.toFloat(), 0f, 0f, 0f)
        moveLeft.setDuration(300)
        val album: AlphaAnimation = AlphaAnimation(0.5f, 1f)
        album.duration = 300
        val set: AnimationSet = AnimationSet(true)
        set.fillAfter = true
        set.addAnimation(moveLeft)
        set.addAnimation(album)
        mDataBind.ivContactCustomerService.startAnimation(set)
    }


    //导航至门店和还车地点
    internal fun navigatAddress() {
        // Opens NavigationDialog at the coordinates held in Constants, labelled with the city name
        // followed by the street.
        NavigationDialog.getInstance(mContext)
            .setNavigation(Constants.ADDRESS_LATITUDE, Constants.ADDRESS_LONGITUDE,
                Constants.ADDRESS_CITYNAME + Constants.ADDRESS_STREET).show()
    }


    /**
     * Creation follows one of two paths. With GlobalData.isSend, the Constants address is first
     * saved through getAddAddress, and the addAddress observer puts the returned id into
     * submitOrder before calling addOrder. Otherwise addOrder runs at once with the shop address
     * id that getMoney stored.
     */
    internal fun startOrder() {
        if (GlobalData.isSend) {//是否开启送车
            //取调用接口获取的地址信息
            mAddress.id = 0
            mAddress.provinceId = Constants.ADDRESS_PROVINCEID
            mAddress.provinceName = Constants.ADDRESS_PROVINCENAME
            mAddress.cityId = Constants.ADDRESS_CITYID
            mAddress.cityName = Constants.ADDRESS_CITYNAME
            mAddress.districtId = Constants.ADDRESS_DISTRICTID
            mAddress.districtName = Constants.ADDRESS_DISTRICTNAME
            mAddress.street = Constants.ADDRESS_STREET
            mAddress.latitude = Constants.ADDRESS_LATITUDE
            mAddress.longitude = Constants.ADDRESS_LONGITUDE
            mViewModel.getAddAddress(mAddress)
        } else {
            mViewModel.addOrder(submitOrder)
        }
    }


    //车辆信息展示
    private fun showData(mLine: JHLine) {
        // Collects display attributes, skipping id 8 and blank names. For attributes A, B with id
        // 8, and C, the list is A and C, so two texts show with only the first separator; entries
        // past the third are ignored, and an empty list leaves the attribute views as laid out.
        val mList: ArrayList<String> = arrayListOf()
        mLine.model?.attributes?.forEach {
            if (it.id != 8 && it.name != "") {
                mList.add(it.name)
            }
        }
        if (mList.isNotEmpty()) {
            when (mList.size) {
                1 -> {
                    mDataBind.tvCarAttribute1.text = mList[0]
                    mDataBind.tvCarAttributeInterval1.visibility = View.GONE
                    mDataBind.tvCarAttributeInterval2.visibility = View.GONE
                }
                2 -> {
                    mDataBind.tvCarAttribute1.text = mList[0]
                    mDataBind.tvCarAttribute2.text = mList[1]
                    mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE
                    mDataBind.tvCarAttributeInterval2.visibility = View.GONE
                }
                else -> {
                    mDataBind.tvCarAttribute1.text = mList[0]
                    mDataBind.tvCarAttribute2.text = mList[1]
                    mDataBind.tvCarAttribute3.text = mList[2]
                    mDataBind.tvCarAttributeInterval1.visibility = View.VISIBLE
                    mDataBind.tvCarAttributeInterval2.visibility = View.VISIBLE
                }
            }
        }
        // line must be present: the !! throws otherwise, and nothing in this method catches it.
        mDataBind.ivVehicleTypeName.text = mLine.line!!.name
        GlideUtils.load(mContext, mDataBind.ivVehiclePreviewIcon, mLine.line!!.imageUrlRetail)
        // With delivery on, pickup and return both show the Constants street; otherwise both show
        // the shop's street followed by its other part.
        if (GlobalData.isSend) {
            sendAddress = GlobalData.isSendAddress
            mDataBind.tvVehiclePickupAddress.text = Constants.ADDRESS_STREET
            mDataBind.tvVehicleReturnAddress.text = Constants.ADDRESS_STREET
        } else {
            mDataBind.tvVehiclePickupAddress.text = lineData.shop?.address?.street + lineData.shop?.address?.other
            mDataBind.tvVehicleReturnAddress.text = lineData.shop?.address?.street + lineData.shop?.address?.other
        }
        mDataBind.tvCarRentalDeposit.text = "￥" + mLine.goods?.deposit.toString()
        mDataBind.tvCarRentalDeposit1.text = "￥" + mLine.goods?.deposit.toString()
        mDataBind.tvIllegalDeposit.text = "￥" + mLine.goods?.illegalDeposit.toString()
        mDataBind.tvIllegalDeposit1.text = "￥" + mLine.goods?.illegalDeposit.toString()
        // Requests the first quote once the view is filled; the answer comes back through the
        // orderDetail observer.
        getMoney()
    }


    private fun initMoneyDetail() {
        mDataBind.rlvMoneyDetail.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(getDp(0), getDp(0)))
            adapter = mSubmitOrderMoneyDetailAdapter
        }
    }

    private fun initValueAddedServices() {
        mDataBind.rlvValueAddedServices.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(getDp(0), getDp(0)))
            adapter = mValueAddedServicesAdapter
        }
        mValueAddedServicesAdapter.addChildClickViewIds(R.id.rlSelectAddedService)//用于监听点击事件
        mValueAddedServicesAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.rlSelectAddedService) {
                // Toggles one service, then rebuilds the whole id list from every selected row, so
                // the order always sends the current selection. With the rows for ids 5 and 7
                // selected, goodsServicesIds becomes ["5", "7"], and a fresh quote follows.
                mValueAddedServicesAdapter.data[position].clickStatue = !mValueAddedServicesAdapter.data[position].clickStatue
                mValueAddedServicesAdapter.notifyItemChanged(position)
                var mList = arrayListOf<String>()
                for (i in mValueAddedServicesAdapter.data) {
                    if (i.clickStatue) {
                        mList.add(i.goodsServicesId.toString())
                    }
                }
                submitOrder.goodsServicesIds = mList
                mViewModel.getMoney(submitOrder)
            }
        }
    }

    /**
     * Wires the coupon sheet's row buttons: the choice button picks that coupon and re-prices, and
     * the description row expands its text.
     */
    fun initCouponDialog() {
        mDataBind.rlvCouponList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(getDp(0), getDp(0)))
            adapter = mCouponDialogListAdapter
        }
        mCouponDialogListAdapter.addChildClickViewIds(R.id.ivCouponChoiceBtn, R.id.rlCouponDescriptionBtn)//用于监听点击事件
        mCouponDialogListAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivCouponChoiceBtn -> {
                    var mAdapter: CouponDialogListAdapter = adapter as CouponDialogListAdapter
                    dialogClick=false
                    mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_normal)
                    mDataBind.llCouponsPriceShow.visibility = View.VISIBLE
                    mDataBind.tvCouponChoiceTipsIcon.visibility = View.VISIBLE
                    mDataBind.tvNumberCouponsAvailable.visibility = View.GONE
                    mDataBind.tvCouponTipsContent.setText(mAdapter.data[position].name)
                    mDataBind.tvCouponTipsContent.setTextColor(mContext.resources.getColor(R.color.color_1A1A1A))
                    // Clears choiceClick on every row before marking the picked one, so at most
                    // one coupon is marked as chosen.
                    for (i in mAdapter.data) {
                        i.choiceClick = false
                    }
                    mAdapter.data[position].choiceClick = true
                    mDataBind.rlSelectCouponLayout.visibility = View.GONE
                    // The coupon, activity and receive ids together record the pick in
                    // submitOrder, and getMoney then returns the quote that includes it.
                    submitOrder.couponId = mAdapter.data[position].couponId
                    submitOrder.activityId = mAdapter.data[position].activityId
                    submitOrder.receiveId = mAdapter.data[position].receiveId
                    mViewModel.getMoney(submitOrder)
                }
                R.id.rlCouponDescriptionBtn -> {
                    var mAdapter: CouponDialogListAdapter = adapter as CouponDialogListAdapter
                    // At most one row shows its description: tapping the open row closes it, and
                    // tapping another row opens that one and closes the rest.
                    if (mAdapter.data[position].clickStatus) {
                        for (i in mAdapter.data) {
                            i.clickStatus = false
                        }
                    } else {
                        for (i in mAdapter.data) {
                            i.clickStatus = false
                        }
                        mAdapter.data[position].clickStatus = true
                    }
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    //初始化Tag数组
    private fun setTags(mLine: JHLine) {

        // Tags appear only when allocationsArr is non-null, laid out in rows that wrap; with a
        // null array the recycler gets no adapter.
        if (mLine.vehicle?.allocationsArr != null) {
            manager = FlexboxLayoutManager(mContext)
            manager?.setFlexDirection(FlexDirection.ROW)
            manager?.setFlexWrap(FlexWrap.WRAP)
            //Flex 容器内轴线对齐方式
            manager?.setAlignItems(AlignItems.STRETCH)
            mDataBind.rlvOrderTags.layoutManager = manager
            mVehicleListTagsAdapter = VehicleListTagsAdapter(mContext, mLine.vehicle?.allocationsArr!!)
            mDataBind.rlvOrderTags.adapter = mVehicleListTagsAdapter
            mVehicleListTagsAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Reused buckets for setDetailData. listAllMonies holds these lists themselves, so the
     * adapter's rows share them until the next quote clears and refills them.
     */
    private var rentLines: ArrayList<OrderMonyItem> = arrayListOf()
    private var basicServiceLines: ArrayList<OrderMonyItem> = arrayListOf()
    private var discountLines: ArrayList<OrderMonyItem> = arrayListOf()
    private var valueAddedServiceLines: ArrayList<OrderMonyItem> = arrayListOf()
    private var listAllMonies: ArrayList<ArrayList<OrderMonyItem>> = arrayListOf()
    /**
     * Created on first access; the init* methods attach them to their RecyclerViews, and the
     * observers fill them.
     */
    private val mValueAddedServicesAdapter: ValueAddedServicesAdapter by lazy { ValueAddedServicesAdapter() }
    internal val mCouponDialogListAdapter: CouponDialogListAdapter by lazy { CouponDialogListAdapter() }
    private val mSubmitOrderMoneyDetailAdapter: SubmitOrderMoneyDetailAdapter by lazy { SubmitOrderMoneyDetailAdapter() }

    //按费用类型分组展示费用明细
    private fun setDetailData(orderMoney: Money) {
        // Sorts quote lines by type into four groups: 1 is rent, 2 is discount, 330 is value-added
        // and anything else is basic. They are shown in the order rent, basic, discount,
        // value-added, and empty groups are left out. For types [1, 5, 2, 7] the adapter gets
        // [[1], [5, 7], [2]]. A quote without orderMonies keeps the old breakdown, and any
        // exception is swallowed.
        try {
            orderMoney?.let {
                if (orderMoney.orderMonies != null) {
                    listAllMonies.clear()
                    rentLines.clear()
                    basicServiceLines.clear()
                    discountLines.clear()
                    valueAddedServiceLines.clear()
                    for (i in orderMoney.orderMonies!!) {
                        when (i.type) {
                            1 -> {
                                rentLines.add(i)
                            }
                            2 -> {
                                discountLines.add(i)
                            }
                            330 -> {
                                valueAddedServiceLines.add(i)
                            }
                            else -> {
                                basicServiceLines.add(i)
                            }
                        }
                    }
                    if (rentLines.size > 0) {
                        // Rent lines get the goods' betweenDay copied onto them; if goods is null
                        // they keep whatever they had.
                        lineData.goods?.let {
                            for (i in rentLines) {
                                i.betweenDay = it.betweenDay
                            }
                        }
                        listAllMonies.add(rentLines)
                    }
                    if (basicServiceLines.size > 0) {
                        listAllMonies.add(basicServiceLines)
                    }
                    if (discountLines.size > 0) {
                        listAllMonies.add(discountLines)
                    }
                    if (valueAddedServiceLines.size > 0) {
                        listAllMonies.add(valueAddedServiceLines)
                    }
                    // toMutableList copies only the outer list; the inner lists are still the
                    // reused fields.
                    mSubmitOrderMoneyDetailAdapter.setNewInstance(listAllMonies.toMutableList())
                    mSubmitOrderMoneyDetailAdapter.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Registers every LiveData observer, tied to this activity's lifecycle. A LiveData that
     * already holds a value delivers it once the activity is active.
     */
    override fun onRequestSuccess() {
        mViewModel.productListShop.observe(this, Observer {
            if (it.size > 0) {
                mDataBind.tvShopName.text = it[0].name
                // Only the first shop is used for the name and the linkman phone.
                if (it[0].linkman != null) {
                    linkmanPhone = it[0].linkman!!.phone
                }
            }
        })
        mViewModel.articleInfo.observe(this, OrderSubmitArticleObserver())
        mViewModel.orderDetail.observe(this, Observer {

            // Both branches show a non-negative whole amount; toInt truncates, so -12.5 and 12.5
            // both show as 12.
            if (it.couponMoney > 0) {
                mDataBind.tvCouponsPrice.text = it.couponMoney.toInt().toString()
            } else {
                mDataBind.tvCouponsPrice.text = abs(it.couponMoney).toInt().toString()
            }
            // The full amount without trailing zeros: 99.9 is shown as 99.9.
            mDataBind.tvTotalPrice.text = MyUtils.amountToString(it.money)
            mDataBind.tvMoneyDetailTotalPrice.text = MyUtils.amountToString(it.money)
            setDetailData(it)
        })
        // A created order opens PayActivity with source 1, a 600000 ms countdown, the order id,
        // number and amount, and both deposits converted to Double. This screen then finishes, so
        // Back does not return to the form.
        mViewModel.orderAdd.observe(this, Observer {
            val intent = Intent(mContext, PayActivity::class.java)
            intent.putExtra("source", 1)
            intent.putExtra("countdown", 600000)//倒计时时间（毫秒）
            intent.putExtra("orderId", it.id)
            intent.putExtra("orderNo", it.orderNo)
            intent.putExtra("money", it.money)
            intent.putExtra("deposit", lineData.goods?.deposit?.toDouble())
            intent.putExtra("illegalDeposit", lineData.goods?.illegalDeposit?.toDouble())
            startActivity(intent)
            finish()
        })

        mViewModel.listDriver.observe(this, Observer {
            // The first record becomes the order's driver. An empty or null records list shows the
            // add-driver prompt and leaves any earlier driverId in submitOrder.
            if (it.records != null && it.records.size > 0) {
                submitOrder.driverId = it.records[0].id
                mDataBind.tvDriverAddData.visibility = View.GONE
                mDataBind.tvDriverNameAndID.visibility = View.VISIBLE
                mDataBind.tvDriverPhone.visibility = View.VISIBLE
                mDataBind.tvDriverNameAndID.setText(it.records[0].name + " " + it.records[0].identityNumber)
                mDataBind.tvDriverPhone.setText(it.records[0].phone)
            } else {
                mDataBind.tvDriverAddData.visibility = View.VISIBLE
                mDataBind.tvDriverNameAndID.visibility = View.GONE
                mDataBind.tvDriverPhone.visibility = View.GONE
            }
        })

        // Second step of the delivery path started in startOrder.
        mViewModel.addAddress.observe(this, Observer {
            submitOrder.addressId = it.id
            mViewModel.addOrder(submitOrder)
        })

        mViewModel.activityOrderList.observe(this, Observer {
            //默认选择第一张可用优惠券
            mCouponDialogListAdapter.setNewInstance(it.toMutableList())
            mCouponDialogListAdapter.notifyDataSetChanged()
            mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_selected)
            mDataBind.llCouponsPriceShow.visibility = View.GONE
            mDataBind.tvCouponChoiceTipsIcon.visibility = View.GONE
            mDataBind.tvNumberCouponsAvailable.visibility = View.VISIBLE
            mDataBind.tvCouponTipsContent.setText("无可用优惠券")
            mDataBind.tvCouponTipsContent.setTextColor(mContext.resources.getColor(R.color.color_b3b3b3))
            if (it.size > 0) {
                for (i in mCouponDialogListAdapter.data.indices) {
                    if (mCouponDialogListAdapter.data[i].isEnabled == true) {
                        mDataBind.ivCouponChoice.setImageResource(R.mipmap.ic_coupon_choice_normal)
                        mDataBind.llCouponsPriceShow.visibility = View.VISIBLE
                        mDataBind.tvCouponChoiceTipsIcon.visibility = View.VISIBLE
                        mDataBind.tvNumberCouponsAvailable.visibility = View.GONE
                        mDataBind.tvCouponTipsContent.setText(mCouponDialogListAdapter.data[i].name)
                        mDataBind.tvCouponTipsContent.setTextColor(mContext.resources.getColor(R.color.color_1A1A1A))
                        mCouponDialogListAdapter.data[i].choiceClick = true
                        mCouponDialogListAdapter.notifyDataSetChanged()
                        //取回优惠券的价格
                        submitOrder.couponId = mCouponDialogListAdapter.data[i].couponId
                        submitOrder.activityId = mCouponDialogListAdapter.data[i].activityId
                        submitOrder.receiveId = mCouponDialogListAdapter.data[i].receiveId
                        mViewModel.getMoney(submitOrder)
                        break//跳出循环
                    }
                }
                // Counts enabled coupons for the label. With none, the count label and the more
                // arrow are hidden, though the label text is still set to the 0 count.
                mAvailableCouponsNumber = 0
                for (i in mCouponDialogListAdapter.data.indices) {
                    if (mCouponDialogListAdapter.data[i].isEnabled == true) {
                        mAvailableCouponsNumber++
                    }
                }
                if (mAvailableCouponsNumber == 0) {  //一张可用优惠券都没有
                    mDataBind.tvNumberCouponsAvailable.visibility = View.GONE
                    mDataBind.ivCouponsAvailableMore.visibility = View.GONE
                }
                mDataBind.tvNumberCouponsAvailable.text = mAvailableCouponsNumber.toString() + "张可用"
            } else {//无可用
                mDataBind.tvCouponTipsContent.setText("无可用优惠券")
                mDataBind.tvNumberCouponsAvailable.visibility = View.GONE
                mDataBind.ivCouponsAvailableMore.visibility = View.GONE
            }
        })
        // The value-added section is visible only when the list has entries; the adapter is
        // refilled either way.
        mViewModel.selectList.observe(this, Observer {
            if (it.size > 0) {
                mDataBind.llValueAddedServicesLayput.visibility = View.VISIBLE
            } else {
                mDataBind.llValueAddedServicesLayput.visibility = View.GONE
            }
            mValueAddedServicesAdapter.setNewInstance(it.toMutableList())
        })
        mViewModel.infoUser.observe(this, Observer {
            identityCardId = it.identityCardId
        })

    }


    /**
     * Writes the goods, rent mode, delivery flag, address and period into submitOrder, then asks
     * for a quote. It runs from showData and again from onLoadRetry after a start time has moved.
     */
    private fun getMoney() {
        if (!GlobalData.isSend) {
            // Pickup at the shop sends only the shop's address id, and the !! throws if the shop
            // or its address is null. With delivery on, a full address object is sent instead and
            // no addressId is set here.
            submitOrder.addressId = lineData.shop?.address!!.id
        } else {
            val address = Address()
            address.cityName =  Constants.ADDRESS_CITYNAME
            address.latitude = Constants.ADDRESS_LATITUDE
            address.street = Constants.ADDRESS_STREET
            address.longitude = Constants.ADDRESS_LONGITUDE
            address.provinceName = Constants.ADDRESS_PROVINCENAME
            address.districtName  =Constants.ADDRESS_DISTRICTNAME
            submitOrder.address = address
        }
        submitOrder.goodsId = lineData.goods!!.id
        submitOrder.longRent = longRent
        submitOrder.send = GlobalData.isSend
        // The Constants times are epoch seconds, as onLoadRetry compares them with
        // System.currentTimeMillis() / 1000.
        if (longRent) {//长租
            submitOrder.startTime = Constants.LONG_RENT_TIME_DATA_START
            submitOrder.endTime = Constants.LONG_RENT_TIME_DATA_END
        } else {//短租
            submitOrder.startTime = Constants.TIME_DATA_START
            submitOrder.endTime = Constants.TIME_DATA_END
        }
        mViewModel.getMoney(submitOrder)
    }

    /**
     * Loads drivers, user info and the shop, then the coupon and value-added lists for the current
     * period. Before those two lists are requested, a start time that is too close is moved by
     * initDate and re-priced.
     */
    override fun onLoadRetry() {
        mViewModel.getListDriver_2()
        mViewModel.getUserInfo()
        mViewModel.getProductListShop(lineData.shop!!.id)

        if (longRent) {
            // A start less than 8100 seconds away is replaced, and so is one already past, since
            // the difference is then negative. For example, a start 3600 s from now gives 3600 <
            // 8100, so initDate picks a slot after now + 7200.
            if (Constants.LONG_RENT_TIME_DATA_START - System.currentTimeMillis() / 1000 < 8100) {
                initDate()
                mDataBind.tvVehiclePickupTime.text =
                    VehicleTimeDialog.stampToDateFive(Constants.LONG_RENT_TIME_DATA_START.toString())
                mDataBind.tvVehicleReturnTime.text =
                    (VehicleTimeDialog.stampToDateFive(Constants.LONG_RENT_TIME_DATA_END.toString()))
                getMoney()
            }
            mViewModel.getActivityOrderList(lineData.goods!!.id, Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END, longRent)
            mViewModel.getSelectList(lineData.goods!!.id, Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END, longRent)
        } else {
            // The short-rent path rewrites only TIME_DATA_START and the pickup text; the end time
            // and its label stay as they were.
            if (Constants.TIME_DATA_START - System.currentTimeMillis() / 1000 < 8100) {
                initDate()
                mDataBind.tvVehiclePickupTime.text =
                    VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_START.toString())
                getMoney()
            }
            mViewModel.getActivityOrderList(lineData.goods!!.id, Constants.TIME_DATA_START,
                Constants.TIME_DATA_END, longRent)
            mViewModel.getSelectList(lineData.goods!!.id, Constants.TIME_DATA_START,
                Constants.TIME_DATA_END, longRent)
        }

    }

    /**
     * Builds 48 half-hour stamps for the date of now + 7200 seconds and takes the first stamp
     * strictly later than that moment, skipping a stamp equal to it. With maxTime at 14:10 on that
     * date, short rent picks the 14:30 stamp. Results go into the global Constants, so every later
     * reader sees the new time.
     */
    private fun initDate() {
        val maxTime = (System.currentTimeMillis() / 1000) + 7200
        val date: String = VehicleTimeDialog.stampToDate(maxTime.toString())
        val hours = arrayListOf<String>()

        for (index in 0..23) {
            val hour = if (index < 10) "0$index" else "" + index
            hours.add(
                VehicleTimeDialog.dateToStampFour(
                    date + " " + hour
                            + ":00"
                )
            )
            hours.add(
                VehicleTimeDialog.dateToStampFour(
                    date + " " + hour
                            + ":30"
                )
            )
        }
        for (i in hours.indices) {
            // This test depends only on the last stamp, so when it holds the loop breaks on the
            // first pass with i = 0. The start moves to the first stamp plus 86400 seconds, one
            // day, and for long rent the end moves to that stamp plus 31 days.
            if (hours.get(hours.size - 1).toLong() < maxTime) {  //过去的时间已经没有值了，直接从明天开始选
                if (longRent) {
                    Constants.LONG_RENT_TIME_DATA_START = hours.get(0).toInt() + 86400
                    Constants.LONG_RENT_TIME_DATA_END = hours.get(i).toInt() + 86400 * 31
                } else {
                    Constants.TIME_DATA_START = hours.get(0).toInt() + 86400
                }
                break
            } else {
                // Otherwise the stamps are scanned in the order they were built, stopping at the
                // first one later than maxTime. Short rent takes that stamp as the start. Long
                // rent sets the start to the first stamp plus one day and the end to the found
                // stamp plus 30 days.
                if (hours.get(i).toLong() > maxTime) {
                    if (longRent) {
                        Constants.LONG_RENT_TIME_DATA_START = hours.get(0).toInt() + 86400
                        Constants.LONG_RENT_TIME_DATA_END = hours.get(i).toInt() + 86400 * 30
                    } else {
                        Constants.TIME_DATA_START = hours.get(i).toInt()
                    }
                    break
                }
            }
        }
    }

    /**
     * Matches the failed request by its path. A 500 from /order/money shows its message in a
     * dialog. A failed address save or order add re-enables submit, and a 500 on order add also
     * shows its message. Other failures get no handling here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "/order/money" -> {
                when (loadStatus.errorCode) {
                    500 -> {
                        DialogUtils.WWDialogStytle(mContext, R.layout.dialog_abnormal_prompt)
                        val tvDialogTipsContent: TextView =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogTipsContent)
                        val tvDialogTipsDetermine: TextView =
                            DialogUtils.Dialogview.findViewById(R.id.tvDialogTipsDetermine)
                        tvDialogTipsContent.setText(loadStatus.errorMessage)
                        tvDialogTipsDetermine.setOnClickListener(DismissDialogClickListener)
                    }
                }
            }
            // This branch is not a constant: the URL from a new Address is compared by equality at
            // run time, after /order/money and before the order-add path.
            Address().requestAddUrl() -> mDataBind.tvSubmit.setEnabled(true)
            "order/api/v1/order/add" ->{
                mDataBind.tvSubmit.setEnabled(true)
                when(loadStatus.errorCode){
                    500 ->{
                        showMsg(loadStatus.errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Back closes layers from the top: the money details first, then the coupon sheet, and only
     * then finishes the activity. It is always consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDataBind.llMoneyDetailsLayout.visibility == View.VISIBLE) {
                mDataBind.ivChargeIndicator.setImageResource(R.mipmap.ic_payment_instructions_beveled)
                mDataBind.llMoneyDetailsLayout.visibility = View.GONE
                mDataBind.tvMoneyDetailsMask.visibility = View.GONE
            } else if (mDataBind.rlSelectCouponLayout.visibility == View.VISIBLE) {
                mDataBind.rlSelectCouponLayout.visibility = View.GONE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Only resultCode is checked, so any activity started from here that returns 1120 is handled
     * the same way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1120) {//刷新司机列表
            // An added driver comes back under "Driver" and becomes the order's driver.
            val driver = data?.getSerializableExtra("Driver") as? com.mellatix.retail.viewmodel.model.order.Driver
            if (driver != null) {
                submitOrder.driverId = driver.id
                mDataBind.tvDriverAddData.visibility = View.GONE
                mDataBind.tvDriverNameAndID.visibility = View.VISIBLE
                mDataBind.tvDriverPhone.visibility = View.VISIBLE
                mDataBind.tvDriverNameAndID.setText(driver.name + " " + driver.identityNumber)
                mDataBind.tvDriverPhone.setText(driver.phone)
                return
            }
            // Without a Driver extra, the list is reloaded and the listDriver observer picks its
            // first record.
            mViewModel.getListDriver_2()
        }
    }
}
