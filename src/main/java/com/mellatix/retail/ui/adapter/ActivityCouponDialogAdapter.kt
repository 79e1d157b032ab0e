/*
 * Binds one coupon per row of a load-more list. Each row gets a title, a validity range,
 * claim-button text, an expandable HTML description and an amount, and then shows only the button,
 * label and content block that match the coupon type. Each of the three types has its own trio of
 * views and its own background image. The amount is written to either the discount or the
 * full-reduction text view, depending on its size. Whether the description is expanded follows the
 * item's clickStatus at bind time.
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
 * Describe: 领券
 */
class ActivityCouponDialogAdapter(data: ArrayList<JHCouponActivity>) :
   BaseQuickAdapter<JHCouponActivity, BaseViewHolder>(R.layout.item_my_coupon_list, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
//        提供数据
        holder.setText(R.id.ivCouponListTitle, item.name)
        // Both stamps are passed through toString before formatting, and the range reads "start ~
        // end".
        holder.setText(R.id.tvCouponValidTime,
            AndroidUtil.stampToDateYMDSlash(item.startTime.toString()) +
                    " ~ " + AndroidUtil.stampToDateYMDSlash(item.endTime.toString()))

//        如果还未领券
        if (item.isReceive == false){
            // Only an explicit false counts as unclaimed; every other value gets the 去使用 label.
            // All three type buttons receive the text, although only one stays visible below.
            holder.setText(R.id.rtvCashCouponsBtn,"领取")
            holder.setText(R.id.rtvFullDiscountCouponBtn,"领取")
            holder.setText(R.id.rtvDiscountCouponBtn,"领取")
        }else{
            holder.setText(R.id.rtvCashCouponsBtn,"去使用")
            holder.setText(R.id.rtvFullDiscountCouponBtn,"去使用")
            holder.setText(R.id.rtvDiscountCouponBtn,"去使用")
        }


        // The description is reformatted by HtmlFormatUtil and loaded as UTF-8 HTML with no base
        // URL or history URL.
        holder.getView<WebView>(R.id.webCouponDescriptionContent).loadDataWithBaseURL(null,
            HtmlFormatUtil.getNewContent(item.description), "text/html", "utf-8",
            null)
        // Here setGone with false shows the view. An expanded item shows the description with the
        // stow icon; a collapsed one hides it and shows the open icon.
        if (item.clickStatus) {
            holder.setGone(R.id.rrlCouponDescriptionLayout,false)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_stow)
        }else{
            holder.setGone(R.id.rrlCouponDescriptionLayout,true)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_open)
        }

        //直折
        if (item.amount < 1) {
            // An amount below 1 is scaled to a ten-point figure on the discount label. For
            // example, 0.85 * 100 / 10 = 8.5.
            holder.setText(R.id.tvDiscountCouponAmount,
                AndroidUtil.convertDoubleToString((item.amount * 100) / 10))
        }else{
            // An amount of 1 or more is truncated onto the full-reduction label, so 20.9 shows as
            // "20". Each label is set only in its own branch.
            holder.setText(R.id.tvFullDiscountCouponAmount,item.amount.toInt().toString())
        }

        // objectType 2 shows the new-user badge; any other value hides it.
        if (item.objectType == 2){
//            新手专享
            holder.setGone(R.id.ivNewUserLogo,false)
        }else{
            holder.setGone(R.id.ivNewUserLogo,true)
        }

//        1.满减券（满 usageAmount 减 amount）2.折扣券（Amount折）3.现金券（amount 元）
        when {
            // Type 1 keeps only the full-reduction views and the threshold background. A type
            // outside 1 to 3 changes no visibility or background.
            item.type == 1 -> {
                holder.setGone(R.id.rtvCashCoupons,true)
                holder.setGone(R.id.rtvCashCouponsBtn,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.rtvFullDiscountCoupon,false)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,false)
                holder.setGone(R.id.llFullDiscountCouponContent,false)
                holder.setGone(R.id.rtvDiscountCoupon,true)
                holder.setGone(R.id.rtvDiscountCouponBtn,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder
                    .getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_threshold)
            }
            // Type 2 keeps only the discount views and the discount background.
            item.type == 2 -> {
                holder.setGone(R.id.rtvCashCoupons,true)
                holder.setGone(R.id.rtvCashCouponsBtn,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.rtvFullDiscountCoupon,true)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.rtvDiscountCoupon,false)
                holder.setGone(R.id.rtvDiscountCouponBtn,false)
                holder.setGone(R.id.llDiscountCouponContent,false)
                holder
                    .getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_discount)
            }
            // Type 3 keeps only the cash views and the cash background.
            item.type == 3-> {
                holder.setGone(R.id.rtvCashCoupons,false)
                holder.setGone(R.id.rtvCashCouponsBtn,false)
                holder.setGone(R.id.tvCashCouponsContent,false)
                holder.setGone(R.id.rtvFullDiscountCoupon,true)
                holder.setGone(R.id.rtvFullDiscountCouponBtn,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.rtvDiscountCoupon,true)
                holder.setGone(R.id.rtvDiscountCouponBtn,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder
                    .getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_cash)
            }
            else -> {
            }
        }
    }
}
