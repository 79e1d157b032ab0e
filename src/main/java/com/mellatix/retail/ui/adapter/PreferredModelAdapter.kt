/*
 * Binds each product line entry to one row: an image, a title built from the line and model names,
 * up to three attribute labels, a coupon reduction text, a per-day price and the shop distance.
 * convert reads item.line and item.goods with !!, and it catches and prints any exception, so a
 * failure partway leaves the row partly bound. setCarAttribute is a helper that convert calls to
 * filter and lay out the attributes. Per-day figures divide totals by goods.betweenDay, clamped to
 * at least 1, so zero days never divides by zero.
 */
package com.mellatix.retail.ui.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model

/**
 * 优选车型排序适配器
 */
class PreferredModelAdapter(data: ArrayList<JHLine> = arrayListOf()) :
    BaseQuickAdapter<JHLine, BaseViewHolder>(R.layout.item_preferred_model), LoadMoreModule {

    init {
        setNewInstance(data);
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: JHLine) {
        try {
            GlideUtils.load(context, holder.getView<ImageView>(R.id.rivVehicleImage), ImageUtil.getImageUrl(item.line!!.imageUrlRetail))

            // The title shows only the line name when the model name is null or equal to it;
            // otherwise it shows "line（model）" with full-width parentheses.
            if (item.model?.name == null || item.line?.name.equals(item.model?.name)) {
                holder.setText(R.id.tvTitle, item.line?.name)
            } else {
                holder.setText(R.id.tvTitle, item.line?.name + "（" + item.model?.name + "）")
            }

            setCarAttribute(holder, item.model?.attributes)
            //表示显示优惠券记录ui
            if (item.couponAmount > (0).toDouble()) {
                // Worked example: a couponAmount of 90 over 3 days gives 30, shown as 已减30, and 0
                // days is clamped to 1, giving 90. A result of 1 or less, such as 2 over 3 days
                // (0.67), shows 1.
                var discount = item.couponAmount.toFloat() / item.goods!!.betweenDay.coerceAtLeast(1)
                if (discount > 1) {
                    holder.setText(R.id.tvCouponContent, "已减" + discount.toInt().toString())
                } else {
                    holder.setText(R.id.tvCouponContent, "已减1")
                }
            } else {
                holder.setText(R.id.tvCouponContent, "已减1")
            }

            //判断是否有适用优惠活动
            if (item.couponLabel == true) {
                holder.setGone(R.id.llAvailableCouponLabel, false)
                if (item.goods!!.price > (0).toDouble()) {
                    // With the coupon label, the price is (price − coupon) / days in float, so
                    // price 300 with coupon 90 over 3 days gives 70. Any result below 1, including
                    // a negative one when the coupon exceeds the price, shows 1.
                    val day = (item.goods!!.price.toFloat() - item.couponAmount.toFloat()) / item.goods!!.betweenDay.coerceAtLeast(1)
                    if (day < 1) {
                        holder.setText(R.id.tvGoodsPrice, "1")
                    } else {
                        holder.setText(R.id.tvGoodsPrice, day.toInt().toString())
                    }
                }else{
                    holder.setText(R.id.tvGoodsPrice, "0")
                }
            } else {
                holder.setGone(R.id.llAvailableCouponLabel, true)
                if (item.goods!!.price > (0).toDouble()) {
                    // Without the label, the price is truncated first and then integer-divided:
                    // 301.9 over 3 days becomes 301 / 3 = 100. There is no floor at 1 here, so a
                    // price of 2 over 3 days shows 0.
                    val day = item.goods!!.price.toInt() / item.goods!!.betweenDay.coerceAtLeast(1)
                    holder.setText(R.id.tvGoodsPrice, day.toString())
                } else {
                    holder.setText(R.id.tvGoodsPrice, "0")
                }
            }

            // The text is empty when shop is null; otherwise it is the distance formatted by
            // MyUtils.doubleToString with "km" appended.
            holder.setText(R.id.tvDistanceShow, item.shop?.let { MyUtils.doubleToString(it.distance) + "km" } ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 设置车型属性（最多显示三项，跳过id为8及名称为空的属性）
     */
    private fun setCarAttribute(holder: BaseViewHolder, attributes: ArrayList<Model>?) {
        // Attributes with id 8 or an empty name are skipped. A null name is not equal to "", so it
        // is kept, which is why the list holds String?.
        val strings = ArrayList<String?>()
        if (attributes != null) {
            for (item in attributes) {
                if (item.id != 8 && item.name != "") {
                    strings.add(item.name)
                }
            }
        }

        // All three labels are cleared and both separators hidden before filling, because rows are
        // recycled; with no kept attributes, the row stays blank.
        holder.setText(R.id.tvCarAttribute1, "")
        holder.setText(R.id.tvCarAttribute2, "")
        holder.setText(R.id.tvCarAttribute3, "")
        holder.setGone(R.id.tvCarAttributeInterval1, true)
        holder.setGone(R.id.tvCarAttributeInterval2, true)
        if (strings.size > 0) {
            when (strings.size) {
                1 -> {
                    holder.setText(R.id.tvCarAttribute1, strings[0])
                    holder.setGone(R.id.tvCarAttributeInterval1, true)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                2 -> {
                    holder.setText(R.id.tvCarAttribute1, strings[0])
                    holder.setText(R.id.tvCarAttribute2, strings[1])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                else -> {
                    // This branch covers three or more kept attributes; only the first three are
                    // shown and the rest are dropped.
                    holder.setText(R.id.tvCarAttribute1, strings[0])
                    holder.setText(R.id.tvCarAttribute2, strings[1])
                    holder.setText(R.id.tvCarAttribute3, strings[2])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, false)
                }
            }
        }
    }
}
