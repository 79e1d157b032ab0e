/*
 * Shows a list of long-rent vehicle models for a rental period kept in
 * Constants.LONG_RENT_TIME_DATA_START and LONG_RENT_TIME_DATA_END, both Unix seconds. On each
 * onResume, onLoadRetry picks a default period if none is set, shows the dates and asks the view
 * model for the long-rent list. The observed list then fills the adapter through dataList. The
 * date dialog replaces the period and reloads. A recommendList result also triggers a coupon
 * query, whose answer flags matching items with a coupon label. Tapping an item opens
 * VehicleDetailsActivity.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityVehicleRentalTypeBinding
import com.mellatix.retail.dialog.VehicleLongTimeDialog
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.VehicleRentalTypeAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.VehicleRentalTypeVM
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ModelArr
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 长租车型列表
 */
class VehicleRentalLongActivity :
    BaseDbActivity<VehicleRentalTypeVM, ActivityVehicleRentalTypeBinding>() {

    /**
     * Starts empty; every result replaces its whole content through setNewInstance in dataList.
     */
    private val mVehicleRentalTypeAdapter by lazy { VehicleRentalTypeAdapter(arrayListOf()) }

    //时间长租日期
    private lateinit var timeLongDialog: VehicleLongTimeDialog

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, false)
        mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET
        timeLongDialog = VehicleLongTimeDialog.getInstance(mContext)
        timeLongDialog.setOnDateSelected(object : VehicleLongTimeDialog.OnDateSelected {
            override fun selected(startDate: String?, endDate: String?) {
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                    // Both dates are stored as second stamps in Constants, so refresh, onLoadRetry
                    // and the coupon query all use the new period.
                    Constants.LONG_RENT_TIME_DATA_START = VehicleTimeDialog.dateToStampFour(startDate).toInt()
                    Constants.LONG_RENT_TIME_DATA_END = VehicleTimeDialog.dateToStampFour(endDate).toInt()
                    fillData(Constants.LONG_RENT_TIME_DATA_START, Constants.LONG_RENT_TIME_DATA_END)
                    // Reloads the list for the chosen period. The stamps are now non-zero, so
                    // initDate only redisplays them.
                    onLoadRetry()
                }
            }
        })
        mDataBind.ivVehicleRentalTypeIcon.setImageResource(R.mipmap.ic_vehicle_rental_type_3)

        //是否禁用加载更多0条数据
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        // The ViewModel is called with the current period. finishRefresh runs at once, without
        // waiting for the response.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            //获取长租车型列表
            mViewModel.getLongRentList(
                true,
                Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END
            )
            mDataBind.listSmartRefresh.finishRefresh()
        }
        typeList()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBackButton,
            mDataBind.rllEditAddressTime,
            mDataBind.flSelectTimeAddress
        ) {
            when (it.id) {
                R.id.rlGoBackButton -> finish()
                R.id.rllEditAddressTime -> {
                    TopStatusBar.fullScreen(this, true)
                    // Fills the dialog with the current stamps as strings, after switching the
                    // status bar with fullScreen(this, true).
                    timeLongDialog.setStartEndDate(
                        Constants.LONG_RENT_TIME_DATA_START.toString(),
                        Constants.LONG_RENT_TIME_DATA_END.toString()
                    ).show()
                }
            }
        }
    }

    /**
     * 推荐车型列表
     */
    private fun typeList() {
        mDataBind.rlvVehicleRentalTypeList.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mDataBind.rlvVehicleRentalTypeList.setHasFixedSize(true)
        mDataBind.rlvVehicleRentalTypeList.addItemDecoration(
            GridItemDecoration(12.dp, 8.dp)
        )
        mDataBind.rlvVehicleRentalTypeList.adapter = mVehicleRentalTypeAdapter
        adapterOnClick()
    }

    /**
     * 项目点击
     */
    private fun adapterOnClick() {
        // The click is handled only when AndroidUtil.isFastClick returns true.
        mVehicleRentalTypeAdapter.setOnItemClickListener { _, _, position: Int ->
            if (AndroidUtil.isFastClick()) {
                val vehicleRentalTypeItem = mVehicleRentalTypeAdapter.getItem(position)
                val intent = Intent(mContext, VehicleDetailsActivity::class.java)
                intent.putExtra("lineName", vehicleRentalTypeItem.line?.name)
                intent.putExtra("markId", vehicleRentalTypeItem.model?.id)
                // The same model id is passed twice: as its own value under markId and as a string
                // under modelIds.
                intent.putExtra("modelIds", vehicleRentalTypeItem.model?.id.toString())
                intent.putExtra("longRent", true)
                startActivity(intent)
            }
        }
    }

    override fun onRequestSuccess() {
        // dataList must run first. The loop below reads the adapter's data, which holds mList only
        // after setNewInstance.
        mViewModel.recommendList.observe(this, Observer { mList ->
            dataList(mList)

            if (mList.isNotEmpty()) {
                //优惠券
                val jhCouponActivity = JHCouponActivity()
                val modelArrList = arrayListOf<ModelArr>()
                var modelArr: ModelArr
                for (i in 0 until mVehicleRentalTypeAdapter.data.size) {
                    modelArr = ModelArr()
                    modelArr.modelId = mVehicleRentalTypeAdapter.data[i].model?.id
                    modelArr.shopId = mVehicleRentalTypeAdapter.data[i].shop?.id
                    // Goods is asserted non-null. An item without goods throws here.
                    modelArr.money = mVehicleRentalTypeAdapter.data[i].goods!!.price

                    modelArrList.add(modelArr)
                }
                jhCouponActivity.startTime = Constants.LONG_RENT_TIME_DATA_START
                jhCouponActivity.endTime = Constants.LONG_RENT_TIME_DATA_END
                jhCouponActivity.modelArr = modelArrList
                mViewModel.getActivityCouponRecommendList(jhCouponActivity)
            }
        })
        // For each adapter item, the first entry with the same model id and a non-null dtoCoupon
        // sets its label and amount, then the inner loop stops. Items with a null model or no
        // match keep their earlier values.
        mViewModel.activityCouponRecommendList.observe(this, Observer { mList ->
            for (l in mVehicleRentalTypeAdapter.data) {
                for (i in mList.indices) {
                    val modelId = mList[i].modelId
                    if (l.model != null) {
                        if (modelId == l.model?.id) {
                            if (mList[i].dtoCoupon != null) {
                                l.couponLabel = true
                                l.couponAmount = mList[i].dtoCoupon?.couponMoney!!
                                break
                            }
                        }
                    }
                }
            }
            // A full refresh is used, because any item's label may have changed.
            mVehicleRentalTypeAdapter.notifyDataSetChanged()
        })

        //长租
        mViewModel.longRentList.observe(this, Observer { mList ->
            dataList(mList)
        })
    }

    /**
     * 数据列表
     */
    private fun dataList(mList: List<JHLine>) {
        // The empty view appears only for an empty first page. Otherwise the list is shown and its
        // content is replaced, not appended.
        if (mList.isEmpty() && mViewModel.page == 1) {
            //列表空界面
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvVehicleRentalTypeList.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvVehicleRentalTypeList.visibility = View.VISIBLE
            mVehicleRentalTypeAdapter.setNewInstance(mList.toMutableList())
        }

        // Fewer than 10 items marks the end of the data. Load more is disabled in initView anyway.
        if (mList.size < 10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
        // Zero for both stamps means no period has been chosen yet, so a default is computed.
        // Otherwise the stored period is only shown again.
        if (Constants.LONG_RENT_TIME_DATA_START == 0 && Constants.LONG_RENT_TIME_DATA_END == 0) {
            initDate(true)
        } else {
            initDate(false)
        }

        mViewModel.getLongRentList(
            true,
            Constants.LONG_RENT_TIME_DATA_START,
            Constants.LONG_RENT_TIME_DATA_END,
            true
        )
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads the list and redisplays the period.
        onLoadRetry()
    }

    private fun initDate(isCode: Boolean) {
        //当前时间两小时后（秒）
        val calendarStart =
            System.currentTimeMillis() / 1000 + 7200
        // Stores the earliest allowed start, two hours from now in seconds, in the static
        // AndroidUtil field.
        AndroidUtil.CALENDAR_LONG_DATA_START = calendarStart

        if (isCode) {
            // Builds 48 half-hour stamps, 00:00 to 23:30, for the date that stampToDate gives for
            // calendarStart. Hours below 10 get a leading zero.
            val times = arrayListOf<String>()
            var hours: String

            for (e in 0..23) {
                if (e < 10) {
                    hours = "0"
                    times.add(
                        VehicleTimeDialog.dateToStampFour(
                            VehicleTimeDialog.stampToDate(calendarStart.toString()) + " " + hours + "$e:00"
                        )
                    )
                    times.add(
                        VehicleTimeDialog.dateToStampFour(
                            VehicleTimeDialog.stampToDate(calendarStart.toString()) + " " + hours + "$e:30"
                        )
                    )
                } else {
                    hours = ""
                    times.add(VehicleTimeDialog.dateToStampFour(VehicleTimeDialog.stampToDate(calendarStart.toString()) + " $e:00"))
                    times.add(VehicleTimeDialog.dateToStampFour(VehicleTimeDialog.stampToDate(calendarStart.toString()) + " $e:30"))
                }
            }

            // The first slot strictly later than calendarStart becomes the start, and the end is
            // 2592000 s (30 days) later. Example: at 13:10 calendarStart is 15:10, so 15:00 is
            // skipped and 15:30 is chosen.
            for (i in times.indices) {
                //当天最后一个区间已早于该时间
                if (times[times.size - 1].toLong() < calendarStart) {
                    //当前开始时间取下一天每天第一个区间
                    Constants.LONG_RENT_TIME_DATA_START = times[0].toInt() + 86400
                    //当前结束时间取开始时间后30天
                    Constants.LONG_RENT_TIME_DATA_END = times[i].toInt() + 2678400
                    // This check passes on the first pass, with i = 0, when every slot of the day
                    // is earlier. The start becomes the next day's 00:00 slot. The end is times[0]
                    // + 2678400 s (31 days), which is 30 days after that start.
                    break
                }
                //跳过不晚于该时间的区间
                if (times[i].toLong() <= calendarStart) {
                    // A slot equal to calendarStart is skipped as well, because the comparison is
                    // <=.
                    continue
                }

                //当前开始时间采用每半个小时区间
                Constants.LONG_RENT_TIME_DATA_START = times[i].toInt()
                //当前结束时间取开始时间后30天
                Constants.LONG_RENT_TIME_DATA_END = times[i].toInt() + 2592000
                break
            }
            fillData(Constants.LONG_RENT_TIME_DATA_START, Constants.LONG_RENT_TIME_DATA_END)
        } else {
            fillData(Constants.LONG_RENT_TIME_DATA_START, Constants.LONG_RENT_TIME_DATA_END)
        }
    }

    /**
     * 显示时间日期
     */
    private fun fillData(startTimes: Int, endTimes: Int) {
        // Both stamps are converted with stampToDateSix for the start and end labels.
        mDataBind.tvCarRentalDateStart.text =
            VehicleTimeDialog.stampToDateSix(startTimes.toString())
        mDataBind.tvCarRentalDateEnd.text =
            VehicleTimeDialog.stampToDateSix(endTimes.toString())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first hides the time/address overlay and restores the status bar. Only when the
            // overlay is hidden does it close the screen.
            if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                mDataBind.flSelectTimeAddress.visibility = View.GONE
                TopStatusBar.fullScreen(mContext, false)
            } else {
                finish()
            }
            // Returning true consumes the back key in both cases, so super never sees it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
