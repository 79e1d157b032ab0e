/*
 * Binds each JHLine to a vehicle row. The row shows the model name, the quote count, the starting
 * total, a per-day coupon reduction, a per-day price and the configuration tags. onBindViewHolder
 * sets the text and visibility fields on every bind, so recycled rows do not keep an earlier row's
 * values. It also builds a nested tag list with its own Flexbox layout manager. Row clicks go to
 * the hosting Context, which the init block casts to ListOnClickListener, and carry the fixed
 * mOnePos and the row position.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.JHLine

/**
 * 车型列表适配器
 */
class GoodsVehicleListAdapter(private val mContext: Context,private var mList: ArrayList<JHLine>,private var mOnePos:Int) : RecyclerView.Adapter<GoodsVehicleListAdapter.ListViewHolder>() {
    /**
     * Set from the Context in init; it receives (mOnePos, position) whenever a row is clicked.
     */
    private var mOnClickListener: ListOnClickListener? = null
    private var itemClickListener: ListOnItemClickListener? = null
    private var manager: FlexboxLayoutManager? = null
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_vehicle_list, parent, false)
        return ListViewHolder(view)
    }



    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.tvVehicleModelName.text = mList[position].model?.name
        holder.tvQuotedPriceCount.text = mList[position].count.toString() + "个报价"
        holder.tvTotalMoney.text = "总价￥" + mList[position].goods?.totalMoney?.toInt() + "起"
        //优惠券信息
        if (mList[position].couponAmount>0.0){
            // The per-day reduction is the coupon amount divided by the day count, with the count
            // clamped to at least 1 so a zero does not divide by zero. For example, 300 over 3
            // days gives 100. goods and betweenDay must be non-null, or !! throws.
            val money=mList[position].couponAmount.toFloat()/(mList[position].goods?.betweenDay)!!.coerceAtLeast(1)
            // A reduction of 1 or less shows the minimum value 1, and so does a row with no
            // coupon.
            if (money>1){
                holder.tvCouponContent.text="已减"+money.toInt()
            }else{
                holder.tvCouponContent.text="已减1"
            }
        }else{
            holder.tvCouponContent.text="已减1"
        }

        //优惠显示标签
        if (mList[position].couponLabel == true) {
            holder.llAvailableCouponLabel.visibility = View.VISIBLE
            if (mList[position].goods!!.price>0.0){
                // The discounted daily price is (price - coupon) / max(betweenDay, 1). For
                // example, (500 - 200) / 3 = 100, and any result below 1 shows as 1.
                val money=mList[position].goods!!.price.toFloat()-mList[position].couponAmount.toFloat()
                val s= money!!/(mList[position].goods?.betweenDay)!!.coerceAtLeast(1)
                if (s<1){ holder.tvGoodsPrice.text = "1"  }
                else{  holder.tvGoodsPrice.text = s.toInt().toString()
                }
            }else{
                holder.tvGoodsPrice.text = "0"
            }
        } else {      holder.llAvailableCouponLabel.visibility = View.GONE
            if (mList[position].goods!!.price>0.0){
                // Without the coupon label, the price is truncated to Int before integer division,
                // so 500 over 3 days shows 166.
                holder.tvGoodsPrice.text = (mList[position].goods!!.price.toInt()/mList[position].goods?.betweenDay!!.coerceAtLeast(1)).toString()
            }else{
                holder.tvGoodsPrice.text = "0"
            }
        }
        //车辆配置标签
        var allocationsArr = mList[position].vehicle?.allocationsArr
        if (allocationsArr != null) {
            // A new manager and tag adapter are created on every bind, and these fields keep only
            // the most recently bound row's instances.
            manager = FlexboxLayoutManager(mContext)
            //方向 主轴为水平方向，起点在左端。
            manager?.flexDirection = FlexDirection.ROW
            //按正常方向换行
            manager?.flexWrap = FlexWrap.WRAP
            //交叉轴方向拉伸填满。
            manager?.alignItems = AlignItems.STRETCH
            holder.rlvVehicleTags.layoutManager = manager
            mVehicleListTagsAdapter = VehicleListTagsAdapter(mContext, mList[position].vehicle?.allocationsArr!!)
            holder.rlvVehicleTags.adapter = mVehicleListTagsAdapter
            // An empty tag list hides the nested list, the same as a null list does.
            if (mList[position].vehicle?.allocationsArr!!.size > 0) {
                holder.rlvVehicleTags.visibility = View.VISIBLE
            } else {
                holder.rlvVehicleTags.visibility = View.GONE
            }
        } else {
            holder.rlvVehicleTags.visibility = View.GONE
        }
        // position is captured at bind time, and mOnePos is the same for every row of this
        // adapter.
        holder.itemView.setOnClickListener {
            if (mOnClickListener != null) {
                mOnClickListener!!.setGoodsVehicleList(mOnePos,position)
            }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    fun setListOnItemClickListener(itemClickListener: ListOnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvVehicleModelName: TextView
        var tvQuotedPriceCount: TextView
        var tvCouponContent: TextView//优惠券信息
        var tvTotalMoney: TextView
        var tvGoodsPrice: TextView
        var rlvVehicleTags: RecyclerView

        //优惠显示标签
        var llAvailableCouponLabel:LinearLayout
        init {
            tvVehicleModelName = itemView.findViewById(R.id.tvVehicleModelName)
            tvQuotedPriceCount = itemView.findViewById(R.id.tvQuotedPriceCount)
            tvCouponContent = itemView.findViewById(R.id.tvCouponContent)
            tvTotalMoney = itemView.findViewById(R.id.tvTotalMoney)
            tvGoodsPrice = itemView.findViewById(R.id.tvGoodsPrice)
            rlvVehicleTags = itemView.findViewById(R.id.rlvVehicleTags)

            llAvailableCouponLabel = itemView.findViewById(R.id.llAvailableCouponLabel)
        }
    }

    interface ListOnClickListener {
        fun setGoodsVehicleList(mOnePos:Int, mTwoPos:Int)
    }
    interface ListOnItemClickListener {
        fun itemClick(position: Int)
    }

    init {
        // The hosting Context must implement ListOnClickListener. A Context of any other type
        // makes this cast throw ClassCastException when the adapter is constructed.
        mOnClickListener = mContext as ListOnClickListener?
    }
}
