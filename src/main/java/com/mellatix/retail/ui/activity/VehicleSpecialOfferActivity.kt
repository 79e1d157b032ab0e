/*
 * Shows a paged, pull-to-refresh list of vehicle SKUs with their minimum prices, then asks the
 * view model which loaded SKUs carry an activity coupon and flags those rows. Loading starts in
 * initView through onLoadRetry, and each page result reaches dataList, which fills the adapter,
 * toggles the empty view and sends one coupon request for all loaded rows. The coupon result then
 * walks the adapter data and sets couponLabel on matching rows. Both requests use the same start
 * and end time constants, and tapping a row opens the vehicle details screen.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityAdvCarlistBinding
import com.mellatix.retail.global.Constants
import com.mellatix.retail.ui.adapter.AdvCarListAdapter
import com.mellatix.retail.viewmodel.VehicleSpecialOfferVM
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ProductSkuArr
import com.mellatix.retail.viewmodel.model.order.OrderPeriod
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.dramevex.library.net.entity.base.LoadStatusEntity

class VehicleSpecialOfferActivity : BaseDbActivity<VehicleSpecialOfferVM, ActivityAdvCarlistBinding>() {
    private var periodList: ArrayList<OrderPeriod> = ArrayList()
    /**
     * Coupon request object built once in initView and reused for every page; dataList overwrites
     * its times and SKU list before each request.
     */
    private lateinit var mCouponList:JHCouponActivity
    private val mRightCatListAdapter: AdvCarListAdapter by lazy {
        AdvCarListAdapter(arrayListOf())
    }
    override fun initView(savedInstanceState: Bundle?) {
        mCouponList=JHCouponActivity()
        mToolbar.hideTitleBar()
        initCarList()
        // Loads the first page straight away, so the list fills without a pull gesture.
        onLoadRetry()

    }
    override fun onBindViewClick() {
        setOnclickNoRepeat(mDataBind.rlBack, mDataBind.layoutTimeStart, mDataBind.layoutTimeEnd) {
            when (it.id) {
                R.id.rlBack -> {
                    onBackPressed()
                }
            }

        }
    }

    private fun initCarList(){
        mDataBind.listSmartRefresh.setOnRefreshListener {
            onLoadRetry()
            // finishRefresh runs right after the request is issued, not when its result arrives.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            // Passes false where refresh and retry pass true, so the view model fetches the next
            // page instead of restarting.
            mViewModel.getListMinPriceData(false, Constants.TIME_DATA_START, Constants.TIME_DATA_END)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        mDataBind.rlvCarListTwo.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            divider {
                setColor(getColorExt(R.color.gray_F5F8FA))
                setDivider(10.dp)
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mRightCatListAdapter
        }
        mRightCatListAdapter.setOnItemClickListener { _, _, position ->
            val item = mRightCatListAdapter.getItem(position)
            // The details screen (as every vehicle list opens it) reads the model and series name and leads on to the order screen.
            val intent= Intent(mContext, VehicleDetailsActivity::class.java)
            // The details screen gets productId twice: as-is under markId and as a string under
            // modelIds.
            intent.putExtra("lineName", item.carName)
            intent.putExtra("markId", item.productId)
            intent.putExtra("modelIds", item.productId.toString())
            intent.putExtra("longRent", false)
            startActivity(intent)
        }
    }

    override fun onRequestSuccess() {
        // Observers are registered here, so each page result flows into dataList.
        mViewModel.listMinPriceData.observe(this) {
            dataList(it.records)
        }
        mViewModel.activityCouponList.observe(this) {

            // For each row, the inner loop stops at the first result whose keyId matches its
            // productSkuId and has a coupon; a label once set is never cleared here. Example: rows
            // 5 and 7 with only result 7 holding a coupon flag just row 7.
            for (i in mRightCatListAdapter.data) {
                for (j in it.indices) {
                    if (it[j].keyId == i.productSkuId) {
                        if (it[j].dtoCoupon !=null){
                            i.couponLabel=true
                            break
                        }
                    }
                }
            }
            mRightCatListAdapter.notifyDataSetChanged()
        }
    }

    private fun dataList(mList: ArrayList<ShopProductSku>) {
        // Page 1 replaces the rows, and later pages append to them.
        if (mViewModel.page == 1) {
            mRightCatListAdapter.setList(mList)
        } else {
            mRightCatListAdapter.addData(mList)
        }
        if (mRightCatListAdapter.data.size == 0) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvCarListTwo.visibility = View.GONE
        } else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvCarListTwo.visibility = View.VISIBLE
        }
        // An empty page tells the refresh layout that no more data exists, which stops further
        // load-more calls.
        if (mList.size == 0) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        // The coupon request covers every row in the adapter, not only the new page: 20 loaded
        // rows plus a 10-row page send 30 entries.
        if (mRightCatListAdapter.data.size > 0) {
            var mlist: ArrayList<ProductSkuArr> = ArrayList()
            for (i in mRightCatListAdapter.data) {
                var mProductSkuArr: ProductSkuArr = ProductSkuArr()
                mProductSkuArr.productSkuId = i.productSkuId
                mProductSkuArr.money = i.money
                mlist.add(mProductSkuArr)
            }
            mCouponList.startTime = Constants.TIME_DATA_START
            mCouponList.endTime = Constants.TIME_DATA_END
            mCouponList.productSkuArr = mlist
            mViewModel.getActivityCouponList(mCouponList)
        }
    }

    override fun onLoadRetry() {
        mViewModel.getListMinPriceData(true, Constants.TIME_DATA_START, Constants.TIME_DATA_END)
    }
    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }
    override fun onRefresh() {
    }

    override fun onLoadMore() {

    }
}
