/*
 * Fills rows of item_mycollet_list from OrderProductSku items by reading their nested
 * shopProductSku. convert binds the cover image, car name, shop name, vip label, daily money and
 * offline marker. It then hands the sku to setTags, which shows or hides three tag views by the
 * tag count. Any exception while binding is caught and printed, which leaves that row partly
 * bound.
 */
package com.mellatix.retail.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.order.OrderProductSku
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

/**
 * 功能描述 : 我的优惠券界面适配器
 */
class MyCouponAdapter(data: ArrayList<OrderProductSku>) : BaseQuickAdapter<OrderProductSku, BaseViewHolder>(
    R.layout.item_mycollet_list
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: OrderProductSku) {
        try {
            GlideUtils.load(context, holder.getView(R.id.rivOrderCoverImage), item.shopProductSku?.carImage)
            holder.setText(R.id.tvOrderTitle, item.shopProductSku?.carName)

            //tvShopName
            val nme = item.shopProductSku?.shop?.hideNme ?: "租车"
            // A missing shop or hideNme falls back to the fixed text 租车, and a missing vip falls
            // back to Vip0 below.
            holder.setText(R.id.tvShopName, nme)
            //tvVip
            val vip = item.shopProductSku?.shop?.vip ?: "Vip0"
            holder.setText(R.id.tvVip, vip)
            //tvMoneyPerDay
            holder.setText(R.id.tvMoneyPerDay, "${item.shopProductSku?.money?.toInt()}")
            //tvOffline
            holder.setVisible(R.id.tvOffline, item.shopProductSku?.publishStatus == 0)

            // Skipped when shopProductSku is null, so the tag views keep whatever state the
            // recycled row last had.
            item.shopProductSku?.let {
                setTags(holder, it)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Tag slot n is shown only when more than n tags exist, counting from zero. For example, two
     * tags fill tvOrderTag1 and tvOrderTag2 and hide tvOrderTag3. Hiding the unused slots keeps a
     * recycled row from showing a previous item's tags.
     */
    private fun setTags(holder: BaseViewHolder, shopProductSku: ShopProductSku?) {
        val size = shopProductSku?.tags?.size ?: 0
        if (size > 0) {
            holder.setGone(R.id.tvOrderTag1, false)
            holder.setText(R.id.tvOrderTag1, shopProductSku?.tags?.get(0)?.name)
        } else {
            holder.setGone(R.id.tvOrderTag1, true)
        }

        if (size > 1) {
            holder.setGone(R.id.tvOrderTag2, false)
            holder.setText(R.id.tvOrderTag2, shopProductSku?.tags?.get(1)?.name)
        } else {
            holder.setGone(R.id.tvOrderTag2, true)
        }

        if (size > 2) {
            holder.setGone(R.id.tvOrderTag3, false)
            holder.setText(R.id.tvOrderTag3, shopProductSku?.tags?.get(2)?.name)
        } else {
            holder.setGone(R.id.tvOrderTag3, true)
        }
    }
}
