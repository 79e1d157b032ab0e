/*
 * Shows a paged list of wallet flow records with pull-to-refresh and load-more, swapping to an
 * empty view when the first page is empty. Loading runs as a chain: onLoadRetry asks the view
 * model for wallet info, each walletInfo update then requests the list, and each
 * walletFlowListData update fills the adapter.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.mellatix.retail.databinding.ActivityMoneyDetailBinding
import com.mellatix.retail.ui.adapter.MoneyDetailAdapter
import com.mellatix.retail.viewmodel.MoneyDetailVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.util.SpaceItemDecoration
import com.dramevex.library.net.entity.base.LoadStatusEntity

/**
 * 提现记录
 */
class MoneyDetailActivity : BaseDbActivity<MoneyDetailVM, ActivityMoneyDetailBinding>() {
    /**
     * The adapter starts with an empty list and is created lazily on first use in listView.
     */
    private val mMoneyDetailAdapter: MoneyDetailAdapter by lazy { MoneyDetailAdapter(ArrayList()) }


    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("提现记录")
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        listView()
        // Starts the first load chain, so the list is only requested once wallet info has arrived.
        onLoadRetry()
    }

    fun listView() {
        mDataBind.rlvMoneyDetails.run {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            addItemDecoration(SpaceItemDecoration(16.dp, 0.dp))
            adapter = mMoneyDetailAdapter
        }
    }

    /**
     * Refresh passes true and load-more passes false; the observer reads mViewModel.page to tell
     * the first page from later ones.
     */
    override fun onRefresh() {
        mViewModel.getWalletFlowList(true)
    }

    override fun onLoadMore() {
        mViewModel.getWalletFlowList(false)
    }

    override fun onRequestSuccess() {
        // Every walletInfo update, including retries, triggers a fresh list request with true.
        mViewModel.walletInfo.observe(this@MoneyDetailActivity, Observer {
            mViewModel.getWalletFlowList(true)
        })
        mViewModel.walletFlowListData.observe(this@MoneyDetailActivity, Observer {
            // The empty view shows only when page 1 has no records. For example, if page 3 returns
            // zero records, the list stays visible and loadListSuccess receives the empty page.
            if (it!!.records.size == 0 && mViewModel.page == 1) {
                mDataBind.llEmptyPage.visibility = View.VISIBLE
                mDataBind.rlvMoneyDetails.visibility = View.GONE
            } else {
                mDataBind.llEmptyPage.visibility = View.GONE
                mDataBind.rlvMoneyDetails.visibility = View.VISIBLE
                mMoneyDetailAdapter.loadListSuccess(mViewModel.page, it.records, mRefreshLoading)
            }
        })
    }

    override fun onLoadRetry() {
        mViewModel.getWalletInfo(true)
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {

    }

}
