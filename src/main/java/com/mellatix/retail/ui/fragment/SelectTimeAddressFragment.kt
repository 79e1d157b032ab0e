/*
 * Lets the user choose a delivery address on a map picker screen and a start/end time range in a
 * dialog, keeps the choices in the shared static fields of Constants, and shows them in the bound
 * views. initView reads the checkbox state from GlobalData, builds the time dialog, and draws the
 * stored values through fillData. The dialog callback and the map result both write into Constants
 * and then refresh the views. The confirm button and the mask hand their events to the
 * OnSelectData callback, so setSelectDataCallBack has to run before either one is tapped.
 */
package com.mellatix.retail.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle

import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentSelectTimeAddressBinding
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.CityData
import com.mellatix.retail.global.Constants
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.HomeViewModel
import com.mellatix.retail.viewmodel.model.base.Address
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.setOnclickNoRepeat

import jiguang.chat.location.activity.MapPickerActivity

/**
 * Describe:  选择时间地址
 */
class SelectTimeAddressFragment : BaseDbFragment<HomeViewModel, FragmentSelectTimeAddressBinding>() {

    /**
     * Lateinit, so it is only set by setSelectDataCallBack; reading it before that call throws.
     */
    private lateinit var onDateSelected: OnSelectData
    private lateinit var mSendAddress: Address
    private lateinit var timeDialog: VehicleTimeDialog

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.apply {
            cbGetVehicle.isChecked = GlobalData.isSend
        }

        mSendAddress = Address()

        // The dialog is built once here and reused on every time click. Its callback turns each
        // chosen string into an Int stamp with dateToStampFour, stores both in Constants so they
        // outlast this fragment, and then redraws the views.
        timeDialog = VehicleTimeDialog.getInstance(activity)
        timeDialog.setOnDateSelected(object : VehicleTimeDialog.OnDateSelected {
            override fun selected(startTime: String, endTime: String) {

                Constants.TIME_DATA_START =
                    VehicleTimeDialog.dateToStampFour(startTime).toInt()

                Constants.TIME_DATA_END =
                    VehicleTimeDialog.dateToStampFour(endTime).toInt()

                fillData(Constants.TIME_DATA_START, Constants.TIME_DATA_END)
            }
        })

        // The first draw uses whatever range and street Constants already hold, for example values
        // left there by an earlier visit.
        fillData(Constants.TIME_DATA_START, Constants.TIME_DATA_END)

    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.llSelectAddress, mDataBind.llChoiceStartEndTime,
            mDataBind.rtvConfirmTheSelection, mDataBind.tvSelectTDLayoutMask
        ) {
            when (it.id) {

                //选择收货地点
                R.id.llSelectAddress -> {
                    val intent = Intent(activity, MapPickerActivity::class.java)
                    intent.putExtra("getAddr", true)
                    intent.putExtra("sendLocation", true)
                    // Request code 1997 must match the check in onActivityResult, or the picked
                    // address is ignored.
                    startActivityForResult(intent, 1997)
                }

                //选择取车时间
                R.id.llChoiceStartEndTime -> {

                    // The dialog opens preset to the current stored range, passed as strings of
                    // the Int stamps.
                    timeDialog
                        .setStartEndDate(
                            Constants.TIME_DATA_START.toString(),
                            Constants.TIME_DATA_END.toString()
                        )
                        .show()

                }

                //确认选择
                R.id.rtvConfirmTheSelection -> {
                    if (onDateSelected != null) {
                        onDateSelected.selected(
                            Constants.TIME_DATA_START,
                            Constants.TIME_DATA_END,
                            mDataBind.cbGetVehicle.isChecked
                        )
                    }
                }

                R.id.tvSelectTDLayoutMask -> {
                    if (onDateSelected != null) {
                        onDateSelected.onClickState("这是遮罩部分")
                    }
                }



            }
        }


    }

    /**
     * Must be called before the confirm button or the mask can be used.
     */
    fun setSelectDataCallBack(onDateSelected: OnSelectData) {
        this.onDateSelected = onDateSelected
    }


    //填充数据
    @SuppressLint("SetTextI18n")
    private fun fillData(startTimes: Int, endTimes: Int) {
        mDataBind.apply {

            // The street comes from Constants, so every redraw also shows the last picked address.
            tvDetailAddress.text = Constants.ADDRESS_STREET

            tvDateStart.text = VehicleTimeDialog.stampToDateTwo(startTimes.toString())
            tvDateEnd.text = VehicleTimeDialog.stampToDateTwo(endTimes.toString())

            // Each time line is the weekday string followed by the stampToDateFour text, built
            // from the same Int stamp.
            tvTimeStart.text = VehicleTimeDialog.getWeekString(startTimes.toLong()) + " " +
                    VehicleTimeDialog.stampToDateFour(startTimes.toString())
            tvTimeEnd.text = VehicleTimeDialog.getWeekString(endTimes.toLong()) + " " +
                    VehicleTimeDialog.stampToDateFour(endTimes.toString())

            // The duration label is worked out by the dialog helper from both stamps widened to
            // Long.
            tvDistanceTime.text = VehicleTimeDialog.getTimeDifference(startTimes.toLong(), endTimes.toLong())

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for this request is handled; a cancelled pick leaves Constants
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 1997) {
            if (null == data) return
            // A missing adCode reads as 0. When the lookup returns null, an empty Address is used
            // instead, so the province, city and district fields take its default values.
            val adCode = data.getIntExtra("adCode", 0)
            mSendAddress = (CityData.getLJAddressByAdCode(adCode)
                ?: Address())
            //地址
            Constants.ADDRESS_PROVINCEID = mSendAddress.provinceId
            Constants.ADDRESS_PROVINCENAME = mSendAddress.provinceName
            Constants.ADDRESS_CITYID = mSendAddress.cityId
            Constants.ADDRESS_CITYNAME = mSendAddress.cityName
            Constants.ADDRESS_DISTRICTID = mSendAddress.districtId
            Constants.ADDRESS_DISTRICTNAME = mSendAddress.districtName
            Constants.ADDRESS_STREET = data.getStringExtra("street").toString()
            // A missing latitude or longitude is stored as 0.0.
            Constants.ADDRESS_LATITUDE = data.getDoubleExtra("latitude", 0.0)
            Constants.ADDRESS_LONGITUDE = data.getDoubleExtra("longitude", 0.0)

            // Only the address view is redrawn here; the time views keep their text.
            mDataBind.tvDetailAddress.text = Constants.ADDRESS_STREET

        }

    }


    override fun onRequestSuccess() {

    }


    /**
     * selected receives the stored range plus the checkbox state, and onClickState receives a tip
     * string when the mask is tapped.
     */
    interface OnSelectData {
        //确定选择
        fun selected(
            startDate: Int,
            endDate: Int,
            isSend: Boolean
        )

        //点击操作
        fun onClickState(tipsContent:String)
    }


}
