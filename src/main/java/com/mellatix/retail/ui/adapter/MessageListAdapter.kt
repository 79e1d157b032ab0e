/*
 * Binds notification rows: the name as title, a relative time from AndroidUtil.timeDifferenceShow,
 * and the remark as body.
 */
package com.mellatix.retail.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.base.Notification

class MessageListAdapter : BaseQuickAdapter<Notification, BaseViewHolder>(R.layout.item_message_list),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: Notification) {
        holder.setText(R.id.tvMessageListTitle, item.name)
        // Without a createTime, the time text is not set for this row.
        if (item.createTime != null) {
            holder.setText(
                R.id.tvMessageListTime,
                AndroidUtil.timeDifferenceShow(item.createTime)
            )
        }

        holder.setText(R.id.tvMessageListContent,item.remark)

    }
}
