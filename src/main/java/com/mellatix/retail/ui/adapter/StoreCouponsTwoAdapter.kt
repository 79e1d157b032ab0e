/*
 * Renders one list of coupon activities, tagged with the outer index mOnepos, and reports taps
 * back to the host Context through setShopSelectedNum with both the outer index and the tapped
 * row. Each bind does four things. It fills an amount view chosen by whether the amount is below
 * 1. It colors the row in one of three states: received, finished or claimable. It shows one
 * amount layout by coupon type, and it shows the new-user badge for objectType 2. The Context
 * passed in must implement the nested OnClickListener, because the constructor casts it.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.utils.AndroidUtil
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity

class StoreCouponsTwoAdapter(
    private var mContext: Context,
    private var mList: ArrayList<JHCouponActivity>,
    private var mOnepos: Int
) : RecyclerView.Adapter<StoreCouponsTwoAdapter.mViewHolder>() {
    /**
     * Holds the host's callback; it is assigned only in init and is private, so taps always go to
     * the Context given at construction.
     */
    private var mOnClickListener: OnClickListener? = null

    init {
        // This cast is unchecked: a Context that does not implement OnClickListener makes
        // construction throw ClassCastException, so once this succeeds the null-safe call in the
        // click handler always has a target.
        mOnClickListener = mContext as OnClickListener
    }

    /**
     * Looks up every child view of item_store_coupons_two once per inflated row, so later binds
     * reuse these references instead of searching the view tree.
     */
    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvExemptCoupon: TextView = itemView.findViewById(R.id.tvExemptCoupon)
        var tvMoneySymbol: TextView = itemView.findViewById(R.id.tvMoneySymbol)
        var tvDiscountSymbol: TextView = itemView.findViewById(R.id.tvDiscountSymbol)
        var llDiscountCoupon: LinearLayout = itemView.findViewById(R.id.llDiscountCoupon)
        var llFullDiscountCoupon: LinearLayout = itemView.findViewById(R.id.llFullDiscountCoupon)
        var tvFullDiscountCouponAmount: TextView = itemView.findViewById(R.id.tvFullDiscountCouponAmount)
        var tvDiscountCouponAmount: TextView = itemView.findViewById(R.id.tvDiscountCouponAmount)
        var tvOperationCoupon: TextView = itemView.findViewById(R.id.tvOperationCoupon)
        var tvCouponTitle: TextView = itemView.findViewById(R.id.tvCouponTitle)
        var ivShopCouponReceived: ImageView = itemView.findViewById(R.id.ivShopCouponReceived)
        var rtvNewUser: RoundTextView = itemView.findViewById(R.id.rtvNewUser)
    }

    /**
     * Passes attachToRoot false because RecyclerView attaches the row itself; the parent is still
     * given so the XML's layout params apply.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder = mViewHolder(
        LayoutInflater.from(mContext).inflate(R.layout.item_store_coupons_two, parent, false)
    )

    override fun getItemCount(): Int = mList.size


    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        // A new listener is set on every bind, replacing the one left by the recycled row's
        // previous position.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Sends the outer index from construction together with this row's index, e.g. (2,
                // 0) for the first coupon of list 2.
                mOnClickListener?.setShopSelectedNum(mOnepos, position)
            }

        })
        holder.tvCouponTitle.text = mList[position].name
        // Amounts under 1 are treated as a rate and shown in the discount view; amounts of 1 or
        // more are shown as a whole number in the full-reduction view.
        if (mList[position].amount < 1) {
            // Scales the rate to tenths, e.g. 0.85 * 100 / 10.0 = 8.5, then formats it with
            // AndroidUtil.convertDoubleToString.
            holder.tvDiscountCouponAmount.text =
                AndroidUtil.convertDoubleToString(mList[position].amount * 100 / 10.0)
        } else {
            // toInt drops any fraction, so an amount of 20.9 shows as 20.
            holder.tvFullDiscountCouponAmount.text = mList[position].amount.toInt().toString()
        }
        // Any value other than false counts as received, so this branch wins over the finished
        // check below; it shows the received stamp and the 去使用 label.
        if (mList[position].isReceive != false) {
            holder.tvExemptCoupon.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvMoneySymbol.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvFullDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvDiscountSymbol.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvCouponTitle.setTextColor(mContext.resources.getColor(R.color.color_1A1A1A))
            holder.ivShopCouponReceived.visibility = View.VISIBLE
            holder.ivShopCouponReceived.setImageResource(R.mipmap.ic_shop_coupon_received)
            holder.tvOperationCoupon.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
            holder.tvOperationCoupon.text = "去使用"
        } else {
            // Reached only for coupons not received: an exact true grays every text, shows the
            // expired stamp and sets the 已抢光 label.
            if (mList[position].isFinished == true) {
                holder.tvExemptCoupon.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvMoneySymbol.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvFullDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvDiscountSymbol.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvCouponTitle.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.ivShopCouponReceived.visibility = View.VISIBLE
                holder.ivShopCouponReceived.setImageResource(R.mipmap.ic_shop_coupon_expired)
                holder.tvOperationCoupon.setTextColor(mContext.resources.getColor(R.color.gray_999))
                holder.tvOperationCoupon.text = "已抢光"
            } else {
                // Claimable state: same colors as received, but the stamp is hidden and the label
                // is 领取, so a stamp from a recycled row does not stay visible.
                holder.tvExemptCoupon.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvMoneySymbol.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvFullDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvDiscountCouponAmount.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvDiscountSymbol.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvCouponTitle.setTextColor(mContext.resources.getColor(R.color.color_1A1A1A))
                holder.ivShopCouponReceived.visibility = View.GONE
                holder.tvOperationCoupon.setTextColor(mContext.resources.getColor(R.color.color_F57C03))
                holder.tvOperationCoupon.text = "领取"
            }
        }
        /**优惠券类型 1:满减优惠券 2:折扣优惠券 3: 全免优惠券 */
        when (mList[position].type) {
            1 -> {
                holder.tvExemptCoupon.visibility = View.GONE
                holder.llDiscountCoupon.visibility = View.GONE
                holder.llFullDiscountCoupon.visibility = View.VISIBLE
            }
            2 -> {
                holder.tvExemptCoupon.visibility = View.GONE
                holder.llDiscountCoupon.visibility = View.VISIBLE
                holder.llFullDiscountCoupon.visibility = View.GONE
            }
            3 -> {
                holder.tvExemptCoupon.visibility = View.VISIBLE
                holder.llDiscountCoupon.visibility = View.GONE
                holder.llFullDiscountCoupon.visibility = View.GONE
            }

        }
        // The new-user badge shows only for objectType 2 and is hidden otherwise, which also
        // resets a recycled row.
        if (mList[position].objectType == 2) {
            holder.rtvNewUser.visibility = View.VISIBLE
        } else {
            holder.rtvNewUser.visibility = View.GONE
        }
    }

    private var itemClickListener: itemOnClickListener? = null

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Must be implemented by the Context passed to the constructor; mTwopos is the tapped row's
     * position in mList.
     */
    interface OnClickListener {
        fun setShopSelectedNum(mOnepos: Int, mTwopos: Int)
    }
}
