/*
 * Left column of Attribute group names in the filter panel. A group whose clickStatus is true is
 * drawn on white with blue bold text; the others use a grey background with dark normal-weight
 * text.
 */
package com.mellatix.retail.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.Attribute

class VehicleMoreLeftAdapter(data: ArrayList<Attribute> = arrayListOf()) :
    BaseQuickAdapter<Attribute, BaseViewHolder>(R.layout.item_filter_vehicle_more_left,null),
    LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: Attribute) {
        holder.setText(R.id.tvVehicleMoreLeftName,item?.name)

        // Each branch sets the background, the colour and the typeface, because a recycled row
        // would otherwise keep its bold or white style from an earlier item.
        if (item.clickStatus){
            // A colour resource passed to setBackgroundResource is used as a solid colour
            // drawable.
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).setBackgroundResource(R.color.white)
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).setTextColor(context.resources.getColor(R.color.color_0977D7))
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).typeface= Typeface.defaultFromStyle(Typeface.BOLD)
        }else{
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).setBackgroundResource(R.color.gray_F5F8FA)
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvVehicleMoreLeftName).typeface= Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
