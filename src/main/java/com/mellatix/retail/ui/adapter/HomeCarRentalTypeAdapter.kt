/*
 * Shows each function entry as a drawable icon and a name, and the constructor's list becomes the
 * adapter's data.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.FunctionBean
import java.util.ArrayList

/**
 * 首页 租车类型 适配器
 */
class HomeCarRentalTypeAdapter(data: ArrayList<FunctionBean> = arrayListOf()) : BaseQuickAdapter<FunctionBean, BaseViewHolder>(R.layout.item_car_rental_type, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FunctionBean) {
        // The icon field is used as a resource id, so no network load happens.
        holder.getView<ImageView>(R.id.ivFunctionIcon).setImageResource(item.icon)
        holder.setText(R.id.tvFunctionName, item.name)
    }

}
