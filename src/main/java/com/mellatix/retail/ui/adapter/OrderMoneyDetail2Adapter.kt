/*
 * Shows one fee line per OrderMonyItem with its name and a signed whole-number price, like the
 * detail-1 adapter but with no type icon or colour change.
 */
package com.mellatix.retail.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem

import java.util.ArrayList
import kotlin.math.abs

class OrderMoneyDetail2Adapter(data: ArrayList<OrderMonyItem>) :
    BaseQuickAdapter<OrderMonyItem, BaseViewHolder>(R.layout.item_order_money_detail2, null), LoadMoreModule {


    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: OrderMonyItem) {
        holder.setText(R.id.tvOrderMoneyDetail2Name, item.name)
        // Money above zero gets "¥ " and anything else gets "-¥ " with its absolute value, so 0
        // reads "-¥ 0" and -3.9 reads "-¥ 3".
        if (item.money > 0) {
            holder.setText(R.id.tvOrderMoneyDetail2Price, "¥ " + item.money.toInt().toString())
        } else {
            holder.setText(R.id.tvOrderMoneyDetail2Price, "-¥ " + abs(item.money).toInt().toString())
        }
    }
}
