/*
 * Renders one deposit authorization record per row: its creation time, a subject-plus-amount line
 * and a status label. The list data is handed straight to BaseQuickAdapter, and paging comes from
 * LoadMoreModule.
 */
package com.mellatix.retail.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.OrderStatus
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.order.AuthPay

import java.util.ArrayList

class DepositFlowAdapter (data: ArrayList<AuthPay>) :
    BaseQuickAdapter<AuthPay,BaseViewHolder>(R.layout.item_deposit_flow, data),
    LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: AuthPay) {

        holder.setText(R.id.tvDepositFlowTime,AndroidUtil.stampToDateYMDHM(item.createTime))

        // Subject and amount are concatenated with the 元 suffix and nothing between them, so
        // subject "S" and amount 50 read "S50元".
        holder.setText(R.id.tvDepositFlowMoney,"${item.subject}${item.amount}元")

        // The numeric status is mapped to display text by OrderStatus.
        holder.setText(R.id.tvDepositFlowStatus,OrderStatus.getDepositFlowStatus(item.status))

    }
}
