/*
 * Shows the wallet's balance figures above a paged list of wallet flow records, with two tabs that
 * switch the list between all flows and withdrawal flows. Every resume calls onLoadRetry, which
 * asks the view model for wallet info. The wallet info observer fills the four amounts and then
 * requests the first page of whichever tab mRefreshLoadingType selects. Both list LiveData feed
 * one shared observer, which picks between the empty page and the list, passes the records to
 * loadListSuccess and stops load-more when a page is short. Tab clicks, pull-to-refresh and
 * load-more all branch on mRefreshLoadingType, so it must be set before a request starts.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityWalletIncomeBinding
import com.mellatix.retail.ui.adapter.MoneyDetailAdapter
import com.mellatix.retail.viewmodel.MoneyDetailVM
import com.mellatix.retail.viewmodel.model.money.WalletFlow
import com.dramevex.library.net.entity.base.ApiPagerResponse
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.dp
import com.dramevex.library.common.ext.initBack
import com.dramevex.library.common.ext.loadListSuccess
import com.dramevex.library.common.ext.setOnclickNoRepeat
import com.dramevex.library.common.util.SpaceItemDecoration

/**
 * Introduction:我的收益页面
 */
class WalletIncomeActivity : BaseDbActivity<MoneyDetailVM, ActivityWalletIncomeBinding>() {


    /**
     * One adapter serves both tabs, and the list observer refills it, so switching tabs reuses the
     * same list.
     */
    private val mMoneyDetailAdapter: MoneyDetailAdapter by lazy { MoneyDetailAdapter(arrayListOf()) }

    //刷新和加载的类型  0代表全部流水数据  2代表提现流水数据
    private var mRefreshLoadingType = 0

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("我的钱包")
        //开启下拉和上拉
        mRefreshLoading.setEnableRefresh(true)
        mRefreshLoading.setEnableLoadMore(true)
        listView()
    }

    override fun onBindViewClick() {
        // Only these three views are wired here, and the click handler dispatches by view id.
        setOnclickNoRepeat(mDataBind.rtvGetMoney, mDataBind.rlAllProfit, mDataBind.rlWithdrawProfit) {
            when (it.id) {
                //申请提现
                R.id.rtvGetMoney -> gotoActivity(WithdrawActivity::class.java)
                //全部数据
                R.id.rlAllProfit -> {
                    // Both tabs are reset to grey with no underline before the tapped one is
                    // highlighted, so swapping these steps would erase the highlight just set.
                    changeButonStyles()
                    mDataBind.tvAllProfit.setTextColor(resources.getColor(R.color.gray_333333))
                    mDataBind.rtvAllProfitUnderscore.visibility = View.VISIBLE
                    // The type is set before onRefresh because onRefresh reads it to choose which
                    // list to request.
                    mRefreshLoadingType = 0
                    onRefresh()
                }
                //提现记录
                R.id.rlWithdrawProfit -> {
                    changeButonStyles()
                    mDataBind.tvWithdrawProfit.setTextColor(resources.getColor(R.color.gray_333333))
                    mDataBind.rtvWithdrawProfitUnderscore.visibility = View.VISIBLE
                    mRefreshLoadingType = 2
                    onRefresh()
                }
            }
        }
    }

    /**
     * 改变、全部流水记录和提现记录两个按钮样式
     */
    fun changeButonStyles() {
        //全部流水记录
        mDataBind.tvAllProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvAllProfitUnderscore.visibility = View.GONE

        //提现记录
        mDataBind.tvWithdrawProfit.setTextColor(resources.getColor(R.color.gray_666))
        mDataBind.rtvWithdrawProfitUnderscore.visibility = View.GONE
    }

    fun listView() {
        mDataBind.rlvMoneyDetails.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            val mSpace = 16
            // The first argument gives 16 dp of spacing and the second is 0 dp.
            addItemDecoration(SpaceItemDecoration(mSpace.dp, 0.dp))
            adapter = mMoneyDetailAdapter
        }
    }

    override fun onRefresh() {
        // Any value other than 0 loads the withdrawal list, not just 2.
        if (mRefreshLoadingType == 0) {
            // The flag is true when called from onRefresh and false when called from onLoadMore.
            mViewModel.getWalletFlowAllData(true)
        } else {
            mViewModel.getWalletFlowList(true)
        }
    }

    override fun onLoadMore() {
        if (mRefreshLoadingType == 0) {
            mViewModel.getWalletFlowAllData(false)
        } else {
            mViewModel.getWalletFlowList(false)
        }
    }

    override fun onRequestSuccess() {
        //钱包信息
        mViewModel.walletInfo.observe(this, Observer {
            //金额为0时显示0.00
            if ("${it!!.money}" == "0") mDataBind.tvTotalMoney.text = "0.00" else mDataBind.tvTotalMoney.text = "${it.money}"
            // The check compares the printed form, so only a value that prints exactly as "0"
            // becomes "0.00", while a value such as 12.5 shows as "12.5".
            if ("${it.totalIncome}" == "0") mDataBind.tvAllIncome.text = "0.00" else mDataBind.tvAllIncome.text = "${it.totalIncome}"
            if ("${it.monthIncome}" == "0") mDataBind.tvMonthIncome.text = "0.00" else mDataBind.tvMonthIncome.text = "${it.monthIncome}"
            if ("${it.yesterdayIncome}" == "0") mDataBind.tvYesterdayIncome.text = "0.00" else mDataBind.tvYesterdayIncome.text = "${it.yesterdayIncome}"

            //钱包相关信息获取成功  再获取流水列表数据
            if (mRefreshLoadingType == 0) mViewModel.getWalletFlowAllData(true, true) else mViewModel.getWalletFlowList(true)
        })

        //获取全部流水列表数据
        val showFlows = Observer<ApiPagerResponse<WalletFlow>?> {

            // The empty page shows only when the first page has no records, so an empty later page
            // falls to the else branch and the list stays visible.
            if (it!!.records.size == 0 && mViewModel.page == 1)
            {
                // This branch never reaches loadListSuccess, which is the other path that receives
                // mRefreshLoading, so the refresh is finished here.
                mRefreshLoading.finishRefresh()
                mDataBind.rlEmptyPage.visibility=View.VISIBLE
                mDataBind.rlvMoneyDetails.visibility=View.GONE
            }else
            {
                mDataBind.rlEmptyPage.visibility=View.GONE
                mDataBind.rlvMoneyDetails.visibility=View.VISIBLE
                loadListSuccess(mMoneyDetailAdapter, mViewModel.page, it.records, mRefreshLoading)
                mMoneyDetailAdapter.notifyDataSetChanged()
            }
            // A page with fewer than 10 records counts as the last one: 7 records ends load-more,
            // 10 leaves it on, and an empty first page (0) ends it too.
            if (it.records.size < 10) mRefreshLoading.finishLoadMoreWithNoMoreData()
        }
        // The same observer handles both tabs, so their pages show alike.
        mViewModel.walletFlowAllData.observe(this, showFlows)

        //获取提现流水列表数据: both tabs share one adapter and one empty page, so they show a page alike
        mViewModel.walletFlowListData.observe(this, showFlows)
    }

    override fun onLoadRetry() {
        // The true argument starts the wallet info request, whose observer then chains the list
        // request.
        mViewModel.getWalletInfo(true)
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches wallet info, and its observer then reloads the selected tab's list from
        // the first page.
        onLoadRetry()
    }
}
