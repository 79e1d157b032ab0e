/*
 * Shows a list of recommended vehicles for the rental period and pick-up address held in
 * Constants, with a time/address picker overlay and a scrolling text banner. initView fills the
 * header labels, embeds SelectTimeAddressFragment in the overlay, sets up the list and issues the
 * first request through onLoadRetry. Each page of results from mViewModel.recommendList goes to
 * dataList, which fills the adapter and then requests coupons for every listed item. The coupon
 * response is matched back onto the adapter items by model id. The overlay's visibility is always
 * switched together with TopStatusBar.fullScreen, true when shown and false when hidden.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityLimitedTimeLowPriceBinding
import com.mellatix.retail.dialog.VehicleTimeDialog
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.LimitedTimeLowPriceAdapter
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
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class LimitedTimeLowPriceActivity :
    BaseDbActivity<VehicleRentalTypeVM, ActivityLimitedTimeLowPriceBinding>() {
    /**
     * Created and attached in initView, so the non-null assertions there hold for the rest of the
     * screen's life.
     */
    private var mSelectTimeAddressFragment: SelectTimeAddressFragment? = null
    /**
     * Passed unchanged as recommendId in every getRecommendList call made here.
     */
    private val recommendId: Int = 10
    /**
     * Starts empty; dataList replaces or extends its data, and the coupon observer edits those
     * items in place.
     */
    private val mLimitedTimeLowPriceAdapter by lazy {
        LimitedTimeLowPriceAdapter(this, arrayListOf())
    }

    var mStarList = ArrayList<String>()

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.hideTitleBar()
        TopStatusBar.fullScreen(this, false)
        mDataBind.tvPickUpTheCarAddress.text = Constants.ADDRESS_STREET

        mDataBind.tvCarRentalDateStart.text =
            VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_START.toString())
        mDataBind.tvCarRentalDateEnd.text =
            VehicleTimeDialog.stampToDateFive(Constants.TIME_DATA_END.toString())

        mSelectTimeAddressFragment = SelectTimeAddressFragment()
        TimeDateUtils.addFragment(this, R.id.flSelectTimeAddress, mSelectTimeAddressFragment!!)
        mSelectTimeAddressFragment!!.setSelectDataCallBack(object :
            SelectTimeAddressFragment.OnSelectData {
            // Closes the overlay if it is open and rewrites the header from the picked values. It
            // does not request the list again; later requests still read Constants.TIME_DATA_START
            // and TIME_DATA_END.
            override fun selected(startDate: Int, endDate: Int, isSend: Boolean) {
                GlobalData.isSend = isSend
                if (mDataBind.flSelectTimeAddress.visibility == View.VISIBLE) {
                    mDataBind.flSelectTimeAddress.visibility = View.GONE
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
                    TopStatusBar.fullScreen(mContext, false)
                }
            }
        })

        // The last call starts the first load with isRefresh = true, so the first page replaces
        // the empty adapter.
        initTextBanner()
        initCarList()
        onRefreshLoadMore()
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
                // Opening the overlay switches full screen on first; every path that hides it
                // switches it off again.
                R.id.rllEditAddressTime -> {
                    TopStatusBar.fullScreen(this, true)
                    if (mDataBind.flSelectTimeAddress.visibility == View.GONE) {
                        mDataBind.flSelectTimeAddress.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.recommendList.observe(this) {
            dataList(it)
        }
        //优惠券
        mViewModel.activityCouponRecommendList.observe(this) {
            // For each item, the first coupon entry with the same model id and a non-null
            // dtoCoupon wins. Example: items with model ids 5 and 7 and coupons [{7, 20}] mark
            // only item 7, with couponAmount 20. Items with no match keep whatever values they
            // already had.
            for (model in mLimitedTimeLowPriceAdapter.data) {
                for (i in it.indices) {
                    if (it[i].modelId == model.model?.id && it[i].dtoCoupon != null) {
                        model.couponLabel = true
                        model.couponAmount = it[i].dtoCoupon!!.couponMoney
                        break
                    }
                }
            }

            // A full refresh is used because any row's label may have changed.
            mLimitedTimeLowPriceAdapter.notifyDataSetChanged()
        }
    }

    private fun initCarList() {
        mDataBind.rlvLimitedTimeLowPriceList.apply {
            // A staggered layout with one span lays the cards out as a single vertical column.
            layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }.setHasFixedSize(true)
        mDataBind.rlvLimitedTimeLowPriceList.addItemDecoration(GridItemDecoration(12.dp, 8.dp))
        mDataBind.rlvLimitedTimeLowPriceList.adapter = mLimitedTimeLowPriceAdapter
        adapterOnClick()
    }

    private fun dataList(mList: List<JHLine>) {

        // The empty page is shown only when the first page comes back empty. An empty later page
        // takes the else branch: it appends nothing and still sends a coupon request for the items
        // already shown.
        if (mList.isEmpty() && mViewModel.page == 1) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvLimitedTimeLowPriceList.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvLimitedTimeLowPriceList.visibility = View.VISIBLE
            // The first page replaces the adapter contents; later pages are appended to them.
            if (mViewModel.page == 1) {
                mLimitedTimeLowPriceAdapter.setNewInstance(mList.toMutableList())
            } else {
                mLimitedTimeLowPriceAdapter.addData(mList)
            }
            //创建赋值优惠券接口类
            val couponActivity = JHCouponActivity()
            val modelArrList = ArrayList<ModelArr>()

            // Builds entries from the whole adapter, not just the new page, so each coupon request
            // covers every item loaded so far. goods must be non-null on every item, or the !!
            // throws.
            for (i in mLimitedTimeLowPriceAdapter.data.indices) {
                val modelArr = ModelArr()
                modelArr.modelId = mLimitedTimeLowPriceAdapter.data[i].model?.id
                modelArr.shopId = mLimitedTimeLowPriceAdapter.data[i].shop?.id
                modelArr.money = mLimitedTimeLowPriceAdapter.data[i].goods!!.price
                modelArrList.add(modelArr)
            }
            couponActivity.startTime = Constants.TIME_DATA_START
            couponActivity.endTime = Constants.TIME_DATA_END
            couponActivity.modelArr = modelArrList
            mViewModel.getActivityCouponRecommendList(couponActivity)
        }
        // Checked in both branches. Example: a page of 7 items stops further load-more, and so
        // does an empty first page; a page of exactly 10 leaves load-more enabled.
        if (mList.size < 10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Also called from initView as the first load; it is the only request that passes isNoData =
     * true.
     */
    override fun onLoadRetry() {
        mViewModel.getRecommendList(
            isRefresh = true,
            recommendId = recommendId,
            startTime = Constants.TIME_DATA_START,
            endTime = Constants.TIME_DATA_END,
            isNoData = true
        )
    }

    override fun onLoadMore() {

    }

    override fun onRefresh() {

    }

    private fun onRefreshLoadMore() {
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getRecommendList(
                isRefresh = true,
                recommendId = recommendId,
                startTime = Constants.TIME_DATA_START,
                endTime = Constants.TIME_DATA_END
            )
            // finishRefresh runs as soon as the request is started, so the indicator does not wait
            // for the response; the results still arrive through the recommendList observer.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            // isRefresh = false asks for the next page, and dataList then appends it because the
            // view model's page is no longer 1.
            mViewModel.getRecommendList(
                isRefresh = false,
                recommendId = recommendId,
                startTime = Constants.TIME_DATA_START,
                endTime = Constants.TIME_DATA_END
            )
            mDataBind.listSmartRefresh.finishLoadMore()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    private fun adapterOnClick() {
        mLimitedTimeLowPriceAdapter.setOnItemClickListener { _, _, position ->
            if (AndroidUtil.isFastClick()) {
                val mLine = mLimitedTimeLowPriceAdapter.getItem(position)
                startActivity(Intent(mContext, VehicleDetailsActivity::class.java).apply {
                    putExtra("lineName", mLine.line?.name)
                    // markId carries the nullable Int id, while modelIds carries its string form.
                    // A missing model id yields the text "null" there.
                    putExtra("markId", mLine.model?.id)
                    putExtra("modelIds", mLine.model?.id.toString())
                    putExtra("longRent", true)
                })
            }
        }


    }

    //文本轮播需要的listdata
    private fun initTextBanner() {
        // Nine fixed entries are added each time this runs, then handed to the banner view in one
        // setDatas call.
        mStarList.add("用户 “100****0001” 正在关注")
        mStarList.add("用户 “100****0002” 正在关注")
        mStarList.add("用户 “100****0003” 正在关注")
        mStarList.add("用户 “100****0004” 正在关注")
        mStarList.add("用户 “100****0005” 正在关注")
        mStarList.add("用户 “100****0006” 正在关注")
        mStarList.add("用户 “100****0007” 正在关注")
        mStarList.add("用户 “100****0008” 正在关注")
        mStarList.add("用户 “100****0009” 正在关注")
        mDataBind.tbvBanner.setDatas(mStarList)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back first closes an open overlay, restoring non-full-screen mode; only when the overlay
        // is hidden does it finish the activity. The key is consumed in both cases.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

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

    override fun onResume() {
        super.onResume()
        // Paired with stopViewAnimator in onStop, so the banner animates only while the screen can
        // be seen.
        mDataBind.tbvBanner.startViewAnimator()
    }

    override fun onStop() {
        super.onStop()
        mDataBind.tbvBanner.stopViewAnimator()
    }

}
