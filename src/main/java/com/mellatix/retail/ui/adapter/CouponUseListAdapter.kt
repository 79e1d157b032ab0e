/*
 * Binds one coupon activity per row of the user's coupon list. BaseQuickAdapter calls convert on
 * each show or recycle of a row. The binding follows the same steps as CouponObtainListAdapter:
 * title, validity range, HTML description, the expand state, the amount and the new-user badge.
 * This adapter has no received or choice-button handling, and each coupon type also toggles its
 * own button view. Load-more paging comes from LoadMoreModule.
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

import java.util.ArrayList

class CouponUseListAdapter (data: ArrayList<JHCouponActivity>) :
    BaseQuickAdapter<JHCouponActivity,BaseViewHolder>(R.layout.item_my_coupon_list),
    LoadMoreModule{

    /**
     * Every visibility is written in both branches because recycled holders would otherwise keep
     * the views of an earlier coupon.
     */
    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        holder.setText(R.id.ivCouponListTitle,item.name)

        // startTime and endTime are turned into strings first, because the formatter is passed
        // their text form. The two dates are joined as "start ~ end".
        val timeStart = AndroidUtil.stampToDateYMDSlash(item.startTime.toString())
        val timeEnd = AndroidUtil.stampToDateYMDSlash(item.endTime.toString())
        holder.setText(R.id.tvCouponValidTime, "$timeStart ~ $timeEnd")

        // The HTML description loads on every bind whether or not its panel is expanded.
        holder.getView<WebView>(R.id.webCouponDescriptionContent)
            .loadDataWithBaseURL(
                null,
                HtmlFormatUtil.getNewContent(item.description),
                "text/html",
                "utf-8",
                null
            )

        // When expanded, the panel is shown with the collapse icon. When collapsed, it is hidden
        // with the expand icon.
        if (item.clickStatus){   //是否显示优惠券描述内容，展开
            holder.setGone(R.id.rrlCouponDescriptionLayout,false)
            holder.getView<ImageView>(R.id.ivCouponDescription)
                .setImageResource(R.mipmap.ic_coupon_description_stow)
        }else{  //收起描述内容
            holder.setGone(R.id.rrlCouponDescriptionLayout,true)
            holder.getView<ImageView>(R.id.ivCouponDescription)
                .setImageResource(R.mipmap.ic_coupon_description_open)

        }

        //设置优惠卷数额
        if (item.amount < 1){
            // Below 1 the amount is treated as a discount rate, so 0.8 becomes 0.8*100/10 = 8 in
            // the discount field. From 1 upward it is truncated to an integer, so 15.5 shows 15 in
            // the full-reduction field.
            holder.setText(R.id.tvDiscountCouponAmount,
                AndroidUtil.convertDoubleToString(item.amount*100/10))
        }else{
            holder.setText(R.id.tvFullDiscountCouponAmount,
                item.amount.toInt().toString())
        }

        // Only objectType 2 shows the new-user badge.
        if (item.objectType==2){
            holder.setGone(R.id.ivNewUserLogo,false)
        }else{
            holder.setGone(R.id.ivNewUserLogo,true)
        }


        // For each type 1 to 3, its label, button and content group are shown, the other two sets
        // are hidden, and the matching background is applied. Other type values change none of
        // these views.
        when (item.type) {
            1 -> {        //满减
                holder.setGone(R.id.rtvCashCoupons,true)
                holder.setGone(R.id.rtvCashCouponsBtn,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.rtvFullDiscountCoupon,false)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,false)
                holder.setGone(R.id.llFullDiscountCouponContent,false)
                holder.setGone(R.id.rtvDiscountCoupon,true)
                holder.setGone(R.id.rtvDiscountCouponBtn,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_threshold)
            }
            2 -> {        //折扣
                holder.setGone(R.id.rtvCashCoupons,true)
                holder.setGone(R.id.rtvCashCouponsBtn,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.rtvFullDiscountCoupon,true)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.rtvDiscountCoupon,false)
                holder.setGone(R.id.rtvDiscountCouponBtn,false)
                holder.setGone(R.id.llDiscountCouponContent,false)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_discount)
            }
            3 -> {  //代金券
                holder.setGone(R.id.rtvCashCoupons,false)
                holder.setGone(R.id.rtvCashCouponsBtn,false)
                holder.setGone(R.id.tvCashCouponsContent,false)
                holder.setGone(R.id.rtvFullDiscountCoupon,true)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.rtvDiscountCoupon,true)
                holder.setGone(R.id.rtvDiscountCouponBtn,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_cash)
            }
        }
    }
}
