/*
 * Binds each order money item into one row, showing its name, a signed whole-number price, an
 * optional day-count label, and one of two icons with a matching price colour. The list given to
 * the constructor becomes the adapter's data through setNewInstance, and convert runs for every
 * row that is bound. Each branch sets the visibility of both icons and of the label explicitly,
 * because a recycled row would otherwise keep the state left by its previous item.
 */
package com.mellatix.retail.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.order.OrderMonyItem
import kotlin.math.abs

/**
 * 订单明细适配器
 */
class OrderMoneyDetail3Adapter(data: ArrayList<OrderMonyItem>) :
    BaseQuickAdapter<OrderMonyItem, BaseViewHolder>(R.layout.item_order_money_detail3), LoadMoreModule {

    init {
        setNewInstance(data);
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: OrderMonyItem) {
        try {
            holder.setText(R.id.tvOrderMoneyDetail3Name, item.name)
            // Only a money value above 0 gets the plain prefix, so 0.0 shows as "-¥ 0"; toInt
            // drops the fraction, so -12.8 shows as "-¥ 12" and 12.8 shows as "¥ 12".
            if (item.money > 0) {
                holder.setText(R.id.tvOrderMoneyDetail3Price, "¥ " + item.money.toInt().toString())
            } else {
                holder.setText(R.id.tvOrderMoneyDetail3Price, "-¥ " + abs(item.money).toInt().toString())
            }

            // Only type 1 shows the day-count text, built from betweenDay; every other type hides
            // it.
            if (item.type == 1) {
                holder.setGone(R.id.tvOrderMoneyDetail, false)
                holder.setText(R.id.tvOrderMoneyDetail, "共" + item.betweenDay + "天")
            } else {
                holder.setGone(R.id.tvOrderMoneyDetail, true)
            }

            // Type 2 shows the first icon with the color_EB0000 price colour, and type 330 shows
            // the second icon. Every other type hides both icons, and all types except 2 reset the
            // price to color_1A1A1A.
            when (item.type) {
                2 -> {
                    holder.setGone(R.id.tvOrderMoneyDetail3Icon, false)
                    holder.setGone(R.id.tvOrderMoneyDetail4Icon, true)
                    holder.getView<TextView>(R.id.tvOrderMoneyDetail3Price).setTextColor(context.resources.getColor(R.color.color_EB0000))
                }

                330 -> {
                    holder.setGone(R.id.tvOrderMoneyDetail4Icon, false)
                    holder.setGone(R.id.tvOrderMoneyDetail3Icon, true)
                    holder.getView<TextView>(R.id.tvOrderMoneyDetail3Price).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
                }

                else -> {
                    holder.setGone(R.id.tvOrderMoneyDetail3Icon, true)
                    holder.setGone(R.id.tvOrderMoneyDetail4Icon, true)
                    holder.getView<TextView>(R.id.tvOrderMoneyDetail3Price).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
                }
            }
        } catch (e: Exception) {

        }

    }
}
