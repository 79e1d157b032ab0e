/*
 * Binds function-menu entries into item_mine_function rows, each with a drawable-resource icon and
 * a name.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.FunctionBean

class MineFunctionAdapter(data: ArrayList<FunctionBean>) :
    BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_mine_function),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        // item.icon goes to setImageResource, so it must be a drawable resource id.
        holder.getView<ImageView>(R.id.ivFunctionIcon).setImageResource(item.icon)
        holder.setText(R.id.tvFunctionName, item.name)
    }

}
