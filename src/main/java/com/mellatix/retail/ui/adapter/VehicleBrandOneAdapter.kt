/*
 * Renders JHBrand entries as a first-level brand column: each row loads the brand logo through
 * GlideUtils, shows the name, and restyles its background, text color, weight and size from
 * clickStatus. The selection lives in the data items, so the adapter only reflects whatever
 * clickStatus the caller sets before refreshing.
 */
package com.mellatix.retail.ui.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.product.JHBrand

class VehicleBrandOneAdapter(data: ArrayList<JHBrand> = arrayListOf()) :
    BaseQuickAdapter<JHBrand, BaseViewHolder>(R.layout.item_vehicle_brand_one),
    LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: JHBrand) {
        // The logo path is passed through GlideUtils.getImageUrl before it is loaded into the
        // row's icon.
        GlideUtils.load(context, helper.getView<ImageView>(R.id.ivBrandOneIcon), GlideUtils.getImageUrl(item.logoUrl))
        helper.setText(R.id.tvBrandOneName, item.name)

        // Selected rows get a white background and blue, bold 15sp text; unselected rows go back
        // to the grey background and normal 13sp text. Every property is reset on each bind, so
        // recycled rows never keep a stale highlight.
        if (item.clickStatus) {
            helper.getView<LinearLayout>(R.id.llBrandOneLayout).setBackgroundColor(context.resources.getColor(R.color.white))
            helper.getView<TextView>(R.id.tvBrandOneName).setTextColor(context.resources.getColor(R.color.color_0977D7))
            helper.getView<TextView>(R.id.tvBrandOneName).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            helper.getView<TextView>(R.id.tvBrandOneName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
        } else {
            helper.getView<LinearLayout>(R.id.llBrandOneLayout).setBackgroundColor(context.resources.getColor(R.color.gray_F5F8FA))
            helper.getView<TextView>(R.id.tvBrandOneName).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            helper.getView<TextView>(R.id.tvBrandOneName).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            helper.getView<TextView>(R.id.tvBrandOneName).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
        }
    }
}
