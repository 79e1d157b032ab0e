/*
 * Binds product groups into rows showing the name, the minimum price, the distance in km, a label
 * built from the first SKU's attributes and an icon loaded through GlideUtils. setCarAttrs filters
 * the attribute values and joins them into one dot-separated label.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.product.ProductGroup
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

import java.util.ArrayList

class UseCouponAdapter(data: ArrayList<ProductGroup>) :
    BaseQuickAdapter<ProductGroup, BaseViewHolder>(R.layout.item_use_coupon), LoadMoreModule {

    init {
        // The list reaches the adapter through setNewInstance rather than through the base
        // constructor.
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: ProductGroup) {
        helper.setText(R.id.tvCarTitle, item.name)//车名称
        // toInt drops any fractional part of minMoney before display.
        helper.setText(R.id.tvCarPrice, item.minMoney.toInt().toString())//价格
        // The distance is divided by 1000 and suffixed with km; whether a fraction appears depends
        // on the numeric type of distance.
        helper.setText(R.id.tvDistance, (item.distance / 1000).toString() + "km")//公里数
        /**属性*/
        item.shopProductSkus?.firstOrNull()?.let { setCarAttrs(helper, it) }

        GlideUtils.load(
            context,
            helper.getView<ImageView>(R.id.ivCarIcon),
            ImageUtil.getImageUrl(item.icon)
        )
    }


    /**
     * Builds the label from attribute values, skipping attribute type 8 and empty values, and
     * joins at most the first three with a middle dot; e.g. four kept values A, B, C, D give A · B
     * · C.
     */
    private fun setCarAttrs(helper: BaseViewHolder, shopProductSku: ShopProductSku?) {
        val tagList = ArrayList<String>()
        /**循环属性*/
        var carLabel = ""

        shopProductSku?.productSku?.productSkuAttributes?.forEach {
            if (it.productAttributeTypeId != 8 && it.productAttributeValue != "") {
                tagList.add(it.productAttributeValue)
            }
        }
        // With no kept values the label stays empty, and setting it still overwrites any text left
        // from a recycled row.
        if (tagList.size > 0) {
            when (tagList.size) {
                1 -> {
                    carLabel = tagList[0]

                }
                2 -> {
                    carLabel = tagList[0] + " · " + tagList[1]

                }
                else -> {
                    carLabel = tagList[0] + " · " + tagList[1] + " · " + tagList[2]

                }
            }
        }

        helper.setText(R.id.tvCarLabel, carLabel)//属性
    }
}
