/*
 * Binds vehicle attribute values into chip-style rows, showing each value's text and switching the
 * chip's background and text color by the item's clickStatus flag; the caller changes clickStatus
 * on items and refreshes the adapter to move the highlight.
 */
package com.mellatix.retail.ui.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.ProductSkuAttribute

class VehicleAgeAdapter(data: ArrayList<ProductSkuAttribute>) :
    BaseQuickAdapter<ProductSkuAttribute, BaseViewHolder>(R.layout.item_vehicle_age),
    LoadMoreModule {

    /**
     * Installs the constructor list as the adapter's data before any row is bound.
     */
    init {
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: ProductSkuAttribute) {
        helper.setText(R.id.rtvVehicleDisplacementName, item.productAttributeValue)

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous row's selected look.
        if (item.clickStatus) {
            helper.getView<TextView>(R.id.rtvVehicleDisplacementName)
                .setBackgroundResource(R.drawable.vehicle_choice_button_selected)
            helper.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.white))
        } else {
            helper.getView<TextView>(R.id.rtvVehicleDisplacementName)
                .setBackgroundResource(R.drawable.vehicle_choice_button_unselected)
            helper.getView<TextView>(R.id.rtvVehicleDisplacementName).setTextColor(context.resources.getColor(R.color.gray_666))
        }
    }
}
