/*
 * Binds notification category rows: title, relative time, the remark, an icon chosen by type, and
 * an unread badge. A row with an empty remark collapses its content area.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.MsgType
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.base.Notification

class MessageNotificationAdapter :
    BaseQuickAdapter<Notification, BaseViewHolder>(R.layout.item_message_notification),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Notification) {
        holder.setText(R.id.tvTitle, item.name)
        if (item.createTime != null) {
            holder.setText(
                R.id.tvMessageTime,
                AndroidUtil.timeDifferenceShow(item.createTime)
            )
        }

        holder.setText(R.id.tvMessageContent, item.remark)
        // The !! requires MsgType.iconOf to give an icon for each type shown; a null throws here,
        // and this convert has no catch.
        holder.getView<ImageView>(R.id.ivNewsIcon)
            .setImageResource(MsgType.iconOf(item.type)!!)

        if (item.remark == "") {
            holder.setGone(R.id.llMessageContent, true)
        } else {
            holder.setGone(R.id.llMessageContent, false)
        }

        // The badge is hidden at zero. Counts above 99 are capped, e.g. 150 shows "99".
        if (item.unReadCount == 0) {
            holder.setGone(R.id.tvMessageReadCount, true)
        } else {
            holder.setGone(R.id.tvMessageReadCount, false)
            if (item.unReadCount > 99) {
                holder.setText(R.id.tvMessageReadCount, "99")
            } else {
                holder.setText(R.id.tvMessageReadCount, item.unReadCount.toString())
            }
        }

    }
}
