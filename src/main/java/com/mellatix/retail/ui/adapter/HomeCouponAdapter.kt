/*
 * Binds each coupon activity to a card. The action icon depends on whether the coupon was
 * received, the amount text on its size, the visible block on its type, and a badge on its object
 * type.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity
import java.util.ArrayList

/**
 * 优惠券 适配器
 */
class HomeCouponAdapter(data: ArrayList<JHCouponActivity> = arrayListOf()) : BaseQuickAdapter<JHCouponActivity, BaseViewHolder>(R.layout.item_home_coupon, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        // Only an explicit false counts as not received, so a null value falls to the received
        // icon.
        if (item.isReceive == false)    //未领取
            holder.getView<ImageView>(R.id.ivCouponStatusOfUse).setImageResource(R.mipmap.ic_go_to_get_coupon)
        else    //已领取
            holder.getView<ImageView>(R.id.ivCouponStatusOfUse).setImageResource(R.mipmap.ic_go_to_use_coupon)

        holder.setText(R.id.ivCouponTitle, item.name)

        // Amounts below 1 are read as a rate: 0.85 becomes 85 / 10.0 = 8.5. Only one of the two
        // amount views is written per bind.
        if (item.amount < 1)
            holder.setText(
                R.id.tvDiscountCouponAmount,
                AndroidUtil.convertDoubleToString(((item.amount * 100) / 10.0))
            )//折扣
        else
            holder.setText(R.id.tvFullDiscountCouponAmount, item.amount.toInt().toString())    //满减，优惠券

        // Type 1 shows the full-discount block, type 2 the discount block and type 3 the exempt
        // label. Any other value leaves visibility as it was on that holder.
        when (item.type) {   //优惠券类型
            1 -> {
                holder.setGone(R.id.tvExemptCoupon, true)
                holder.setGone(R.id.llDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCoupon, false)
            }
            2 -> {
                holder.setGone(R.id.tvExemptCoupon, true)
                holder.setGone(R.id.llDiscountCoupon, false)
                holder.setGone(R.id.llFullDiscountCoupon, true)
            }
            3 -> {
                holder.setGone(R.id.tvExemptCoupon, false)
                holder.setGone(R.id.llDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCoupon, true)
            }
        }
        if (item.objectType == 2)   //2-新用户专享
            holder.setGone(R.id.rtvNewUser, false)
        else
            holder.setGone(R.id.rtvNewUser, true)
    }
}
