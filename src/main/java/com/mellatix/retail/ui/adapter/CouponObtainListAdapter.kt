/*
 * Binds one coupon per row of a coupon-claiming list; BaseQuickAdapter calls convert each time a
 * row is shown or recycled. Each call fills the title, validity range and HTML description, then
 * sets which parts of the row are visible from the coupon's flags: description expanded or not,
 * received or not, the new-user badge, and which of three type layouts and backgrounds to use.
 * Load-more paging comes from LoadMoreModule.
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
import com.mellatix.retail.viewmodel.model.coupon.DtoCoupon

import java.util.ArrayList

class CouponObtainListAdapter (data: ArrayList<DtoCoupon> = arrayListOf()) :
    BaseQuickAdapter<DtoCoupon,BaseViewHolder>(R.layout.item_coupon_dialog_list),
    LoadMoreModule{

    /**
     * Rows are recycled, so each visibility here is set in both branches; otherwise a row would
     * keep the state of the last coupon it showed.
     */
    override fun convert(holder: BaseViewHolder, item: DtoCoupon) {
        holder.setText(R.id.ivCouponListTitle,item.name)

        val timeStart = AndroidUtil.stampToDateYMDSlash(item.startTime)
        val timeEnd = AndroidUtil.stampToDateYMDSlash(item.endTime)
        holder.setText(R.id.tvCouponValidTime, "$timeStart ~ $timeEnd")

        // The description is reloaded as HTML on every bind, even while its panel is collapsed.
        holder.getView<WebView>(R.id.webCouponDescriptionContent)
            .loadDataWithBaseURL(
                null,
                HtmlFormatUtil.getNewContent(item.description),
                "text/html",
                "utf-8",
                null
            )

        if (item.clickStatus){   //是否显示优惠券描述内容，展开
            holder.setGone(R.id.rrlCouponDescriptionLayout,false)
            holder.getView<ImageView>(R.id.ivCouponDescription)
                .setImageResource(R.mipmap.ic_coupon_description_stow)
        }else{  //收起描述内容
            holder.setGone(R.id.rrlCouponDescriptionLayout,true)
            holder.getView<ImageView>(R.id.ivCouponDescription)
                .setImageResource(R.mipmap.ic_coupon_description_open)

        }

        // This list never offers the choice button, so it is hidden on every bind.
        holder.setGone(R.id.ivCouponChoiceBtn,true)   //默认隐藏选择按钮

        // Any value other than true shows the get-coupon button and hides the obtained mark.
        if (item.isReceive == true){
            holder.setGone(R.id.rtvGetCoupons,true)
            holder.setGone(R.id.ivObtainedCoupon,false)
        }else{
            holder.setGone(R.id.rtvGetCoupons,false)
            holder.setGone(R.id.ivObtainedCoupon,true)
        }

        //设置优惠卷数额
        if (item.amount < 1){
            // An amount below 1 is shown as a discount rate: 0.85*100/10 gives 8.5 in the discount
            // field. Larger amounts are truncated, so 20.9 shows as 20 in the full-reduction
            // field. Only one of the two fields is written per bind.
            holder.setText(R.id.tvDiscountCouponAmount,
                AndroidUtil.convertDoubleToString(item.amount*100/10))
        }else{
            holder.setText(R.id.tvFullDiscountCouponAmount,
                item.amount.toInt().toString())
        }

        // objectType 2 shows the new-user badge, and any other value hides it.
        if (item.objectType==2){
            holder.setGone(R.id.ivNewUserLogo,false)
        }else{
            holder.setGone(R.id.ivNewUserLogo,true)
        }

        // Each known type shows its own label and content group, hides the other two and swaps the
        // row background. A type outside 1 to 3 leaves these views and the background as they
        // were.
        when (item.type) {
            1 -> {        //满减
                holder.setGone(R.id.tvCashCoupons,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.tvFullDiscountCoupon,false)
                holder.setGone(R.id.llFullDiscountCouponContent,false)
                holder.setGone(R.id.tvDiscountCoupon,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_threshold)
            }
            2 -> {        //折扣
                holder.setGone(R.id.tvCashCoupons,true)
                holder.setGone(R.id.tvCashCouponsContent,true)
                holder.setGone(R.id.tvFullDiscountCoupon,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.tvDiscountCoupon,false)
                holder.setGone(R.id.llDiscountCouponContent,false)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_discount)
            }
            3 -> {  //代金券
                holder.setGone(R.id.tvCashCoupons,false)
                holder.setGone(R.id.tvCashCouponsContent,false)
                holder.setGone(R.id.tvFullDiscountCoupon,true)
                holder.setGone(R.id.llFullDiscountCouponContent,true)
                holder.setGone(R.id.tvDiscountCoupon,true)
                holder.setGone(R.id.llDiscountCouponContent,true)
                holder.getView<LinearLayout>(R.id.llCouponItemLayout)
                    .setBackgroundResource(R.mipmap.ic_coupon_list_cash)
            }
        }

    }
}
