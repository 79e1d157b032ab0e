/*
 * Shows each group of order money items as one section. The section title comes from the type of
 * the group's first item, and a nested vertical RecyclerView lists the whole group through
 * OrderMoneyDetail3Adapter. Every bind builds a fresh nested adapter and layout manager for the
 * row.
 */
package com.mellatix.retail.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem

import java.util.ArrayList

class SubmitOrderMoneyDetailAdapter(data: ArrayList<ArrayList<OrderMonyItem>> = arrayListOf()) :
    BaseQuickAdapter<ArrayList<OrderMonyItem>,
            BaseViewHolder>(R.layout.item_submit_order_money_detail, data), LoadMoreModule {

    /**
     * Refers only to the nested adapter of the most recently bound row; each bind overwrites it.
     */
    private lateinit var mOrderMoneyDetail3Adapter: OrderMoneyDetail3Adapter

    override fun convert(helper: BaseViewHolder, item: ArrayList<OrderMonyItem>) {
        try {
            // Only the first item's type is read for the title; an empty group throws here, and
            // the empty catch below leaves the row as it was.
            when (item[0].type) {
                1 -> {
                    helper.setText(R.id.tvTypeTitleName, "车辆租金")
                }
                2 -> {
                    helper.setText(R.id.tvTypeTitleName, "优惠折扣")
                }
                // Type 330 has its own title; any type other than 1, 2 and 330 falls to the else
                // title.
                330 -> {
                    helper.setText(R.id.tvTypeTitleName, "增值服务")

                }
                else -> {
                    helper.setText(R.id.tvTypeTitleName, "基础服务")

                }
            }
            helper.getView<RecyclerView>(R.id.rlvMoneyDetail3).layoutManager =
                LinearLayoutManager(context)
            mOrderMoneyDetail3Adapter = OrderMoneyDetail3Adapter(item)
            helper.getView<RecyclerView>(R.id.rlvMoneyDetail3).adapter = mOrderMoneyDetail3Adapter

        } catch (e: Exception) {
        }
    }
}
