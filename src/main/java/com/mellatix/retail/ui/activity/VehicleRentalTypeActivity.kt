/*
 * Shows one category of rental vehicles, picked by the "type" intent extra, as a single-column
 * list that the view model loads for the pick-up and return times held in Constants. initView maps
 * the type to a recommend id, fills the header and wires up the time/address overlay fragment,
 * then calls onLoadRetry for the first load. The view model's recommendList feeds the adapter
 * through dataList, and the same list is then sent off as a coupon query. The coupon answer
 * arrives on activityCouponRecommendList and marks the adapter's rows that have a coupon. The
 * overlay is shown and hidden through flSelectTimeAddress's visibility, and every hide also
 * switches the status bar back with fullScreen(false).
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityVehicleRentalTypeBinding
import com.mellatix.retail.dialog.VehicleLongTimeDialog
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.VehicleRentalTypeAdapter
import com.mellatix.retail.ui.fragment.SelectTimeAddressFragment
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.utils.TopStatusBar
import com.mellatix.retail.viewmodel.GlobalData
import com.mellatix.retail.viewmodel.VehicleRentalTypeVM
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ModelArr
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 全部车系
 */
class VehicleRentalTypeActivity :
    BaseDbActivity<VehicleRentalTypeVM, ActivityVehicleRentalTypeBinding>() {

    /*全部车型*/
    private val mVehicleRentalTypeAdapter: VehicleRentalTypeAdapter by lazy { VehicleRentalTypeAdapter(arrayListOf()) }

    private lateinit var timeLongDialog: VehicleLongTimeDialog

    /*选择时间和地址*/
    private lateinit var mSelectTimeAddressFragment: SelectTimeAddressFragment

    /**
     * 列表类型，决定推荐ID和图标
     */
    private var type = 0;
    /**
     * Id passed to every getRecommendList call; set only in initView from type, so a type other
     * than 0, 1 or 2 keeps it at 0 and leaves the icon unset.
     */
    private var mRecommendId = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, false)
        // The type must be read before the when block below, which turns it into mRecommendId.
        type = intent.getIntExtra("type", 0)
        timeLongDialog = VehicleLongTimeDialog.getInstance(mContext)
        mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET
        mDataBind.tvCarRentalDateStart.text =
            VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_START.toString())
        mDataBind.tvCarRentalDateEnd.text =
            VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_END.toString())

        mSelectTimeAddressFragment = SelectTimeAddressFragment()
        TimeDateUtils.addFragment(this, R.id.flSelectTimeAddress, mSelectTimeAddressFragment)
        mSelectTimeAddressFragment.setSelectDataCallBack(object :
            SelectTimeAddressFragment.OnSelectData {
            // The start and end values are passed as strings to stampToDateFive, just like the
            // Constants values shown on start; the address is always reread from
            // Constants.ADDRESS_STREET.
            override fun selected(startDate: Int, endDate: Int, isSend: Boolean) {
                GlobalData.isSend = isSend
                if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                    mDataBind.flSelectTimeAddress.visibility = View.GONE
                    //切换状态栏
                    TopStatusBar.fullScreen(mContext, false)
                }
                mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET
                mDataBind.tvCarRentalDateStart.text =
                    VehicleTimeDialog.stampToDateFive(startDate.toString())
                mDataBind.tvCarRentalDateEnd.text =
                    VehicleTimeDialog.stampToDateFive(endDate.toString())
            }

            override fun onClickState(tipsContent: String) {
                if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                    mDataBind.flSelectTimeAddress.visibility = View.GONE
                    //切换状态栏
                    TopStatusBar.fullScreen(mContext, false)
                }
            }
        })
        //按类型设置推荐ID和图标
        when (type) {
            // Type 0 maps to recommend id 3, type 1 to id 1 and type 2 to id 2.
            0 -> {
                mRecommendId = 3
                mDataBind.ivVehicleRentalTypeIcon.setImageResource(R.mipmap.ic_vehicle_rental_type_0)
            }
            1 -> {
                mRecommendId = 1
                mDataBind.ivVehicleRentalTypeIcon.setImageResource(R.mipmap.ic_vehicle_rental_type_1)
            }
            2 -> {
                mRecommendId = 2
                mDataBind.ivVehicleRentalTypeIcon.setImageResource(R.mipmap.ic_vehicle_rental_type_2)
            }
        }
        mDataBind.listSmartRefresh.setEnableLoadMore(false)
        // Pull-to-refresh reloads page data with the current mRecommendId and the Constants times,
        // and the refresh indicator is closed at once instead of waiting for the result.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getRecommendList(
                isRefresh = true,
                mRecommendId,
                Constants.TIME_DATA_START,
                Constants.TIME_DATA_END
            )
            mDataBind.listSmartRefresh.finishRefresh()
        }
        typeList()
        // The first load goes through onLoadRetry, so the first request and a retry send the same
        // arguments.
        onLoadRetry()
    }

    override fun onBindViewClick() {
        setOnclickNoRepeat(
            mDataBind.rlGoBackButton,
            mDataBind.rllEditAddressTime,
            mDataBind.flSelectTimeAddress
        ) {
            when (it.id) {
                R.id.rlGoBackButton -> {
                    finish()
                }
                R.id.rllEditAddressTime -> {
                    // Opening the overlay switches the status bar with fullScreen(true); every
                    // path that hides it calls fullScreen(false).
                    TopStatusBar.fullScreen(this, true)
                    if (mDataBind.flSelectTimeAddress.visibility == View.GONE) {
                        mDataBind.flSelectTimeAddress.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * 全部车型
     */
    private fun typeList() {
        mDataBind.rlvVehicleRentalTypeList.apply {
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
            addItemDecoration(GridItemDecoration(12.getDp(), 8.getDp()))
            adapter = mVehicleRentalTypeAdapter
        }
        adapterOnClick()
    }

    private fun adapterOnClick() {
        // The detail screen only opens when AndroidUtil.isFastClick() returns true; the model id
        // goes out twice, as "markId" in its own type and as the string "modelIds", and "longRent"
        // is always false here.
        mVehicleRentalTypeAdapter.setOnItemClickListener { adapter, view, position ->
            if (AndroidUtil.isFastClick()) {
                val item = mVehicleRentalTypeAdapter.getItem(position)

                val intent = Intent(
                    mContext,
                    VehicleDetailsActivity::class.java
                )
                intent.putExtra("lineName", item.line?.name)
                intent.putExtra("markId", item.model?.id)
                intent.putExtra("modelIds", item.model?.id.toString())
                intent.putExtra("longRent", false)
                startActivity(intent)
            }
        }
    }

    override fun onRequestSuccess() {
        // dataList runs first, so the loop below reads the adapter's new rows; the coupon query is
        // only sent when the list is not empty.
        mViewModel.recommendList.observe(this) {
            dataList(it)
            if (it.isNotEmpty()) {
                val mJHCouponActivity = JHCouponActivity()

                val modelArr: ArrayList<ModelArr> = ArrayList()
                for (i in 0 until mVehicleRentalTypeAdapter.data.size) {
                    val modelsItem = ModelArr()
                    modelsItem.modelId = mVehicleRentalTypeAdapter.data[i].model?.id
                    modelsItem.shopId = mVehicleRentalTypeAdapter.data[i].shop?.id
                    // The price comes from each row's goods with a non-null assertion.
                    modelsItem.money = mVehicleRentalTypeAdapter.data[i].goods!!.price
                    modelArr.add(modelsItem)
                }
                mJHCouponActivity.startTime = Constants.TIME_DATA_START
                mJHCouponActivity.endTime = Constants.TIME_DATA_END
                mJHCouponActivity.modelArr = modelArr
                mViewModel.getActivityCouponRecommendList(mJHCouponActivity)
            }
        }
        mViewModel.activityCouponRecommendList.observe(this) {
            // For each row, the first answer entry whose modelId matches and has a dtoCoupon sets
            // the label and amount, and break ends only the search for that row. If entries A
            // (modelId 5, no coupon) and B (modelId 5, coupon 20) come back, row 5 skips A and
            // takes 20 from B.
            for (line in mVehicleRentalTypeAdapter.data) {
                for (i in it.indices) {
                    if (it[i].modelId == line.model?.id) {
                        if (it[i].dtoCoupon != null) {
                            line.couponLabel = true
                            line.couponAmount = it[i].dtoCoupon!!.couponMoney
                            break
                        }
                    }
                }
            }
            mVehicleRentalTypeAdapter.notifyDataSetChanged()
        }
        // Long-rent results share the empty-page and list logic, but no coupon query is sent for
        // them.
        mViewModel.longRentList.observe(this) {
            dataList(it)
        }

    }

    /**
     * An empty list on page 1 shows the empty view; an empty list on any other page still replaces
     * the adapter's data with nothing.
     */
    private fun dataList(mList: List<JHLine>) {
        //当前页无数据且为第一页，显示空数据图
        if (mList.size == 0 && mViewModel.page == 1) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvVehicleRentalTypeList.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvVehicleRentalTypeList.visibility = View.VISIBLE
            mVehicleRentalTypeAdapter.setNewInstance(mList.toMutableList())
        }

        //当数据小于分页pageSize数量时，关闭上拉加载
        if (mList.size < 10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    override fun onLoadRetry() {
        mViewModel.getRecommendList(
            isRefresh = true,
            mRecommendId,
            Constants.TIME_DATA_START,
            Constants.TIME_DATA_END,
            true
        )
    }

    /**
     * Failed requests are not handled on this screen.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open time/address overlay and restores the status bar; only
            // when the overlay is already gone does it close the screen, and in both cases the key
            // counts as handled.
            if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                mDataBind.flSelectTimeAddress.visibility = View.GONE
                TopStatusBar.fullScreen(mContext, false)
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
