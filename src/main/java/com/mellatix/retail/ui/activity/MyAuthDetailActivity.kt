/*
 * Lists the deposit flow of one order. The adapter starts empty and is attached in initView before
 * the request is made. onRequestSuccess observes the list and replaces the adapter's content with
 * each new value.
 */
package com.mellatix.retail.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.databinding.ActivityContainerBinding
import com.mellatix.retail.ui.adapter.DepositFlowAdapter
import com.mellatix.retail.viewmodel.OrderDetailVM
import com.dramevex.library.common.base.BaseDbActivity
import com.dramevex.library.common.ext.initBack

/**
 * 押金流水 of one order (extra "orderId"), the list the order screens show in their deposit-flow
 * dialog.
 */
class MyAuthDetailActivity : BaseDbActivity<OrderDetailVM, ActivityContainerBinding>() {
    /**
     * Created on first access, which is the adapter assignment in initView.
     */
    private val mDepositFlowAdapter: DepositFlowAdapter by lazy { DepositFlowAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("押金流水")
        val view = layoutInflater.inflate(R.layout.dialog_deposit_flow, mDataBind.content, true)
        view.findViewById<View>(R.id.rlDialogCancel).setOnClickListener { finish() }
        view.findViewById<RecyclerView>(R.id.rlvDepositFlowDetails).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mDepositFlowAdapter
        }
        // An absent extra requests order 0.
        mViewModel.getAuthPayInfoList(intent.getIntExtra("orderId", 0))
    }

    override fun onRequestSuccess() {
        mViewModel.authPayInfoList.observe(this, Observer {
            // An empty list still reaches setNewInstance after the toast, so any earlier rows are
            // cleared.
            if (it.isEmpty()) showMsg("暂无押金流水数据")
            mDepositFlowAdapter.setNewInstance(it.toMutableList())
        })
    }
}
