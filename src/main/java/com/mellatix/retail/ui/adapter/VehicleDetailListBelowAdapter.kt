/*
 * Renders the shops offering one vehicle model: each row takes the first JHLine of its
 * goodsVehicleList and shows the shop name, the per-day price, the stock count, the total price,
 * the coupon reduction and a wrapping list of allocation tags. Row taps go to the Context, which
 * must implement ListOnClickListener, and report the outer model position given at construction
 * together with the tapped row index.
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
import com.mellatix.retail.viewmodel.model.product.CacheShopList
import com.mellatix.retail.viewmodel.model.product.JHLine

class VehicleDetailListBelowAdapter(
    context: Context,
    list: ArrayList<CacheShopList>,
    pos: Int,
    longRent: Boolean
) :
    RecyclerView.Adapter<VehicleDetailListBelowAdapter.ListViewHolder>() {
    private var mContext: Context? = null
    private var mList: ArrayList<CacheShopList>? = ArrayList()
    private var mOnClickListener: ListOnClickListener? = null
    private var itemClickListener: ListOnItemClickListener? = null
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    private var manager: FlexboxLayoutManager? = null
    /**
     * Index of this list's row in the outer VehicleDetailListAllAdapter, echoed back in click
     * callbacks.
     */
    private var mOnePos = 0
    private var longRent = false

    init {
        mContext = context
        mList = list
        mOnePos = pos
        this.longRent = longRent
        // Because of this cast, a Context that does not implement ListOnClickListener throws
        // ClassCastException at construction.
        mOnClickListener = context as ListOnClickListener

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_detail_list_below, parent, false)
        return ListViewHolder(view)
    }

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val mModelList =
            mList!![position].goodsVehicleList
        // Precondition: every CacheShopList has a non-empty goodsVehicleList, otherwise this
        // lookup throws.
        val line: JHLine = mModelList!![0]

        holder.tvVehicleDetailListBelowName.text = line.shop?.name

        if (line.couponLabel == true) {
            holder.llAvailableCouponLabel.visibility = View.VISIBLE

            // The coupon price per day is (price − couponAmount) / betweenDay, with days forced to
            // at least 1; for example, price 300, coupon 50 and 5 days give 50. A result below 1
            // shows as 1, and a non-positive price shows 0.
            if (line.goods!!.price > 0)
                if (((line.goods!!.price.toFloat() - line.couponAmount.toFloat()) / line.goods!!.betweenDay.coerceAtLeast(1)) < 1) {
                    holder.tvVehicleDetailListBelowPrice.text = "1"
                } else {
                    holder.tvVehicleDetailListBelowPrice.text =
                        ((line.goods!!.price.toFloat() - line.couponAmount.toFloat()) / line.goods!!.betweenDay.coerceAtLeast(1)).toInt().toString()
                }
            else holder.tvVehicleDetailListBelowPrice.text = "0"
        } else {
            holder.llAvailableCouponLabel.visibility = View.GONE

            // Without a coupon, the price is truncated to Int and divided by whole days, so 299
            // over 2 days shows 149; a betweenDay of 0 counts as 1.
            if (line.goods!!.price > 0) holder.tvVehicleDetailListBelowPrice.text =
                (line.goods!!.price.toInt() / line.goods!!.betweenDay.coerceAtLeast(1)).toString()
            else holder.tvVehicleDetailListBelowPrice.text = "0"
        }

        // The stock figure is the number of lines in this shop's goodsVehicleList.
        holder.tvVehicleStockNumber.text = "库存：" + (mList!![position].goodsVehicleList?.size) + "辆"

        // Long-term rentals show no total; otherwise the total money is truncated to Int.
        if (longRent) {
            holder.tvTotalMoney.text = ""
        } else {
            holder.tvTotalMoney.text = "总价￥" + line.goods?.totalMoney?.toInt()
        }

        // The coupon text shows the per-day reduction couponAmount / days, truncated: 50 over 5
        // days gives 10. A per-day value of 1 or less, or no coupon at all, shows the fixed
        // reduction of 1.
        if(line.couponAmount>0){
            if (((line.couponAmount).toFloat() / line.goods!!.betweenDay.coerceAtLeast(1).toFloat()) >1) {
                holder.tvCouponContent.text =
                    "已减" + ((line.couponAmount).toFloat() / line.goods!!.betweenDay.coerceAtLeast(1).toFloat()).toInt()
            } else {
                holder.tvCouponContent.text = "已减1"
            }
        } else {
            holder.tvCouponContent.text = "已减1"
        }

        // Any exception while building the tags is caught and ignored, which leaves the tag row as
        // it was.
        try {
            // Tags appear only when allocationsArr is non-null and non-empty; a null vehicle or a
            // null list hides the tag row through the run branch.
            line.vehicle?.allocationsArr?.let {
                manager = FlexboxLayoutManager(mContext)
                manager?.flexDirection = FlexDirection.ROW
                manager?.flexWrap = FlexWrap.WRAP
                manager?.alignItems = AlignItems.STRETCH
                holder.rlvVehicleDetailListBelowTags.layoutManager = manager
                mVehicleListTagsAdapter = VehicleListTagsAdapter(
                    mContext!!,
                    line.vehicle!!.allocationsArr!!
                )
                holder.rlvVehicleDetailListBelowTags.adapter = mVehicleListTagsAdapter

                if (line.vehicle!!.allocationsArr!!.size > 0){
                    holder.rlvVehicleDetailListBelowTags.visibility = View.VISIBLE
                } else {
                    holder.rlvVehicleDetailListBelowTags.visibility = View.GONE
                }
            } ?: kotlin.run {
                holder.rlvVehicleDetailListBelowTags.visibility = View.GONE
            }

        } catch (e: Exception) {

        }

        // The listener captures the bind-time position and reports it together with mOnePos as
        // (outer model, inner shop row).
        holder.itemView.setOnClickListener {

            if (mOnClickListener != null) {
                mOnClickListener?.setGoodsVehicleList(mOnePos, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mList!!.size
    }

    fun setListOnItemClickListener(itemClickListener: ListOnItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    interface ListOnItemClickListener {
        fun itemClick(position: Int)
    }

    interface ListOnClickListener {
        fun setGoodsVehicleList(mOnePos: Int, mTwoPos: Int)
    }


    /**
     * Looks up every row view once, when the holder is created, so that each bind reuses the
     * references.
     */
    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvVehicleDetailListBelowName: TextView =
            itemView.findViewById(R.id.tvVehicleDetailListBelowName)
        var tvVehicleDetailListBelowPrice: TextView =
            itemView.findViewById(R.id.tvVehicleDetailListBelowPrice)
        var tvTotalMoney: TextView = itemView.findViewById(R.id.tvTotalMoney)
        var tvCouponContent: TextView = itemView.findViewById(R.id.tvCouponContent)
        var tvVehicleStockNumber: TextView = itemView.findViewById(R.id.tvVehicleStockNumber)
        var rlvVehicleDetailListBelowTags: RecyclerView =
            itemView.findViewById(R.id.rlvVehicleDetailListBelowTags)
        var llAvailableCouponLabel: LinearLayout = itemView.findViewById(R.id.llAvailableCouponLabel)
    }
}
