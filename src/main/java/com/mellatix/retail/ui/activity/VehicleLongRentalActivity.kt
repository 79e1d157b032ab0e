/*
 * Shows long-rental vehicle lines for a pickup-to-return date range and opens a line's details
 * when it is tapped. The range is kept as second-based stamps in the shared
 * Constants.LONG_RENT_TIME_DATA_START and LONG_RENT_TIME_DATA_END fields, so it is reused each
 * time the screen is resumed. onResume fills a default range if both fields are zero, shows the
 * range, and asks the view model for the list. Picking a range in the dialog updates those fields
 * and asks again. The view model's longRentList then either fills the adapter or shows the empty
 * page.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jiguang.api.JCoreInterface
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityVehicleLongRentalBinding
import com.mellatix.retail.dialog.VehicleLongTimeDialog
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.VehicleLongRentalAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.VehicleLongRentalVM
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class VehicleLongRentalActivity : BaseDbActivity<VehicleLongRentalVM, ActivityVehicleLongRentalBinding>() {

    private lateinit var mVehicleLongRentalAdapter: VehicleLongRentalAdapter
    private lateinit var timeLongDialog: VehicleLongTimeDialog
    /**
     * Passed once to the adapter when the list is built. Nothing in this class assigns it again.
     */
    private var isRentTime: Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, false)
        mDataBind.tvPickUpTheCarAddress.setText(Constants.ADDRESS_STREET)

        timeLongDialog = VehicleLongTimeDialog.getInstance(mContext)
        timeLongDialog.setOnDateSelected(object : VehicleLongTimeDialog.OnDateSelected {
            override fun selected(startDate: String, endDate: String) {
                // The dialog gives date strings. dateToStampFour turns them into stamps, which are
                // narrowed to Int for storage in the shared fields.
                Constants.LONG_RENT_TIME_DATA_START =
                    VehicleTimeDialog.dateToStampFour(startDate).toInt()
                Constants.LONG_RENT_TIME_DATA_END =
                    VehicleTimeDialog.dateToStampFour(endDate).toInt()
                fillData(
                    Constants.LONG_RENT_TIME_DATA_START,
                    Constants.LONG_RENT_TIME_DATA_END
                )
                // Re-requests the list so it matches the newly chosen range.
                onLoadRetry()
            }
        })

        initCarList()

        onRefreshLoadMore()
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.rlGoBackButton, mDataBind.rllChoiceStartEndTime).setOnclickNoRepeat {
            when (it.id) {
                R.id.rlGoBackButton -> {
                    onBackPressed()
                }
                R.id.rllChoiceStartEndTime -> {
                    // Hands the dialog the stored stamps as decimal strings, not as formatted
                    // dates.
                    timeLongDialog.setStartEndDate(
                        "${Constants.LONG_RENT_TIME_DATA_START}",
                        "${Constants.LONG_RENT_TIME_DATA_END}"
                    ).show()
                }
            }
        }
    }

    private fun initCarList() {
        mVehicleLongRentalAdapter =
            VehicleLongRentalAdapter(arrayListOf(), isRentTime)
        mDataBind.rlvVehicleLongRentalList.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(12.dp, 8.dp))
            adapter = mVehicleLongRentalAdapter
        }
        adapterOnClick()
    }

    private fun onRefreshLoadMore() {

        // Pull-to-refresh asks again with the stored range but without the fourth argument that
        // onLoadRetry passes. finishRefresh runs at once and does not wait for the reply.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getLongRentList(
                true,
                Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END)
            mDataBind.listSmartRefresh.finishRefresh()
        }
    }

    fun adapterOnClick() {
        mVehicleLongRentalAdapter.setOnItemClickListener { adapter, view, i ->
            if (AndroidUtil.isFastClick()) {
                val carInfor: JHLine = adapter.getItem(i) as JHLine
                val item = Intent(mContext, VehicleDetailsActivity::class.java)
                item.putExtra("lineName", carInfor.line?.name)
                // markId is given the model id as a nullable number, and modelIds is given the
                // same id as a string. For modelIds, a missing model or id becomes the text
                // "null".
                item.putExtra("markId", carInfor.model?.id)
                item.putExtra("modelIds", carInfor.model?.id.toString())
                item.putExtra("longRent", true)
                startActivity(item)
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.longRentList.observe(this, Observer { data ->
            dataList(data)
        })
    }

    private fun dataList(mList: List<JHLine>) {

        // The empty page appears only when the first page is empty. An empty later page leaves the
        // current list visible.
        if (mList.size == 0 && mViewModel.page == 1) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvVehicleLongRentalList.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvVehicleLongRentalList.visibility = View.VISIBLE
            // setNewInstance replaces the whole list rather than adding to it.
            mVehicleLongRentalAdapter.setNewInstance(mList.toMutableList())
        }
        // Every delivery marks the list as fully loaded, so the footer shows no more data.
        mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }

    override fun onLoadRetry() {
        mViewModel.getLongRentList(
            true,
            Constants.LONG_RENT_TIME_DATA_START,
            Constants.LONG_RENT_TIME_DATA_END,
            true)
    }

    override fun onRefresh() {
    }

    override fun onLoadMore() {
    }

    override fun onResume() {
        JCoreInterface.onResume(this)
        super.onResume()
        // When both stamps are zero, no range has been chosen or set yet, so a default is built.
        // Otherwise the stored range is only shown.
        if (Constants.LONG_RENT_TIME_DATA_START == 0 && Constants.LONG_RENT_TIME_DATA_END == 0) {
            initDate(true)
        } else {
            initDate(false)
        }
        // The list is reloaded on every resume, including the first one right after initView.
        onLoadRetry()
    }

    // Picks the first half-hour slot of today after (now + 2h) as the default start;
    // if none is left today, falls back to tomorrow's first slot.
    private fun initDate(isCode: Boolean) {
        // The earliest allowed start is now plus two hours, in seconds. It is also saved in
        // AndroidUtil.CALENDAR_LONG_DATA_START.
        AndroidUtil.CALENDAR_LONG_DATA_START = System.currentTimeMillis() / 1000 + 2 * 3600
        val time = AndroidUtil.CALENDAR_LONG_DATA_START

        if (isCode) {
            // Builds 48 half-hour slot stamps, 00:00 through 23:30, on the calendar day of time.
            // Hours under 10 are zero-padded so every "date HH:mm" string has the same shape.
            val listDate = arrayListOf<String>()
            for (hour in 0..23) {
                if (hour < 10) {
                    val ten = "0$hour"
                    listDate.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(time.toString())} $ten:00"))
                    listDate.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(time.toString())} $ten:30"))
                } else {
                    listDate.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(time.toString())} $hour:00"))
                    listDate.add(VehicleTimeDialog.dateToStampFour("${VehicleTimeDialog.stampToDate(time.toString())} $hour:30"))
                }
            }

            for (i in listDate.indices) {
                // This test does not depend on i, so it decides everything on the first pass. If
                // even 23:30 is before time, the start becomes tomorrow's 00:00 (slot 0 plus one
                // day). The end uses slot 0 plus 31 days, which is 30 days after that start. For
                // example, a time of 23:45 gives a start of tomorrow 00:00 and an end 30 days
                // later.
                if (listDate[listDate.size - 1].toLong() < time) {
                    Constants.LONG_RENT_TIME_DATA_START =
                        listDate[0].toInt() + 24 * 3600
                    Constants.LONG_RENT_TIME_DATA_END =
                        listDate[i].toInt() + 31 * 24 * 3600
                    break
                } else {
                    // Takes the first slot strictly later than time, with the end 30 days after
                    // it. For example, if it is 13:10 now, time is 15:10, so the start is 15:30
                    // and the end is 15:30 thirty days later.
                    if (listDate[i].toLong() > time) {
                        Constants.LONG_RENT_TIME_DATA_START =
                            listDate[i].toInt()
                        Constants.LONG_RENT_TIME_DATA_END =
                            listDate[i].toInt() + 30 * 24 * 3600
                        break
                    }
                }
            }
            // Both branches show the range that is currently stored.
            fillData(
                Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END
            )
        } else {
            fillData(
                Constants.LONG_RENT_TIME_DATA_START,
                Constants.LONG_RENT_TIME_DATA_END
            )
        }
    }

    /**
     * Turns each stamp back into a string and formats it with stampToDateSix for the two date
     * labels.
     */
    private fun fillData(startTimes: Int, endTimes: Int) {
        mDataBind.tvLongRentalDateStart.text =
            VehicleTimeDialog.stampToDateSix(startTimes.toString())
        mDataBind.tvLongRentalDateEnd.text =
            VehicleTimeDialog.stampToDateSix(endTimes.toString())
    }

}
