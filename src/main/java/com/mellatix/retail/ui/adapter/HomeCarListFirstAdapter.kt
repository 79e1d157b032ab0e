/*
 * Shows ShopProductSku cards with load-more support. convert sets the title, price, image and up
 * to two attribute tags for each row. The row at adapter position 1 shows the guarantee icon and
 * hides the data block. Every other row shows the distance from the current location to the shop
 * in kilometres. Each section catches its own exceptions, so a bad item prints an error and leaves
 * later fields unset rather than failing the bind.
 */
package com.mellatix.retail.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.roundview.RoundLinearLayout
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.LocationUtils
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

class HomeCarListFirstAdapter(data: ArrayList<ShopProductSku> = arrayListOf()) :
    BaseQuickAdapter<ShopProductSku, BaseViewHolder>(R.layout.item_home_carlist), LoadMoreModule {

    init {
        // Hands the constructor list to the base adapter as its data.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
        // Only position 1 is special; position 0 and all later rows take the else branch.
        when (holder.adapterPosition) {
            1 -> {
                holder.getView<ImageView>(R.id.ivGuaranteeIcon).visibility = View.VISIBLE
                holder.getView<RoundLinearLayout>(R.id.rllShowDataContent).visibility = View.GONE
            }
            else -> {
                holder.getView<ImageView>(R.id.ivGuaranteeIcon).visibility = View.GONE
                holder.getView<RoundLinearLayout>(R.id.rllShowDataContent).visibility = View.VISIBLE
                //获取当前定位
                holder.setText(R.id.tvTime, "")
                try {
                    // Distance is shown only when a location is available. Any failure, including
                    // a null shop or address, is printed and leaves tvTime empty.
                    val latLng = LocationUtils.getInstance(context).showLocation()
                    if (latLng != null) {
                        val distanceStr = AndroidUtil.getDistance(
                            item.shop?.address!!.longitude,
                            item.shop?.address!!.latitude,
                            latLng.longitude,
                            latLng.latitude
                        )
                        try {
                            //格式化
                            val s = distanceStr / 1000
                            val str = String.format("%.2f", s)
                            holder.setText(R.id.tvTime,"${AndroidUtil.setStringDistance(str.toString())}Km")
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        try {
            holder.setText(R.id.tvTitle, item.carName)
            holder.setText(R.id.tvPrice, item.money.toInt().toString())
            // Both tags are reset before the attribute count decides which of them are shown.
            holder.setText(R.id.tvCarTag1, "")
            holder.setText(R.id.tvCarTag2, "")
            GlideUtils.load(
                context,
                holder.getView(R.id.ivCarImg),
                item.carImage?.let { ImageUtil.getImageUrl(it) }
            )
            // A missing SKU or a missing attribute list counts as 0, which hides both tags.
            val size = item.productSku?.productSkuAttributes?.size ?: 0
            if (size > 0) {
                // With one attribute only tvCarTag1 shows, two or more show both, and any further
                // attributes are ignored.
                holder.setGone(R.id.tvCarTag1, false)
                holder.setText(
                    R.id.tvCarTag1,
                    item.productSku?.productSkuAttributes?.get(0)?.productAttributeValue
                )
            } else {
                holder.setGone(R.id.tvCarTag1, true)
            }
            if (size > 1) {
                holder.setGone(R.id.tvCarTag2, false)
                holder.setText(
                    R.id.tvCarTag2,
                    item.productSku?.productSkuAttributes?.get(1)?.productAttributeValue
                )
            } else {
                holder.setGone(R.id.tvCarTag2, true)
            }
        } catch (e: Exception) {
            // Errors here are printed, and any fields not yet reached keep the values from the
            // view's previous use.
            e.printStackTrace()
        }
    }
}
