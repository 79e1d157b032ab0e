/*
 * Builds the inner list of coupon activities for one group of an outer list, and that group is
 * identified by mOnepos. A row tap reports (mOnepos, position) to the hosting context, which the
 * constructor casts to the nested OnClickListener, so the context must implement that interface.
 * onBindViewHolder chooses the status icon from isReceive, the amount field from the size of
 * amount, which symbol group shows from type, and the new-user tag from objectType. mViewHolder
 * looks up its child views once, when the holder is created.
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

/**
 * 二级指标大类
 * 优惠券
 */
class ReceiveCouponTwoAdapter : RecyclerView.Adapter<ReceiveCouponTwoAdapter.mViewHolder> {
    private var mContext: Context?
    private var mList: ArrayList<JHCouponActivity>
    /**
     * This is the index of this list's group in the outer list, and it is passed back as the first
     * argument of every tap callback.
     */
    private var mOnepos = 0
    private var itemClickListener: itemOnClickListener? = null
    private var mOnClickListener: OnClickListener? = null

    constructor(
        mContext: Context,
        mList: ArrayList<JHCouponActivity>,
        mOnepos: Int
    ) {
        this.mContext = mContext
        this.mList = mList
        this.mOnepos = mOnepos
        // The cast throws ClassCastException if the context does not implement
        // ReceiveCouponTwoAdapter.OnClickListener.
        mOnClickListener = mContext as OnClickListener?
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_home_coupon, parent, false)
        return mViewHolder(view)
    }


    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.apply {
            ivCouponTitle.text = mList[position].name
            // A new listener is attached on every bind and captures that bind's position; it does
            // not read the holder's current position when tapped.
            itemView.setOnClickListener(object : View.OnClickListener
            {
                override fun onClick(v: View?) {
                    mOnClickListener?.setDiscountSelectedNum(mOnepos, position)
                }
            })
            // Only an explicit false shows the get-coupon icon; any other value shows the
            // use-coupon icon.
            if (mList[position].isReceive == false) {
                ivCouponStatusOfUse.setImageResource(R.mipmap.ic_go_to_get_coupon)
            } else {
                ivCouponStatusOfUse.setImageResource(R.mipmap.ic_go_to_use_coupon)
            }
            // An amount below 1 is treated as a rate and scaled by 100/10, so 0.85 becomes 8.5.
            // Otherwise the integer part goes to the full-discount field, so 20.6 shows as 20.
            if (mList[position].amount < (1).toDouble()) {
                tvDiscountCouponAmount.text = AndroidUtil.convertDoubleToString(mList[position].amount * (100).toDouble() / (10).toDouble())
            } else {
                tvFullDiscountCouponAmount.text = mList[position].amount.toInt().toString()
            }
            // Each coupon type shows exactly one of the three symbol groups, and a type value
            // other than 1, 2 or 3 changes none of them.
            when (mList[position].type) {
                1 -> { //满减
                    llDiscountCoupon.visibility = View.GONE
                    llFullDiscountCoupon.visibility = View.VISIBLE
                    tvExemptCoupon.visibility = View.GONE
                }
                2 -> { //折扣
                    llDiscountCoupon.visibility = View.VISIBLE
                    llFullDiscountCoupon.visibility = View.GONE
                    tvExemptCoupon.visibility = View.GONE
                }
                3 -> { //减免
                    tvExemptCoupon.visibility = View.VISIBLE
                    llDiscountCoupon.visibility = View.GONE
                    llFullDiscountCoupon.visibility = View.GONE
                }
            }
            // Only an objectType of 2 shows the new-user tag.
            if (mList[position].objectType == 2) {
                rtvNewUser.visibility = View.VISIBLE
            } else {
                rtvNewUser.visibility = View.GONE
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener
    }


    /**
     * Holds the child views found once when the row is inflated, so binding does not search the
     * view tree again.
     */
    class mViewHolder : RecyclerView.ViewHolder {
        var tvExemptCoupon // 减免符号
                : TextView
        var llDiscountCoupon // 折扣符号
                : LinearLayout
        var llFullDiscountCoupon // 满减符号
                : LinearLayout
        var tvDiscountCouponAmount // 折扣
                : TextView
        var tvFullDiscountCouponAmount // 满减金额
                : TextView
        var ivCouponTitle // 条件标题
                : TextView
        var ivCouponStatusOfUse // 去领取/去使用
                : ImageView
        var rtvNewUser // 新人标识
                : RoundTextView

        constructor(itemView: View) : super(itemView) {
            tvExemptCoupon = itemView.findViewById(R.id.tvExemptCoupon)
            llDiscountCoupon = itemView.findViewById(R.id.llDiscountCoupon)
            llFullDiscountCoupon = itemView.findViewById(R.id.llFullDiscountCoupon)
            tvDiscountCouponAmount = itemView.findViewById(R.id.tvDiscountCouponAmount)
            tvFullDiscountCouponAmount = itemView.findViewById(R.id.tvFullDiscountCouponAmount)
            ivCouponStatusOfUse = itemView.findViewById(R.id.ivCouponStatusOfUse)
            rtvNewUser = itemView.findViewById(R.id.rtvNewUser)
            ivCouponTitle = itemView.findViewById(R.id.ivCouponTitle)
        }
    }

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }

    /**
     * 点击回调指标大分类
     */
    interface OnClickListener {
        /**
         * Receives the outer group index and the tapped row's position within this inner list.
         */
        fun setDiscountSelectedNum(mOnepos: Int, mTwopos: Int)
    }
}
