/*
 * Shows a coupon centre with two lists, activity coupon groups and shop coupons, both filled from
 * CouponVM LiveData. onResume asks for the activity type list. Its observer fills the first list
 * and then requests page one of shop coupons, whose observer pages the second list and toggles the
 * empty page. Before each claim request, the tap handlers record which list was used (mLayoutPage)
 * and the positions involved. The receiveAdd observer reads those fields to mark the right coupon
 * as claimed. Tapping an already-claimed coupon opens the vehicle list for a result instead.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundLinearLayout
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityReceiveCouponBinding
import com.mellatix.retail.ui.adapter.ActivityCouponAdapter
import com.mellatix.retail.ui.adapter.ActivityCouponDialogAdapter
import com.mellatix.retail.ui.adapter.ReceiveCouponTwoAdapter
import com.mellatix.retail.ui.adapter.ShopCouponsAdapter
import com.mellatix.retail.ui.adapter.StoreCouponsTwoAdapter
import com.mellatix.retail.utils.DialogUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.CouponVM
import com.mellatix.retail.viewmodel.GlobalData
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccessLong
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * Hosts the two adapters' click interfaces; setDiscountSelectedNum and setShopSelectedNum below
 * are their overrides and carry a group index and a coupon index inside that group.
 */
class CouponCenterActivity : BaseDbActivity<CouponVM, ActivityReceiveCouponBinding>(),
    ReceiveCouponTwoAdapter.OnClickListener, StoreCouponsTwoAdapter.OnClickListener {


    /**
     * Built lazily with empty lists; setNewInstance replaces the data whenever the activity type
     * list arrives.
     */
    private val mActivityCouponAdapter: ActivityCouponAdapter by lazy { ActivityCouponAdapter(ArrayList()) }
    private val mShopCouponsAdapter: ShopCouponsAdapter by lazy { ShopCouponsAdapter(ArrayList()) }
    /**
     * One instance is reused for every coupon dialog, so its data is replaced each time a dialog
     * opens.
     */
    private val mActivityCouponDialogAdapter: ActivityCouponDialogAdapter by lazy { ActivityCouponDialogAdapter(ArrayList()) }
    /**
     * Index of the coupon inside its group, used with mOnePos when mLayoutPage is 1 or 2.
     */
    private var mTwoPos = 0
    var mOnePos = 0
    /**
     * Tells the receiveAdd observer where the last claim came from: 1 activity list, 2 shop list,
     * 3 dialog.
     */
    var mLayoutPage = 0
    /**
     * Group row of the activity list whose dialog is open, paired with mPos02 (the dialog row)
     * when mLayoutPage is 3.
     */
    var mPos01 = 0
    var mPos02 = 0
    /**
     * When 1, leaving the screen reopens CouponActivity instead of only finishing.
     */
    private var pageCode = 0
    private var mCurrentItem = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideToolBar()
        mToolbar.hideTitleBar()
        mToolbar.hideBottomLine()
        //全屏显示
        TopStatusBar.fullScreen(this, true)

        // Both extras default to 0, so a caller that sets neither gets a plain finish on back.
        pageCode = intent.getIntExtra("pageCode",0)
        mCurrentItem = intent.getIntExtra("currentItem",0)

        initReceiveCoupon()
        initStoreCoupons()
        initRefreshLoad()
    }

    override fun onBindViewClick() {
         // Only the back button is registered; the when keeps room for more ids.
         setOnclickNoRepeat(mDataBind.rlNavBack) {
             when(it.id){
                 R.id.rlNavBack -> {
                     backHome()
                 }
             }
        }
    }

    private fun initReceiveCoupon(){
        mDataBind.rlvReceiveCoupon.layoutManager = LinearLayoutManager(mContext)
        mDataBind.rlvReceiveCoupon.setHasFixedSize(true)
        mDataBind.rlvReceiveCoupon.adapter = mActivityCouponAdapter
        mActivityCouponAdapter.addChildClickViewIds(R.id.llPreferentialActivities)
        // A tap on a group's join area opens a dialog listing that group's coupons.
        mActivityCouponAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPos01 = position
            when (view.id) {
                R.id.llPreferentialActivities ->{
                    //立即参加
                    DialogUtils.MWDialogStytles(this, R.layout.dialog_coupon_list)
                    DialogUtils.mDialog.setCancelable(true)
                    val tvTitle = DialogUtils.Dialogview.findViewById<TextView>(R.id.tvCouponDialogTitle)
                    val rlDialogCancel = DialogUtils.Dialogview.findViewById<RelativeLayout>(R.id.rlDialogCancel)
                    val rlCouponList = DialogUtils.Dialogview.findViewById<RecyclerView>(R.id.rlvCouponList)
                    val mllDoNotCoupons = DialogUtils.Dialogview.findViewById<RoundLinearLayout>(R.id.rllDoNotCoupons)
                    tvTitle.text = "领券"
                    mllDoNotCoupons.visibility= View.GONE
                    rlDialogCancel.setOnClickListener {
                        DialogUtils.mDialog.dismiss()
                    }

                    // Copies the group's coupons into a fresh list; the !! throws if this group
                    // has no dtoCoupons. Dialog row n matches the group's coupon n, which the
                    // receiveAdd observer relies on.
                    mActivityCouponDialogAdapter.setNewInstance(mActivityCouponAdapter.data[mPos01].dtoCoupons!!.toMutableList())
                    rlCouponList.layoutManager = LinearLayoutManager(rlCouponList.context)
                    rlCouponList.setHasFixedSize(true)
                    rlCouponList.addItemDecoration(
                        SpaceItemDecoration(
                            0.getDp(), 8.getDp(),
                        )
                    )
                    rlCouponList.adapter = mActivityCouponDialogAdapter
                    mActivityCouponDialogAdapter.addChildClickViewIds(R.id.rtvCashCouponsBtn)
                    mActivityCouponDialogAdapter.addChildClickViewIds(R.id.rtvFullDiscountCouponBtn)
                    mActivityCouponDialogAdapter.addChildClickViewIds(R.id.rtvDiscountCouponBtn)
                    mActivityCouponDialogAdapter.addChildClickViewIds(R.id.rlCouponDescriptionBtn)
                    // mLayoutPage and mPos02 are set before any branch, even when the tap ends in
                    // a login redirect.
                    mActivityCouponDialogAdapter.setOnItemChildClickListener { adapter, view, position ->
                        mLayoutPage = 3
                        mPos02 = position
                        when(view.id){
                            // All three coupon-type buttons behave the same: only an explicit
                            // isReceive of false counts as unclaimed and triggers a login check
                            // and a claim; otherwise the vehicle list opens.
                            R.id.rtvCashCouponsBtn->{
                                if (mActivityCouponDialogAdapter.data[position].isReceive == false) {
                                    if (GlobalData.isNotLogin()) {
                                        gotoActivity(LoginActivity::class.java)
                                        return@setOnItemChildClickListener
                                    }
                                    mViewModel.getReceiveAdd(mActivityCouponDialogAdapter.data[position].couponId,
                                        mActivityCouponDialogAdapter.data[position].activityId)
                                }else{
                                    jumpActivity(mActivityCouponDialogAdapter.data[position].couponId)
                                }
                            }

                            R.id.rtvFullDiscountCouponBtn->{
                                if (mActivityCouponDialogAdapter.data[position].isReceive == false) {
                                    if (GlobalData.isNotLogin()) {
                                        gotoActivity(LoginActivity::class.java)
                                        return@setOnItemChildClickListener
                                    }
                                    mViewModel.getReceiveAdd(mActivityCouponDialogAdapter.data[position].couponId,
                                        mActivityCouponDialogAdapter.data[position].activityId)
                                }else{
                                    jumpActivity(mActivityCouponDialogAdapter.data[position].couponId)
                                }
                            }

                            R.id.rtvDiscountCouponBtn->{
                                if (mActivityCouponDialogAdapter.data[position].isReceive == false) {
                                    if (GlobalData.isNotLogin()) {
                                        gotoActivity(LoginActivity::class.java)
                                        return@setOnItemChildClickListener
                                    }
                                    mViewModel.getReceiveAdd(mActivityCouponDialogAdapter.data[position].couponId,
                                        mActivityCouponDialogAdapter.data[position].activityId)
                                }else{
                                    jumpActivity(mActivityCouponDialogAdapter.data[position].couponId)
                                }
                            }

                            // Keeps at most one rule panel open. With row 2 open, tapping row 2
                            // closes all panels, and tapping row 0 closes row 2 and opens row 0.
                            R.id.rlCouponDescriptionBtn->{//查看优惠券使用规则
                                if (mActivityCouponDialogAdapter.data[position].clickStatus){
                                    mActivityCouponDialogAdapter.data.forEach { it.clickStatus = false }
                                }else{
                                    mActivityCouponDialogAdapter.data.forEach { it.clickStatus = false }
                                    mActivityCouponDialogAdapter.data[position].clickStatus = true
                                }
                                mActivityCouponDialogAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun initStoreCoupons(){
        mDataBind.rlvStoreCoupons.layoutManager = LinearLayoutManager(mContext)
        mDataBind.rlvStoreCoupons.setHasFixedSize(true)
        mDataBind.rlvStoreCoupons.adapter = mShopCouponsAdapter
    }

    /**
     * Opens the vehicle list with request code 1110; no extras are put on the intent.
     */
    fun jumpActivity(couponId: Int) {
        startActivityForResult(Intent(mContext, AllVehicleListActivity::class.java),1110)
    }

    private fun initRefreshLoad(){
        // A pull refresh reloads the activity types, whose observer then reloads shop page one.
        // The spinner is stopped at once rather than when data arrives.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getActivityTypeList_2()
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            // false asks the ViewModel for the next shop page instead of the first.
            mViewModel.getActivityShopList(false)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
    }

    /**
     * Registers the observers that turn ViewModel results into list content.
     */
    override fun onRequestSuccess() {
        //活动类型列表(中心)
        mViewModel.activityTypeList.observe(this, { it ->
            mActivityCouponAdapter.setNewInstance(it.toMutableList())
            if (it.isEmpty()) {
                mDataBind.rlvReceiveCoupon.visibility = View.GONE
            } else {
                mDataBind.rlvReceiveCoupon.visibility = View.VISIBLE
            }
            //适用店铺兑换券数据 列表
            mViewModel.getActivityShopList(true)
        })

        mViewModel.activityShopList.observe(this, { it ->
            loadListSuccessLong(
                mShopCouponsAdapter, mViewModel.page, it.records, mDataBind.listSmartRefresh
            )
            // The empty page shows only when page one of shop coupons is empty and the activity
            // list is also empty; any data in either list keeps the scroll view.
            if (it.isEmpty() && mViewModel.page == 1) {
                if (mActivityCouponAdapter.data.size == 0) {
                    mDataBind.llEmptyPage.visibility = View.VISIBLE
                    mDataBind.mStickyScrollView.visibility = View.GONE
                } else {
                    mDataBind.llEmptyPage.visibility = View.GONE
                    mDataBind.mStickyScrollView.visibility = View.VISIBLE
                }
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.mStickyScrollView.visibility = View.VISIBLE
            }
            // A page with fewer than 10 records, e.g. 7, ends paging so load-more stops firing.
            if (it.records.size < 10) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            }
        })

        // Marks the claimed coupon as received in whichever list mLayoutPage names, using the
        // positions saved just before the request.
        mViewModel.receiveAdd.observe(this) {
            when(mLayoutPage){
                1->{
                    mActivityCouponAdapter.data[mOnePos].dtoCoupons!![mTwoPos].isReceive = true
                    mActivityCouponAdapter.notifyDataSetChanged()
                }
                2->{
                    mShopCouponsAdapter.data[mOnePos].dtoCoupons!![mTwoPos].isReceive = true
                    mShopCouponsAdapter.notifyDataSetChanged()
                }
                3->{
                    mActivityCouponDialogAdapter.data[mPos02].isReceive = true
                    mActivityCouponDialogAdapter.notifyDataSetChanged()
                    // Also updates the outer group's coupon at the same index, since the dialog
                    // list was copied from it in order.
                    mActivityCouponAdapter.data[mPos01].dtoCoupons!![mPos02].isReceive = true
                    mActivityCouponAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only a claim failure with error code 500 shows its message; other failures stay silent.
        when (loadStatus.requestCode) {
            "coupon/receive/add" -> {
                if (loadStatus.errorCode == 500){
                    showMsg(loadStatus.errorMessage)
                }
            }
            else -> {}
        }
    }

    override fun onLoadRetry() {}

    /**
     * Reloads on every resume, including after returning from login or the vehicle list, so claim
     * states refresh.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getActivityTypeList_2()
    }

    /**
     * Saves the positions and layout 1 before the request so the receiveAdd observer marks this
     * coupon.
     */
    override fun setDiscountSelectedNum(mOnepos: Int, mTwopos: Int) {
        mOnePos = mOnepos
        mTwoPos = mTwopos
        mLayoutPage = 1
        if (mActivityCouponAdapter.data[mOnePos].dtoCoupons!![mTwoPos].isReceive == false) {
            if (GlobalData.isNotLogin()) {
                gotoActivity(LoginActivity::class.java)
                return
            }
            mViewModel.getReceiveAdd(mActivityCouponAdapter.data[mOnepos].dtoCoupons!![mTwopos].couponId,
                mActivityCouponAdapter.data[mOnepos].dtoCoupons!![mTwopos].activityId)
        }else{
            jumpActivity(mActivityCouponAdapter.data[mOnepos].dtoCoupons!![mTwopos].couponId)
        }
    }

    /**
     * Same flow for the shop list, but a claim also needs isFinished to be false. An unclaimed
     * coupon that is finished does nothing on tap.
     */
    override fun setShopSelectedNum(mOnepos: Int, mTwopos: Int) {
        mOnePos = mOnepos
        mTwoPos = mTwopos
        mLayoutPage = 2
        if (mShopCouponsAdapter.data[mOnePos].dtoCoupons!![mTwoPos].isReceive == false) {
            if (mShopCouponsAdapter.data[mOnePos].dtoCoupons!![mTwoPos].isFinished == false) {
                if (GlobalData.isNotLogin()) {
                    gotoActivity(LoginActivity::class.java)
                    return
                }
                mViewModel.getReceiveAdd(mShopCouponsAdapter.data[mOnepos].dtoCoupons!![mTwopos].couponId,
                    mShopCouponsAdapter.data[mOnepos].dtoCoupons!![mTwopos].activityId)
            }
        }else{
            jumpActivity(mShopCouponsAdapter.data[mOnepos].dtoCoupons!![mTwopos].couponId)
        }
    }

    //返回键
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed and routed through backHome so the pageCode rule applies.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backHome()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun backHome() {
        // For pageCode 1, CouponActivity is started with the received currentItem before this
        // screen finishes.
        if (pageCode == 1) {
            val intent = Intent(mContext, CouponActivity::class.java)
            intent.putExtra("currentItem",mCurrentItem)
            startActivity(intent)
        }
        finish()
    }
}
