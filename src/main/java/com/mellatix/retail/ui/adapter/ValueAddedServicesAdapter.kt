/*
 * Binds selectable value-added services. Each row shows the name, a price with its fraction
 * dropped, a checkbox icon driven by clickStatue and HTML content rendered in a WebView. Rows
 * alternate between two title icons and backgrounds by position parity. Any exception during a
 * bind is swallowed, leaving the row partly bound.
 */
package com.mellatix.retail.ui.adapter

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.model.product.SelectList

import java.util.ArrayList

class ValueAddedServicesAdapter(data: ArrayList<SelectList> = arrayListOf()) :
    BaseQuickAdapter<SelectList, BaseViewHolder>(R.layout.item_value_added_services), LoadMoreModule {

    init {
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: SelectList) {
        try {
            helper.setText(R.id.tvAddedServicesName, item.name)//服务名称

            // Even positions get the exclusive icon and the first background, odd ones the
            // compensate icon and the second; NO_POSITION (-1) gives -1 % 2 == -1 and so takes the
            // odd branch.
            if (helper.adapterPosition % 2 == 0) {
                helper.getView<ImageView>(R.id.ivAddedServicesTitleIcon)
                    .setImageResource(R.mipmap.ic_submit_order_exclusive)
                helper.getView<TextView>(R.id.tvAddedServicesTitleLayout)
                    .setBackgroundResource(R.drawable.value_added_service_top_bg)
            } else {
                helper.getView<ImageView>(R.id.ivAddedServicesTitleIcon)
                    .setImageResource(R.mipmap.ic_submit_order_compensate)
                helper.getView<TextView>(R.id.tvAddedServicesTitleLayout)
                    .setBackgroundResource(R.drawable.value_added_service_top_bg1)
            }
            // The checkbox icon only mirrors clickStatue, so a change to that flag shows only
            // after the row is bound again.
            if (item.clickStatue) {
                helper.getView<ImageView>(R.id.ivSelectAddedServiceIcon).setImageResource(R.mipmap.ic_coupon_choice_selected)

            } else {
                helper.getView<ImageView>(R.id.ivSelectAddedServiceIcon).setImageResource(R.mipmap.ic_coupon_choice_normal)

            }
            helper.setText(R.id.tvAddedServicesPrice, item.price.toInt().toString())//价格
            // With null base and history URLs, the string from HtmlFormatUtil.getNewContent is
            // loaded as UTF-8 HTML; relative links in it have no base URL to resolve against.
            helper.getView<WebView>(R.id.webAddedServicesContent)
                .loadDataWithBaseURL(
                    null,
                    HtmlFormatUtil.getNewContent(item.content),
                    "text/html",
                    "utf-8",
                    null
                );//服务内容描述


        } catch (e: Exception) {
        }
    }
}
