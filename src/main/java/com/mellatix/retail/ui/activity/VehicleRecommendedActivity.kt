/*
 * Shows a promotional banner and a paged list of vehicle SKUs tied to it, then marks the listed
 * SKUs that have a coupon. onLoadRetry requests the advert. The advert's observer stores its
 * objectId and requests the car list. dataList merges each page into the adapter and sends every
 * listed SKU id and price off to fetch coupons. The coupon observer flags matching rows and
 * redraws the list. Pull-to-refresh and load-more reuse the stored objectId, so they only target
 * the right advert once it has loaded.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityVehicleRecommendedBinding
import com.mellatix.retail.global.Constants
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.ui.adapter.AdvCarListAdapter
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.VehicleRecommendedVM
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import com.mellatix.retail.viewmodel.model.coupon.ProductSkuArr
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.divider
import com.dramevex.library.common.ext.getColorExt
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.net.entity.base.LoadStatusEntity
import com.dramevex.library.common.util.decoration.DividerOrientation
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class VehicleRecommendedActivity : BaseDbActivity<VehicleRecommendedVM, ActivityVehicleRecommendedBinding>() {
    /**
     * Holds the advert's objectId and stays 0 until the advert observer runs, so a refresh before
     * that requests cars for id 0.
     */
    private var mSelectAttributeId: Int = 0
    /**
     * One request object is reused, and its SKU list is replaced each time dataList runs.
     */
    private lateinit var mCouponList: JHCouponActivity
    override fun initView(savedInstanceState: Bundle?) {
        mCouponList = JHCouponActivity()
        mToolbar.hideTitleBar()
        initCarList()
        // Starts the chain by requesting the advert; every later request follows from its
        // observer.
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.infoAdvertising.observe(this) {
            mSelectAttributeId = it.objectId

            mDataBind.tvAdvertisingRemark.text= it.remark

            GlideUtils.load(mContext, mDataBind.ivAdvertisingIcon, ImageUtil.getImageUrl(it.imageUrl))
            // Each advert emission reloads the car list for that advert's objectId.
            mViewModel.getRightCarListData(true,it.objectId,Constants.TIME_DATA_START, Constants.TIME_DATA_END)
        }

        mViewModel.rightCarListData.observe(this){
            dataList(it.records)
        }

        mViewModel.activityCouponList.observe(this) {
            // For each row, the coupon results are scanned for an entry whose keyId equals the
            // row's productSkuId and whose dtoCoupon is present; the first hit sets the flag and
            // ends the scan. Flags are only ever set here, never cleared.
            for (ocs: ShopProductSku in mRightCatListAdapter.data) {
                val length: Int = it.size
                for (i: Int in 0 until length) {
                    if (it[i].keyId == ocs.productSkuId) {
                        if (it[i].dtoCoupon != null) {
                            ocs.couponLabel = true
                            break
                        }
                    }
                }
            }
            // Redraws every row, since any of them may have been flagged.
            mRightCatListAdapter.notifyDataSetChanged()
        }

    }

    private fun dataList(mList: ArrayList<ShopProductSku>) {
        // Page 1 replaces the list; any other page is appended.
        if (mViewModel.page == 1) {
            mRightCatListAdapter.setList(mList)
        }else {
            mRightCatListAdapter.addData(mList)
        }
        if (mRightCatListAdapter.data.size == 0) {
            mDataBind.llEmptyPage.visibility = View.VISIBLE
            mDataBind.rlvCarListTwo.visibility = View.GONE
        }else {
            mDataBind.llEmptyPage.visibility = View.GONE
            mDataBind.rlvCarListTwo.visibility = View.VISIBLE
        }
        // A page with fewer than 10 rows counts as the last one: 7 rows stops load-more, while
        // exactly 10 keeps it on.
        if (mList.size < 10) {
            mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
        }
        //设置优惠券标题
        if (mRightCatListAdapter.data.size > 0) {
            // Built from the whole adapter list, not just the new page, so after page 3 the coupon
            // request covers every row loaded so far.
            var list: ArrayList<ProductSkuArr> = java.util.ArrayList()
            var arr: ProductSkuArr
            for (ocs: ShopProductSku in mRightCatListAdapter.data) {
                arr = ProductSkuArr()
                arr.productSkuId = ocs.productSkuId
                arr.money = ocs.money
                list.add(arr)
            }
            mCouponList.startTime = Constants.TIME_DATA_START
            mCouponList.endTime = Constants.TIME_DATA_END
            mCouponList.productSkuArr = list
            mViewModel.getActivityCouponList(mCouponList)
        }
    }

    override fun onLoadRetry() {
        mViewModel.getInfoAdvertising_2()
    }

    override fun onBindViewClick() {
        arrayOf(mDataBind.rlBack,mDataBind.layoutTimeStart, mDataBind.layoutTimeEnd).setOnclickNoRepeat { v ->
            when (v.id) {
                R.id.rlBack -> onBackPressed()
            }
        }
    }

    /**
     * Created on first use in initCarList, before any data arrives.
     */
    private val mRightCatListAdapter by lazy { AdvCarListAdapter(arrayListOf()) }

    private fun initCarList() {
        mDataBind.listSmartRefresh.setOnRefreshListener(OnRefreshListener {
            mViewModel.getRightCarListData(true,mSelectAttributeId,Constants.TIME_DATA_START, Constants.TIME_DATA_END)
            // The spinner is closed right after the request is started, without waiting for the
            // data.
            mDataBind.listSmartRefresh.finishRefresh()
        })

        mDataBind.listSmartRefresh.setOnLoadMoreListener(OnLoadMoreListener {
            // Passing false asks for a following page rather than a fresh one, and dataList then
            // appends the result.
            mViewModel.getRightCarListData(false,mSelectAttributeId,Constants.TIME_DATA_START, Constants.TIME_DATA_END)
            mDataBind.listSmartRefresh.finishLoadMore()
        })

        mDataBind.rlvCarListTwo.apply {
            layoutManager = LinearLayoutManager(mContext)
            setHasFixedSize(true)
            divider {
                setColor(getColorExt(R.color.gray_F5F8FA))
                setDivider(10.getDp())
                orientation = DividerOrientation.VERTICAL
            }
            adapter = mRightCatListAdapter
        }
        mRightCatListAdapter.setOnItemClickListener { adapter, view, position ->
            val mItem = mRightCatListAdapter.getItem(position)
            // The details screen (as every vehicle list opens it) reads the model and series name and leads on to the order screen.
            val intent = Intent(this@VehicleRecommendedActivity, VehicleDetailsActivity::class.java)
            intent.putExtra("lineName", mItem.carName)
            intent.putExtra("markId", mItem.productId)
            // The same productId is sent twice, once as its own type under markId and once as a
            // string under modelIds.
            intent.putExtra("modelIds", mItem.productId.toString())
            intent.putExtra("longRent", false)
            startActivity(intent)
        }
    }

    /**
     * Paging is driven by the listeners set in initCarList, so this base hook stays empty.
     */
    override fun onLoadMore() {}

    override fun onRefresh() {}

    override fun onRequestError(loadStatus: LoadStatusEntity) {}

}
