/*
 * Renders attribute values as a left-side navigation list, where each item's clickStatus flag
 * picks a selected or unselected look. The given list becomes the adapter's data on construction,
 * and each bind restyles the title, strip and background image.
 */
package com.mellatix.retail.ui.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.AttributeValue
import java.util.ArrayList

class LeftNavigationBarAdapter(data: ArrayList<AttributeValue> = arrayListOf()) : BaseQuickAdapter<AttributeValue, BaseViewHolder>(R.layout.item_left_navigation_bar),
    LoadMoreModule {
    init {
        // Hands the list to the adapter as its data set here, because the superclass constructor
        // is given only the layout.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: AttributeValue) {
        holder.setText(R.id.tvLeftNavigationBarTitle, item.name)
        // Selected items show the check strip and the background image, with 13sp bold title text
        // in color_0977D7 on a white background.
        if (item.clickStatus) {
            holder.getView<TextView>(R.id.tvCheckedStrip).visibility = View.VISIBLE
            holder.getView<ImageView>(R.id.ivLeftNavigationBackground).visibility = View.VISIBLE
            // The colour is resolved from the context's resources on every bind.
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setTextColor(context.resources.getColor(R.color.color_0977D7))
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 13F)
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setBackgroundResource(R.color.white)
        } else {
            // Both branches set the same six properties, so a recycled holder never carries the
            // other state's look. Unselected items use 12sp normal text in color_1A1A1A on
            // gray_F5F8FA.
            holder.getView<TextView>(R.id.tvCheckedStrip).visibility = View.GONE
            holder.getView<ImageView>(R.id.ivLeftNavigationBackground).visibility = View.GONE
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setBackgroundResource(R.color.gray_F5F8FA)
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            holder.getView<TextView>(R.id.tvLeftNavigationBarTitle).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        }
    }

}
