/*
 * Binds JHLine entries to long-rental vehicle cards: a title built from the line and model names,
 * an image, a low-stock badge, up to three attributes, a coupon text and a per-day price. Both
 * money figures are divided by goods.betweenDay, raised to at least 1, so a zero-day entry divides
 * as one day. isRentTime comes from the constructor in init and can be replaced later through
 * setRentState.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model

class VehicleLongRentalAdapter(data: ArrayList<JHLine>, isRentTime: Boolean) :
    BaseQuickAdapter<JHLine, BaseViewHolder>(R.layout.item_vehicle_long_rental, null),
    LoadMoreModule {
    /**
     * The default true is overwritten in init by the constructor argument.
     */
    var isRentTime = true

    init {
        setNewInstance(data)
        this.isRentTime = isRentTime
    }

    /**
     * Only stores the flag and does not refresh any row.
     */
    fun setRentState(isRent: Boolean) {
        this.isRentTime = isRent
    }

    /**
     * Every step runs inside one try. If a null line or goods hits `!!` (betweenDay 0, two hours, divides as
     * one day), the exception is printed and the later views keep their recycled values.
     */
    override fun convert(holder: BaseViewHolder, item: JHLine) {
        try {
            // When the two names match, only one is shown. Otherwise both are shown, for example
            // line "A" and model "B" give "A（B）".
            if (item?.line?.name.equals(item.model?.name)) {

                holder.setText(R.id.tvLineName, item?.line?.name)
            } else {
                holder.setText(R.id.tvLineName, item?.line?.name + "（" + item.model?.name + "）")
            }

            GlideUtils.load(context, holder.getView<ImageView>(R.id.rivImageUrlRetail), ImageUtil.getImageUrl(item.line!!.imageUrlRetail))

            // A count below 4 makes the badge visible with the count; for example 3 gives "仅剩3辆".
            // 4 or more hides it.
            if (item.count<4){
                holder.setGone(R.id.llVehicleRentalTypeItemFire, false)
                holder.setText(R.id.tvRemainingQuantity, "仅剩" + item.count + "辆")
            }else{
                holder.setGone(R.id.llVehicleRentalTypeItemFire, true)
            }


            setCarAttribute(holder, item?.model?.attributes)

            // Cleared on every bind, so a recycled card never shows an earlier total.
            holder.setText(R.id.tvTotalMoney, "")
            if (item.couponAmount > 0) {
                // Gives the coupon per day. For example, couponAmount 300 over betweenDay 3 gives
                // 100.0, shown as "已减100".
                var money = item.couponAmount.toFloat() /item.goods!!.betweenDay.coerceAtLeast(1)
                // Any per-day amount below 2 is shown as 1. For example, 5 over 4 days is 1.25,
                // which truncates to 1 and shows "已减1". A card with no coupon shows the same text.
                if (money.toInt() > 1) {
                    holder.setText(R.id.tvCouponContent, "已减" + money.toInt())
                } else {
                    holder.setText(R.id.tvCouponContent, "已减1")
                }
            } else {
                holder.setText(R.id.tvCouponContent, "已减1")

            }
            // Comparing with true sends any other value of couponLabel to the plain-price branch.
            if (item.couponLabel == true) {
                holder.setGone(R.id.llAvailableCouponLabel, false)
                if (item.goods!!.price > 0) {
                    // The price after the coupon, per day. For example, price 1000, coupon 300 and
                    // 7 days give 100. A result below 1, even a negative one such as price 200
                    // with coupon 250, shows "1".
                    var money = item.goods!!.price.toFloat() - item.couponAmount.toFloat()
                    money = money /item.goods!!.betweenDay.coerceAtLeast(1)
                    if (money < 1) {
                        holder.setText(R.id.tvGoodsPrice, "1")
                    } else {
                        holder.setText(R.id.tvGoodsPrice, money.toInt().toString())
                    }
                } else {
                    holder.setText(R.id.tvGoodsPrice, "0")
                }
            } else {
                holder.setGone(R.id.llAvailableCouponLabel, true)
                if (item.goods!!.price > 0) {
                    // Integer division truncates. For example, price 1000 over 3 days shows "333",
                    // and any fraction of the price is dropped by toInt first.
                    holder.setText(R.id.tvGoodsPrice, (item.goods!!.price.toInt()/item.goods!!.betweenDay.coerceAtLeast(1)).toString())
                } else {
                    holder.setText(R.id.tvGoodsPrice, "0")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips attributes with id 8 or an empty name, then shows at most the first three. An empty
     * list leaves every attribute view blank and both separators hidden.
     */
    private fun setCarAttribute(holder: BaseViewHolder, attributes: ArrayList<Model>?) {
        val list = ArrayList<String?>()
        attributes?.forEachIndexed { index, model ->
            if (model?.id != 8 && model?.name != "") {
                list.add(model?.name)
            }
        }
        // The texts and separators are reset before filling because holders are recycled. Without
        // the reset, a card with fewer attributes would keep the previous card's values.
        holder.setText(R.id.tvCarAttribute1, "")
        holder.setText(R.id.tvCarAttribute2, "")
        holder.setText(R.id.tvCarAttribute3, "")
        holder.setGone(R.id.tvCarAttributeInterval1, true)
        holder.setGone(R.id.tvCarAttributeInterval2, true)
        if (list.size > 0) {
            // Only the separators are toggled here. Attribute views without a value stay blank
            // from the reset above.
            when (list.size) {
                1 -> {
                    holder.setText(R.id.tvCarAttribute1, list.get(0))
                    holder.setGone(R.id.tvCarAttributeInterval1, true)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                2 -> {
                    holder.setText(R.id.tvCarAttribute1, list.get(0))
                    holder.setText(R.id.tvCarAttribute2, list.get(1))
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                else -> {
                    holder.setText(R.id.tvCarAttribute1, list.get(0))
                    holder.setText(R.id.tvCarAttribute2, list.get(1))
                    holder.setText(R.id.tvCarAttribute3, list.get(2))
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, false)
                }
            }
        }

    }
}
