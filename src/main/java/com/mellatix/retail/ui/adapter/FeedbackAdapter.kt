/*
 * Shows each feedback option's taskTitle as a chip and styles it as chosen or not from
 * clickStatus. The data list is passed to BaseQuickAdapter. Changing clickStatus has no effect on
 * screen until the row is bound again.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.AllModelBean

import java.util.ArrayList

class FeedbackAdapter(data: ArrayList<AllModelBean>) :
    BaseQuickAdapter<AllModelBean,BaseViewHolder>(R.layout.item_feed_back, data),
        LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: AllModelBean) {

        holder.setText(R.id.rtvContent,item.taskTitle)

        // When chosen, the chip gets a blue frame and blue text; otherwise it gets a grey frame
        // and gray text. Both the background and the color are reset on every bind because holders
        // are reused.
        if (item.clickStatus){
            holder.getView<TextView>(R.id.rtvContent).setBackgroundResource(R.drawable.btnstyles_blue_frame)
            holder.getView<TextView>(R.id.rtvContent).setTextColor(context.resources.getColor(R.color.blue_49A6E6))
        }else{
            holder.getView<TextView>(R.id.rtvContent).setBackgroundResource(R.drawable.btnstyles_grey_frame)
            holder.getView<TextView>(R.id.rtvContent).setTextColor(context.resources.getColor(R.color.gray_666))
        }

    }
}
