/*
 * Lists JHBrand entries as a second-level brand list in which each row shows the name and a state
 * icon; the selection is read from each item's clickStatus, so the caller flips that flag and
 * refreshes to move the check mark.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.JHBrand

class VehicleBrandTwoAdapter(data: ArrayList<JHBrand> = arrayListOf()) :
    BaseQuickAdapter<JHBrand, BaseViewHolder>(R.layout.item_vehicle_brand_two),
    LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: JHBrand) {

        helper.setText(R.id.tvBrandTwoName, item.name)

        // Both branches set the icon so that a recycled row cannot keep another row's checked
        // state.
        if (item.clickStatus) {
            helper.getView<ImageView>(R.id.ivBrandTwoStateIcon).setImageResource(R.mipmap.ic_pop_btn_selected)
        } else {
            helper.getView<ImageView>(R.id.ivBrandTwoStateIcon).setImageResource(R.mipmap.ic_pop_btn_normal)
        }
    }
}
