/*
 * Binds each shop product SKU to a car card row in a list that supports load-more. Each row shows
 * the car name, the price as an integer, the image and up to two attribute tags, plus the distance
 * to the shop in kilometres when a current location is available. The list passed in becomes the
 * adapter's data on construction, and convert runs for every row shown or recycled.
 */
package com.mellatix.retail.ui.adapter

import android.location.Location
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.LocationUtils
import com.mellatix.retail.viewmodel.model.product.ShopProductSku
import java.util.ArrayList

/**
 * 今日租了部分 适配器
 */
class HomeCarListOtherAdapter(data: ArrayList<ShopProductSku> = arrayListOf()) : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.item_home_carlist),
    LoadMoreModule {

    init {
        // Hands the list to the adapter as its data set here, because the superclass constructor
        // is given only the layout.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
        try {
            holder.setText(R.id.tvTitle, item.carName)
            holder.setText(R.id.tvPrice, item.money.toInt().toString())

            // Cleared first so a recycled row never keeps an earlier distance when no location is
            // available.
            holder.setText(R.id.tvTime, "")
            val location: Location? = LocationUtils.getInstance(context).showLocation()
            if (location != null) {
                val distance = AndroidUtil.getDistance(
                    item.shop?.address!!.longitude, item.shop?.address!!.latitude,
                    location.longitude, location.latitude
                )
                //单位：米 转千米 123米 0.123千米
                val kilometre = (distance.toDouble() / 1000)
                // Keeps two decimals, so 1234 m gives 1.234, which is formatted as 1.23 in the
                // default locale.
                val kilometre2 = String.format("%.2f", kilometre)
                holder.setText(R.id.tvTime, AndroidUtil.setStringDistance(kilometre2.toString()) + "Km")
            }
            //车辆标签
            holder.setText(R.id.tvCarTag1, "")
            holder.setText(R.id.tvCarTag2, "")
            GlideUtils.load(context, holder.getView(R.id.ivCarImg), item.carImage?.let { ImageUtil.getImageUrl(it) })
            // A missing SKU or attribute list counts as zero tags. With one attribute, tag 1 is
            // shown and tag 2 is hidden.
            val tagSize = item.productSku?.productSkuAttributes?.size ?: 0
            if (tagSize > 0) {
                holder.setGone(R.id.tvCarTag1, false)
                holder.setText(R.id.tvCarTag1, item.productSku?.productSkuAttributes?.get(0)?.productAttributeValue)
            } else
                holder.setGone(R.id.tvCarTag1, true)
            if (tagSize > 1) {
                holder.setGone(R.id.tvCarTag2, false)
                holder.setText(R.id.tvCarTag2, item.productSku?.productSkuAttributes?.get(1)?.productAttributeValue)
            } else
                holder.setGone(R.id.tvCarTag2, true)
        } catch (e: Exception) {
            // Any exception thrown while binding, such as from the forced non-null shop address,
            // lands here, and fields set before it stay on the row.
            e.printStackTrace()
        }
    }
}
