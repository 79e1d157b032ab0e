/*
 * Binds AllModelBean items to sort-option rows, showing taskTitle as the text and a check icon
 * only on items whose clickStatus is true.
 */
package com.mellatix.retail.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.AllModelBean

class VehicleFilterSortAdapter(data: ArrayList<AllModelBean> = arrayListOf()) :
    BaseQuickAdapter<AllModelBean, BaseViewHolder>(R.layout.item_vehicle_filter_sort,null),
    LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: AllModelBean) {
        holder.setText(R.id.tvFilterSortContent,item?.taskTitle)

        // GONE removes the icon's space rather than just hiding it, and both branches set
        // visibility so recycled rows are reset.
        if (item.clickStatus){
            holder.getView<ImageView>(R.id.tvFilterSortIcon).visibility = View.VISIBLE
        }else{
            holder.getView<ImageView>(R.id.tvFilterSortIcon).visibility = View.GONE
        }

    }
}
