/*
 * Shows each DynamicEnum's name as a report reason whose background follows its clickStatus.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.base.DynamicEnum

class ViolationReportAdapter(data: ArrayList<DynamicEnum>) :
    BaseQuickAdapter<DynamicEnum, BaseViewHolder>(R.layout.item_violation_report), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DynamicEnum) {
        holder.setText(R.id.rtvReportContent,item.name)
        // Selection changes only the background drawable; text color and weight stay as the layout
        // defines them.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.rtvReportContent).setBackgroundResource(R.drawable.complaint_reason_selected)//设置背景

        }else{
            holder.getView<TextView>(R.id.rtvReportContent).setBackgroundResource(R.drawable.complaint_reason_unselected)//设置背景

        }
    }
}
