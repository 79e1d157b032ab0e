/*
 * Shows a paged list of received coupons, filtered by a status string read from the fragment
 * arguments. Every request goes through the view model's getReceiveCouponList, with a flag that
 * marks a first-page load. Pull-to-refresh, retry, resume and the delayed auto-refresh on becoming
 * visible all ask for the first page, and load-more asks for the next one. The observer set in
 * onRequestSuccess switches between the empty placeholder and the list, and stops load-more once a
 * page comes back empty. Tapping a row's description button keeps at most one row's clickStatus
 * set.
 */
package com.mellatix.retail.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.FragmentCouponListBinding
import com.mellatix.retail.ui.adapter.CouponLookListAdapter
import com.mellatix.retail.viewmodel.CouponVM
import com.dramevex.library.common.base.BaseDbFragment
import com.dramevex.library.common.ext.getDp
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

class CouponLookFragment : BaseDbFragment<CouponVM, FragmentCouponListBinding>(){
    /**
     * Sent with every list request; stays empty until initView copies it from the arguments.
     */
    var dataStatus = ""
    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment; it is
     * used only to delay the auto-refresh.
     */
    var mHandler = Handler()
    /**
     * Lazy, so the adapter is built on first use in listView; it starts empty and later pages fill
     * it.
     */
    private val mCouponLookListAdapter: CouponLookListAdapter by lazy {
        CouponLookListAdapter(
            arrayListOf(),
        )
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Starts the refresh 200 ms after the page becomes visible; with animation-only set to
            // false, the refresh listener below runs and reloads the first page.
            mHandler.postDelayed({
                mDataBind.listSmartRefresh.autoRefresh(0, 300, 1f, false)
            }, 200)
        }
    }

    override fun onResume() {
        super.onResume()
        mRefreshData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Requires a "status" string argument; if it is missing, the !! throws here.
        dataStatus = arguments?.getString("status")!!

        mDataBind.listSmartRefresh.setOnRefreshListener {
            mRefreshData()
            mDataBind.listSmartRefresh.finishRefresh()
        }

        mDataBind.listSmartRefresh.setOnLoadMoreListener {
            mLoadMoreData()
            // The footer's final state is set again by the observer in onRequestSuccess once data
            // arrives.
            mDataBind.listSmartRefresh.finishLoadMore()
        }
        listView()
        onLoadRetry()
    }

    /**
     * 设置列表样式
     */
    fun listView(){
        mDataBind.rlvOrderList.run {
            layoutManager = LinearLayoutManager(context)
            // 保持宽高固定
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(12.getDp(), 8.getDp()))
            adapter = mCouponLookListAdapter
            mCouponLookListAdapter.addChildClickViewIds(R.id.rlCouponDescriptionBtn)

            mCouponLookListAdapter.setOnItemChildClickListener { adapter,view, i ->
                when (view.id) {
                    R.id.rlCouponDescriptionBtn -> {
                        // Toggle rule, for rows A, B and C with B open: tapping B closes every
                        // row, and tapping C clears B and opens C, so at most one description is
                        // open.
                        if (mCouponLookListAdapter.data[i].clickStatus) {
                            mCouponLookListAdapter.data.forEach {
                                it.clickStatus = false
                            }
                        } else {
                            mCouponLookListAdapter.data.forEach {
                                it.clickStatus = false
                            }
                            mCouponLookListAdapter.data[i].clickStatus = true
                        }
                        // Rebinds every row because more than one row's flag may have changed.
                        mCouponLookListAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    private fun mRefreshData() {
        try {
            // Passing true marks a first-page load; any exception thrown here is printed and
            // ignored.
            mViewModel.getReceiveCouponList(true,dataStatus)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun mLoadMoreData() {
        mViewModel.getReceiveCouponList(false,dataStatus)
    }


    override fun onRequestSuccess() {
        mViewModel.receiveCouponList.observe(this) {
            // The placeholder shows only when the first page is empty; an empty later page, such
            // as page 3, leaves the current list visible.
            if (it.records.size == 0 && mViewModel.page == 1){
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvOrderList.visibility = View.GONE
            }else{
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvOrderList.visibility = View.VISIBLE
                mCouponLookListAdapter.loadListSuccess(
                    mViewModel.page,
                    it.records,
                    mDataBind.listSmartRefresh
                )
                mCouponLookListAdapter.notifyDataSetChanged()
            }
            // Any empty page, the first included, turns off further load-more.
            if (it.records.size  == 0) {
                mDataBind.listSmartRefresh.finishLoadMoreWithNoMoreData()
            } else {
                mDataBind.listSmartRefresh.finishLoadMore()
            }
        }
    }

    override fun onLoadRetry() {
        mViewModel.getReceiveCouponList(true,dataStatus, true)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
    }
}
