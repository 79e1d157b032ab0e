/*
 * Renders each ProductSkuAttribute's productAttributeValue as a choice chip whose look follows its
 * clickStatus flag.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.ProductSkuAttribute

class VehicleTimeLimitAdapter(data: ArrayList<ProductSkuAttribute>) :
    BaseQuickAdapter<ProductSkuAttribute, BaseViewHolder>(R.layout.item_vehicle_age), LoadMoreModule {
    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ProductSkuAttribute) {
        holder.setText(R.id.rtvVehicleDisplacementName,item.productAttributeValue)
        // Selected chips get the selected drawable with white text, and unselected ones the
        // unselected drawable with gray_666 text; setting both properties in each branch keeps
        // recycled rows from showing a stale state.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setBackgroundResource(R.drawable.vehicle_choice_button_selected)//设置背景
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.white))//设置字体颜色
        }else{
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setBackgroundResource(R.drawable.vehicle_choice_button_unselected)
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.gray_666))//设置字体颜色
        }
    }
}
