/*
 * Binds coupon rows for a selection dialog: title, a start-to-end validity range, an HTML
 * description in a WebView, the amount, and views switched by coupon type, enabled state and two
 * per-item UI flags. choiceClick picks the selected or normal choice icon, and clickStatus expands
 * or collapses the description. Both flags are read only inside convert, so whoever flips them
 * must notify the adapter for that row to redraw. Coupon type decides which of the three label and
 * content pairs is visible. isEnabled then decides between colored styling, with a type-specific
 * background, and a single grey styling with the choice button hidden. LoadMoreModule adds
 * BaseQuickAdapter's load-more support to the list.
 */
package com.mellatix.retail.ui.adapter

import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.utils.HtmlFormatUtil
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity

/**
 * 优惠券弹窗 Adapter
 */
class CouponDialogListAdapter(data: ArrayList<JHCouponActivity> = arrayListOf()) : BaseQuickAdapter<JHCouponActivity, BaseViewHolder>(R.layout.item_coupon_dialog_list, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        holder.setText(R.id.ivCouponListTitle, item.name) //优惠券标题
        // startTime and endTime are converted to strings, formatted by
        // AndroidUtil.stampToDateYMDSlash, and joined as "start ~ end".
        holder.setText(R.id.tvCouponValidTime, AndroidUtil.stampToDateYMDSlash(item.startTime.toString()) + " ~ " + AndroidUtil.stampToDateYMDSlash(item.endTime.toString())) //有效期

        // The description HTML passes through HtmlFormatUtil.getNewContent and is loaded with a
        // null base URL as text/html in UTF-8.
        holder.getView<WebView>(R.id.webCouponDescriptionContent).loadDataWithBaseURL(null, HtmlFormatUtil.getNewContent(item.description), "text/html", "utf-8", null) //优惠券介绍

        // The get-coupons button is always hidden in this list.
        holder.setGone(R.id.rtvGetCoupons, true)

        // An amount below 1 is read as a rate and shown multiplied by 10, so 0.85 passes 8.5 to
        // convertDoubleToString. Otherwise its whole-number part fills the other view, so 50.0
        // shows as 50. Only one of the two amount views is written for each row.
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

        //优惠券选中状态
        if (item.choiceClick) { //选中
            holder.getView<ImageView>(R.id.ivCouponChoiceBtn).setImageResource(R.mipmap.ic_coupon_choice_selected)
        } else { //没选中
            holder.getView<ImageView>(R.id.ivCouponChoiceBtn).setImageResource(R.mipmap.ic_coupon_choice_normal)
        }

        //优惠券介绍是否展开
        if (item.clickStatus) { //展开
            holder.setGone(R.id.rrlCouponDescriptionLayout, false)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_stow)
        } else { //折叠
            holder.setGone(R.id.rrlCouponDescriptionLayout, true)
            holder.getView<ImageView>(R.id.ivCouponDescription).setImageResource(R.mipmap.ic_coupon_description_open)
        }

        //按优惠券类型显示对应控件
        when (item.type) {
            1 -> { //满减金额
                holder.setGone(R.id.tvCashCoupons, true)
                holder.setGone(R.id.tvCashCouponsContent, true)

                holder.setGone(R.id.tvFullDiscountCoupon, false)
                holder.setGone(R.id.llFullDiscountCouponContent, false)

                holder.setGone(R.id.tvDiscountCoupon, true)
                holder.setGone(R.id.llDiscountCouponContent, true)
            }

            2 -> { //折扣
                holder.setGone(R.id.tvCashCoupons, true)
                holder.setGone(R.id.tvCashCouponsContent, true)

                holder.setGone(R.id.tvFullDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCouponContent, true)

                holder.setGone(R.id.tvDiscountCoupon, false)
                holder.setGone(R.id.llDiscountCouponContent, false)
            }

            3 -> { //代金券
                holder.setGone(R.id.tvCashCoupons, false)
                holder.setGone(R.id.tvCashCouponsContent, false)

                holder.setGone(R.id.tvFullDiscountCoupon, true)
                holder.setGone(R.id.llFullDiscountCouponContent, true)

                holder.setGone(R.id.tvDiscountCoupon, true)
                holder.setGone(R.id.llDiscountCouponContent, true)
            }
        }

        //修改优惠券的背景图片
        if (item.isEnabled == true) { //有效优惠券
            // The choice button is visible only for enabled coupons.
            holder.setGone(R.id.ivCouponChoiceBtn, false)

            holder.getView<TextView>(R.id.tvCouponValidTime).setTextColor(context.resources.getColor(R.color.color_666666))
            holder.getView<TextView>(R.id.ivCouponListTitle).setTextColor(context.resources.getColor(R.color.color_1A1A1A))
            holder.getView<TextView>(R.id.tvDiscountSymbol).setTextColor(context.resources.getColor(R.color.color_0977D7))
            holder.getView<TextView>(R.id.tvDiscountCouponAmount).setTextColor(context.resources.getColor(R.color.color_0977D7))
            holder.getView<TextView>(R.id.tvFullDiscountCouponAmount).setTextColor(context.resources.getColor(R.color.color_F57C03))
            holder.getView<TextView>(R.id.tvMoneySymbol).setTextColor(context.resources.getColor(R.color.color_F57C03))
            holder.getView<TextView>(R.id.tvCashCouponsContent).setTextColor(context.resources.getColor(R.color.color_049A3D))
            holder.getView<ImageView>(R.id.ivNewUserLogo).setBackgroundResource(R.mipmap.ic_coupon_list_new_default)


            // Enabled rows take their row background and label background from the type. A type
            // outside 1 to 3 leaves both backgrounds unchanged.
            when (item.type) {
                1 -> { //满减金额
                    holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_list_threshold)
                    holder.getView<TextView>(R.id.tvFullDiscountCoupon).setBackgroundResource(R.drawable.coupon_list_full_discount)
                }

                2 -> { //折扣
                    holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_list_discount)
                    holder.getView<TextView>(R.id.tvDiscountCoupon).setBackgroundResource(R.drawable.coupon_list_discount)
                }

                3 -> { //代金券
                    holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_list_cash)
                    holder.getView<TextView>(R.id.tvCashCoupons).setBackgroundResource(R.drawable.coupon_list_cash_discount)
                }
            }
        } else { //无效优惠券
            holder.setGone(R.id.ivCouponChoiceBtn, true)

            // Disabled rows share one unavailable background whatever their type.
            holder.getView<LinearLayout>(R.id.llCouponItemLayout).setBackgroundResource(R.mipmap.ic_coupon_bg_unavailable)
            holder.getView<TextView>(R.id.tvCouponValidTime).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.ivCouponListTitle).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvDiscountSymbol).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvDiscountCouponAmount).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvFullDiscountCouponAmount).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvMoneySymbol).setTextColor(context.resources.getColor(R.color.gray_999))
            holder.getView<TextView>(R.id.tvCashCouponsContent).setTextColor(context.resources.getColor(R.color.gray_999))

            // All three type labels get the grey background, not only the visible one.
            holder.getView<TextView>(R.id.tvDiscountCoupon).setBackgroundResource(R.drawable.coupon_list_grey) //折扣
            holder.getView<TextView>(R.id.tvFullDiscountCoupon).setBackgroundResource(R.drawable.coupon_list_grey) //满减
            holder.getView<TextView>(R.id.tvCashCoupons).setBackgroundResource(R.drawable.coupon_list_grey) //代金券
            // The new-user mark switches to its invalid image, even when it is hidden.
            holder.getView<ImageView>(R.id.ivNewUserLogo).setBackgroundResource(R.mipmap.ic_coupon_list_new_invalid) //专享标签
        }
    }

}
