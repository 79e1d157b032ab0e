/*
 * Binds ProductSkuAttribute items to chips in a list, labelling each with productAttributeValue
 * and drawing it selected or unselected from clickStatus. The list given to the constructor
 * becomes the adapter data at creation, and the adapter only reads clickStatus, never changes it.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.ProductSkuAttribute

class VehicleDisplacementAdapter(data: ArrayList<ProductSkuAttribute>) :
    BaseQuickAdapter<ProductSkuAttribute, BaseViewHolder>(R.layout.item_vehicle_age,null),
    LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ProductSkuAttribute) {
        holder.setText(R.id.rtvVehicleDisplacementName,item?.productAttributeValue)

        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous item's selected look.
        if (item.clickStatus){
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setBackgroundResource(R.drawable.vehicle_choice_button_selected)
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.white))
        }else{
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setBackgroundResource(R.drawable.vehicle_choice_button_unselected)
            holder.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.gray_666))
        }
    }
}
