/*
 * Lists the items a coupon can be used on, two per row, paging them through CouponVM, and opens a
 * vehicle details screen for a tapped item. initView connects pull-to-refresh and load-more to
 * getReceiveUseList with the coupon id taken from the intent, then onLoadRetry requests the first
 * batch. The observer that onRequestSuccess registers on receiveUseList either hands each page to
 * the adapter or shows the empty view.
 */
package com.mellatix.retail.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.mellatix.retail.databinding.ActivityUseCouponBinding
import com.mellatix.retail.ui.adapter.UseCouponAdapter
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.CouponVM
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.GridItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class UseCouponActivity : BaseDbActivity<CouponVM, ActivityUseCouponBinding>() {
    private val mUseCouponAdapter: UseCouponAdapter by lazy { UseCouponAdapter(arrayListOf()) }
    /**
     * Stays 0 until initView reads the "couponId" extra, which also falls back to 0 when absent;
     * every list request sends this value.
     */
    private var couponId: Int = 0//优惠券id
    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("使用优惠券")
        mToolbar.hideBottomLine()
        // Refresh passes curr = true and load more passes curr = false. Each spinner is closed
        // right after the request is sent, not when its data arrives.
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getReceiveUseList(curr = true, id = couponId)
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mViewModel.getReceiveUseList(curr = false, id = couponId)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        // Read before onLoadRetry so the first request carries the coupon id; the listeners above
        // only run later, so they see it too.
        couponId = intent.getIntExtra("couponId", 0)
        //优惠券列表
        couponList()
        onLoadRetry()
    }

    /**
     * 优惠券列表
     */
    private fun couponList() {

        mDataBind.rlvCouponList.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            setHasFixedSize(true)
        }
        mDataBind.rlvCouponList.addItemDecoration(
            GridItemDecoration(
                4.getDp(),
                8.getDp(),
            ))
        mDataBind.rlvCouponList.adapter = mUseCouponAdapter
        mUseCouponAdapter.setOnItemClickListener { _, _, position ->
            if (AndroidUtil.isFastClick()){
                var sku: ShopProductSku? = null
                // Keeps the last sku whose productId equals the item's firstProductId. With no
                // match, or a null sku list, sku stays null and the message below is shown
                // instead.
                mUseCouponAdapter.getItem(position).shopProductSkus?.forEach {
                    if (mUseCouponAdapter.getItem(position).firstProductId == it.productId){
                        sku = it
                    }
                }
                if (sku != null) {
                    // The details screen (as every vehicle list opens it) reads the model and its name and leads on to the order screen.
                    startActivity(Intent(mContext, VehicleDetailsActivity::class.java).apply {
                        this.putExtra("lineName", sku!!.carName)
                        // The same productId is sent twice, as markId (an Int) and as modelIds (a
                        // String).
                        this.putExtra("markId", sku!!.productId)
                        this.putExtra("modelIds", sku!!.productId.toString())
                        this.putExtra("longRent", false)
                    })
                } else {
                    showMsg("暂无可下单车辆")
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.receiveUseList.observe(this, Observer {
            // The empty view replaces the list only on page 1; for example, an empty page 3 leaves
            // the list visible and only marks that there is no more data.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvCouponList.visibility  = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvCouponList.visibility  = View.VISIBLE
                mUseCouponAdapter.loadListSuccess(
                    currPage = mViewModel.page,
                    dataList = it.records,
                    view = mDataBind.listSmartRefresh,
                )
                mUseCouponAdapter.notifyDataSetChanged()
            }
            // Any empty page ends paging with no-more-data, while a non-empty page only closes the
            // load-more footer.
            if (it.records.size == 0) mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData() else mDataBind.listSmartRefresh.finishLoadMore()
        })
    }


    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

    override fun onLoadRetry() {
        mViewModel.getReceiveUseList(true, couponId, true)
    }

    override fun onLoadMore() {

    }

    override fun onRefresh() {

    }
}
