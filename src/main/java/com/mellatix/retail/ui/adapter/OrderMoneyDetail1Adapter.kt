/*
 * Shows one fee line per OrderMonyItem: its name, a signed whole-number price and, for type 2
 * items, an icon with red price text. init makes the passed list the adapter data, and convert
 * sets every view in both branches, so recycled rows carry nothing over.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem

import java.util.ArrayList
import kotlin.math.abs

class OrderMoneyDetail1Adapter(data: ArrayList<OrderMonyItem>) :
    BaseQuickAdapter<OrderMonyItem, BaseViewHolder>(R.layout.item_order_money_detail1, null), LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: OrderMonyItem) {
        holder.setText(R.id.tvOrderMoneyDetail1Name, item.name)
        // Positive money gets "¥ ", while zero and negatives get "-¥ " with the absolute value.
        // For a fractional value toInt drops the fraction, so 12.8 shows "¥ 12", -5.5 shows "-¥ 5"
        // and 0 shows "-¥ 0".
        if (item.money > 0) {
            holder.setText(R.id.tvOrderMoneyDetail1Price, "¥ " + item.money.toInt().toString())
        } else {
            holder.setText(R.id.tvOrderMoneyDetail1Price, "-¥ " + abs(item.money).toInt().toString())
        }

        if (item.type == 2) {
            holder.setGone(R.id.tvOrderMoneyDetail1Icon, false)
            holder.getView<TextView>(R.id.tvOrderMoneyDetail1Price).setTextColor(context.resources.getColor(R.color.color_EB0000))
        } else {
            holder.setGone(R.id.tvOrderMoneyDetail1Icon, true)
            holder.getView<TextView>(R.id.tvOrderMoneyDetail1Price).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
        }
    }
}
