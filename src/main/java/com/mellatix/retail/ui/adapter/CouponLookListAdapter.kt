/*
 * Binds coupon rows whose background is chosen by status: status "2" gets one image and every
 * other status gets another. The title, validity range, HTML description, amount and type-specific
 * labels are filled the same way as in the dialog adapter. There is no selection icon or enabled
 * check here. The only per-item UI flag is clickStatus, which expands or collapses the description
 * and is read only during binding, so flipping it requires notifying the adapter. LoadMoreModule
 * adds BaseQuickAdapter's load-more support.
 */
package com.mellatix.retail.ui.adapter

import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity

/**
 * 优惠券我的 Adapter
 */
class CouponLookListAdapter(data: ArrayList<JHCouponActivity>) : BaseQuickAdapter<JHCouponActivity, BaseViewHolder>(R.layout.item_coupon_look_list, null), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        holder.setText(R.id.ivCouponListTitle, item.name) //优惠券标题
        // Both timestamps are formatted by AndroidUtil.stampToDateYMDSlash and joined as "start ~
        // end".
        holder.setText(R.id.tvCouponValidTime, AndroidUtil.stampToDateYMDSlash(item.startTime.toString()) + " ~ " + AndroidUtil.stampToDateYMDSlash(item.endTime.toString())) //有效期
        // The HTML from HtmlFormatUtil.getNewContent is loaded with a null base URL as text/html
        // in UTF-8.
        holder.getView<WebView>(R.id.webCouponDescriptionContent).loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(item.description), "text/html", "utf-8", null) //优惠券介绍

        //优惠券介绍是否展开
        if (item.clickStatus) { //展开
            holder.setGone(R.id.rrlCouponDescriptionLayout, false)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_stow)
        } else { //折叠
            holder.setGone(R.id.rrlCouponDescriptionLayout, true)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_open)
        }

        //优惠券item背景图片
        if (item.status == "2") { //已使用
            holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_list_used)
        } else { //已失效
            holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_list_invalid)
        }

        // Below 1 the amount is a rate shown times 10, so 0.9 becomes 9. Otherwise its whole part
        // is shown, so 30.5 becomes 30. Only one of the two amount views is written for each row.
        if (item.amount < 1) { //打折
            holder.setText(R.id.tvDiscountCouponAmount, AndroidUtil.convertDoubleToString(item.amount * 100 / 10)) //优惠券折扣
        } else {
            holder.setText(R.id.tvFullDiscountCouponAmount, item.amount.toInt().toString()) //优惠券满减金额
        }

        //新用户专享标识
        if (item.objectType == 2) {
            holder.setGone(R.id.ivNewUserLogo, false)
        } else {
            holder.setGone(R.id.ivNewUserLogo, true)
        }

        //优惠券类型 1-满减券 2-折扣券 3-代金券
        when (item.type) {
            1 -> { //满减金额
                holder.setGone(R.id.rtvCashCoupons, true)
                holder.setGone(R.id.ivNewUserLogo, item.objectType != 2)
                holder.setGone(R.id.tvCashCouponsContent, true)

                holder.setGone(R.id.rtvFullDiscountCoupon, false)
                holder.setGone(R.id.llFullDiscountCouponContent, false)

                holder.setGone(R.id.rtvDiscountCoupon, true)
                holder.setGone(R.id.llDiscountCouponContent, true)
            }

            2 -> { //折扣
                holder.setGone(R.id.rtvCashCoupons, true)
                holder.setGone(R.id.ivNewUserLogo, item.objectType != 2)
                holder.setGone(R.id.tvCashCouponsContent, true)

                holder.setGone(R.id.rtvFullDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCouponContent, true)

                holder.setGone(R.id.rtvDiscountCoupon, false)
                holder.setGone(R.id.llDiscountCouponContent, false)
            }

            3 -> { //代金券
                holder.setGone(R.id.rtvCashCoupons, false)
                holder.setGone(R.id.ivNewUserLogo, item.objectType != 2)
                holder.setGone(R.id.tvCashCouponsContent, false)

                holder.setGone(R.id.rtvFullDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCouponContent, true)

                holder.setGone(R.id.rtvDiscountCoupon, true)
                holder.setGone(R.id.llDiscountCouponContent, true)
            }
        }

    }

}
