/*
 * Binds wallet balance flow records into rows of item_money_detail. Each row shows the transaction
 * time formatted from createTime, the flow's name and its money amount. LoadMoreModule lets the
 * list page append further records.
 */
package com.mellatix.retail.ui.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.money.WalletFlow

/**
 * 钱包余额明细页面 适配器
 */
class MoneyDetailAdapter(data: ArrayList<WalletFlow>) :
    BaseQuickAdapter<WalletFlow, BaseViewHolder>(R.layout.item_money_detail),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WalletFlow) {
        holder.setText(R.id.tvTransactionTime, AndroidUtil.stampDateHM(item.createTime))//交易时间
        holder.setText(R.id.tvPaymentMethod, item.name)
        holder.setText(R.id.tvMoneyNumber, "${item.money}")
        // Hidden on every bind, so no row in this list ever shows a withdrawal status, including a
        // recycled one.
        holder.getView<TextView>(R.id.tvWithdrawalStatus).visibility = View.GONE
    }
}
