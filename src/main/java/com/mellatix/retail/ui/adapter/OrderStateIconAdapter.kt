/*
 * Binds each function entry to an icon, a name and a count badge; the data reaches the base
 * adapter through its constructor. The badge text is always set, but the badge is shown only when
 * the count is positive and the row is not at adapter position 3 or 4.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.FunctionBean

/**
 * 订单状态中的icon适配器
 */
class OrderStateIconAdapter(data: ArrayList<FunctionBean>) :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_order_state_icon, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        holder.getView<ImageView>(R.id.ivOrderStateIcon).setImageResource(item.icon)
        holder.setText(R.id.tvOrderStateName, item.name)
        holder.setText(R.id.rtvOrderCount, item.count.toString())
        if (item.count > 0) {
            // This check uses the row's position in the list, not the item's content, so a count
            // of 5 at position 3 still leaves the badge hidden.
            if (holder.adapterPosition == 3 || holder.adapterPosition == 4) {
                holder.setGone(R.id.rtvOrderCount, true)
            } else {
                holder.setGone(R.id.rtvOrderCount, false)
            }
        } else {
            holder.setGone(R.id.rtvOrderCount, true)
        }
    }
}
