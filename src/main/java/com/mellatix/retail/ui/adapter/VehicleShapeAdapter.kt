/*
 * Renders one selectable vehicle shape chip per Category, labelled with its alias or, when the
 * alias is empty, its name.
 */
package com.mellatix.retail.ui.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.Category

class VehicleShapeAdapter(Category: ArrayList<Category>) :
    BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_vehicle_shape), LoadMoreModule {
    init {
        // the adapter's own data list is used here, not the constructor argument
        setNewInstance(this.data)
    }

    override fun convert(holder: BaseViewHolder, item: Category) {
        if(item.alias.isNotEmpty()) holder.setText(R.id.tvVehicleShapeName,item.alias) else holder.setText(R.id.tvVehicleShapeName,item.name)

        // clickStatus picks the whole style set: selected gives the selected drawable,
        // color_049A3D text and bold; unselected gives the unselected drawable, gray_666 text and
        // normal weight. Both branches set all three properties, so a recycled chip never carries
        // over the other state's style.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.tvVehicleShapeName).setBackgroundResource(R.drawable.vehicle_shape_button_selected)//设置背景
            holder.getView<TextView>(R.id.tvVehicleShapeName).setTextColor(context.resources.getColor(R.color.color_049A3D))//设置字体颜色
            holder.getView<TextView>(R.id.tvVehicleShapeName).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置粗体
        }else{
            holder.getView<TextView>(R.id.tvVehicleShapeName).setBackgroundResource(R.drawable.vehicle_shape_button_unselected)
            holder.getView<TextView>(R.id.tvVehicleShapeName).setTextColor(context.resources.getColor(R.color.gray_666))//设置字体颜色
            holder.getView<TextView>(R.id.tvVehicleShapeName).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
