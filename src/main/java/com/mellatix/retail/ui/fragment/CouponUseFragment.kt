/*
 * Lists the user's coupons of the status given in the "status" argument, paged through CouponVM
 * with pull-to-refresh and load-more. Requests pass true on refresh and false on load-more, and
 * the observer set in onRequestSuccess then fills the adapter or shows the empty page. The
 * description row toggles a single expanded item, and the other registered buttons open
 * UseCouponActivity with the coupon id. initView ends with onLoadRetry, which makes the first
 * request.
 */
package com.mellatix.retail.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentCouponListBinding
import com.mellatix.retail.ui.activity.UseCouponActivity
import com.mellatix.retail.ui.adapter.CouponUseListAdapter
import com.mellatix.retail.viewmodel.CouponVM
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration

/**
 * 我的优惠券 - 待使用 (the tab CouponActivity builds at 0 with status "1"): the user's unused coupons, each with
 * its rules (expand/collapse) and a "use" button that opens the vehicles the coupon applies to.
 */
class CouponUseFragment : BaseDbFragment<CouponVM, FragmentCouponListBinding>() {
    /**
     * Sent with every list request, so it must be set in initView before the first one.
     */
    var dataStatus = ""
    private val mCouponUseListAdapter: CouponUseListAdapter by lazy { CouponUseListAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        // Throws when the fragment was created without a "status" argument.
        dataStatus = arguments?.getString("status")!!
        mDataBind.listSmartRefresh.setOnRefreshListener {
            mViewModel.getReceiveCouponList(true, dataStatus)
            // Closes the indicator as soon as the request is issued.
            mDataBind.listSmartRefresh.finishRefresh()
        }
        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mViewModel.getReceiveCouponList(false, dataStatus)
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(12.getDp(), 8.getDp()))
            adapter = mCouponUseListAdapter
        }
        mCouponUseListAdapter.addChildClickViewIds(
            R.id.rlCouponDescriptionBtn, R.id.rtvCashCouponsBtn, R.id.rtvFullDiscountCouponBtn, R.id.rtvDiscountCouponBtn
        )
        mCouponUseListAdapter.setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.rlCouponDescriptionBtn -> {
                    // Read before every item is cleared, so tapping the open item closes it and
                    // tapping another opens that one alone: at most one item is expanded.
                    val open = mCouponUseListAdapter.data[i].clickStatus
                    mCouponUseListAdapter.data.forEach { it.clickStatus = false }
                    mCouponUseListAdapter.data[i].clickStatus = !open
                    mCouponUseListAdapter.notifyDataSetChanged()
                }
                else -> startActivity(
                    Intent(context, UseCouponActivity::class.java)
                        .putExtra("couponId", mCouponUseListAdapter.data[i].couponId)
                )
            }
        }
        onLoadRetry()
    }

    override fun onRequestSuccess() {
        mViewModel.receiveCouponList.observe(this) {
            // Only an empty first page shows the empty view; an empty later page leaves the list
            // unchanged.
            if (it.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                mCouponUseListAdapter.loadListSuccess(mViewModel.page, it.records, mDataBind.listSmartRefresh)
            }
            // Any empty page, first or later, marks that no more data can be loaded.
            if (it.records.size == 0) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.listSmartRefresh.finishLoadMore()
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.getReceiveCouponList(true, dataStatus, true)
    }
}
