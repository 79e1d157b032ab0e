/*
 * Shows each item's taskTitle as a selectable chip and styles it from the item's clickStatus. The
 * list data goes to BaseQuickAdapter. Selection itself is not changed here; whoever toggles
 * clickStatus must refresh the row for the style to follow.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.AllModelBean

import java.util.ArrayList

class EndOfLineLimitAdapter (data: ArrayList<AllModelBean>) :
    BaseQuickAdapter<AllModelBean,BaseViewHolder>(R.layout.item_end_of_line_limit, data),
    LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: AllModelBean) {

        holder.setText(R.id.rtvLineLimitNumber,item.taskTitle)

        // A selected item gets the selected drawable with white text, and any other gets the
        // unselected drawable with gray text. Both properties are set in both branches so a
        // recycled row drops its old selection look.
        if (item.clickStatus){
            holder.getView<TextView>(R.id.rtvLineLimitNumber).setBackgroundResource(R.drawable.vehicle_choice_button_selected)
            holder.getView<TextView>(R.id.rtvLineLimitNumber).setTextColor(context.resources.getColor(R.color.white))
        }else{
            holder.getView<TextView>(R.id.rtvLineLimitNumber).setBackgroundResource(R.drawable.vehicle_choice_button_unselected)
            holder.getView<TextView>(R.id.rtvLineLimitNumber).setTextColor(context.resources.getColor(R.color.gray_666))
        }

    }
}
