/*
 * Inner grid adapter for one attribute group. It shows each option's name, styles it from
 * clickStatus and forwards taps to the hosting context as (group position, option position). The
 * context passed in must implement OnClickListener, because init casts it directly. Binding only
 * reads clickStatus and nothing here changes it, so a selection shows only once the data changes
 * and the rows are bound again.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.Attribute

class VehicleMoreTwoAdapter(
    private val mContext: Context,
    private var mList: ArrayList<Attribute>,
   private var mOnepos: Int
) : RecyclerView.Adapter<VehicleMoreTwoAdapter.mViewHolder>() {

    private var itemClickListener: itemOnClickListener? = null
    /**
     * The receiver of option taps, taken from mContext in init.
     */
    private var mOnClickListener: OnClickListener? = null

    init {
        // An as-cast throws ClassCastException when the context does not implement
        // OnClickListener.
        this.mOnClickListener = mContext as OnClickListener
    }

    /**
     * mOnepos is the group's position in the outer list and mTwopos is the option's position
     * inside this grid.
     */
    interface OnClickListener {
        //添加一个选中监听
        fun setSelectedNum(mOnepos: Int, mTwopos: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_more_two, parent, false)
        return mViewHolder(v)
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {

        holder.tvVehicleMoreTwoContent.text = mList.get(position).name

        if (mList.get(position).clickStatus) {
            holder.tvVehicleMoreTwoContent.setBackgroundResource(R.drawable.vehicle_more_two_selected)
            holder.tvVehicleMoreTwoContent.setTextColor(mContext.resources.getColor(R.color.color_0977D7))
        } else {
            holder.tvVehicleMoreTwoContent.setBackgroundResource(R.drawable.vehicle_more_two_unselected)
            holder.tvVehicleMoreTwoContent.setTextColor(mContext.resources.getColor(R.color.color_1A1A1A))
        }

        //点击状态改变
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            // A new listener is set on every bind and replaces the old one, so a recycled view
            // reports the position it was last bound to.
            override fun onClick(v: View?) {
                //监听回调点击事件
                mOnClickListener?.let {
                    // For example, tapping the third option of the group at position 1 calls
                    // setSelectedNum(1, 2).
                    it.setSelectedNum(mOnepos, position)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return mList.size;
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        /**
         * Looked up once in init, so binding does not call findViewById again.
         */
        var tvVehicleMoreTwoContent: TextView

        init {
            tvVehicleMoreTwoContent = itemView.findViewById(R.id.tvVehicleMoreTwoContent)
        }
    }

    fun setItemOnClickListener(itemClickListener: itemOnClickListener) {
        this.itemClickListener = itemClickListener;
    }

    interface itemOnClickListener {
        fun itemClick(position: Int)
    }
}
