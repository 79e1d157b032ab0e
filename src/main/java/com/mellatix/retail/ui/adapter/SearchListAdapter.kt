/*
 * Binds search results, one JHLine per row, into item_group_car_list: the line name and image, up
 * to three attribute names, a wrapping tag list, the quote count, the total price, a coupon
 * reduction and a per-day price. convert runs for each bound row and hands the attribute block to
 * setCarAttribute. It builds a fresh FlexboxLayoutManager and VehicleListTagsAdapter for the row's
 * nested tag list. Any exception during binding is printed, and the fields not yet set for that
 * row are left untouched.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model

import java.util.ArrayList

/**
 * Implementing LoadMoreModule turns on BaseQuickAdapter's load-more support for this list.
 */
class SearchListAdapter : BaseQuickAdapter<JHLine, BaseViewHolder>,
    LoadMoreModule {
    /**
     * These fields hold only the most recently bound row's manager and tags adapter, because each
     * convert call replaces them.
     */
    private var manager: FlexboxLayoutManager? = null
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null

    /**
     * null is passed to the super constructor, and the given list is then installed through
     * setNewInstance.
     */
    constructor(data: ArrayList<JHLine>) : super(R.layout.item_group_car_list, null) {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: JHLine) {
        try {
            holder.setText(R.id.tvLineName, item.line?.name)
            // item.line must be non-null here. If it is null, the exception jumps to the catch and
            // every later field of this row is skipped.
            GlideUtils.load(context, holder.getView<ImageView>(R.id.rivImageUrlRetail), ImageUtil.getImageUrl(item.line!!.imageUrlRetail))
            //车架属性

            setCarAttribute(holder, item.model?.attributes)
            //车架分类标签
            if (item.vehicle?.allocationsArr != null) {

                // Each bind builds a new layout manager for the row's tag list, so the tags wrap
                // onto new lines.
                manager = FlexboxLayoutManager(context)
                manager?.flexDirection = 0
                manager?.flexWrap = FlexWrap.WRAP
                manager?.alignItems = AlignItems.STRETCH
                val vehicleListTagsRv = holder.getView(R.id.rlvVehicleTags) as RecyclerView
                vehicleListTagsRv.layoutManager = manager
                mVehicleListTagsAdapter = VehicleListTagsAdapter(context, item.vehicle?.allocationsArr!!)
                holder.getView<RecyclerView>(R.id.rlvVehicleTags)
                    .adapter = mVehicleListTagsAdapter
                mVehicleListTagsAdapter?.notifyDataSetChanged()
                // An empty but non-null tag list hides the tag view, the same as a null one.
                if (item.vehicle?.allocationsArr!!.size > 0) {
                    holder.setGone(R.id.rlvVehicleTags, false)
                } else {
                    holder.setGone(R.id.rlvVehicleTags, true)
                }
            } else {
                holder.setGone(R.id.rlvVehicleTags, true)
            }
            //报价铺数
            holder.setText(R.id.tvQuotedPriceCount, item.count.toString()+"个报价")
            // totalMoney is truncated to an integer. When goods or totalMoney is null, the number
            // part of the text is empty.
            holder.setText(R.id.tvTotalMoney,"总价￥"+(item.goods?.totalMoney?.toInt()?.toString() ?: "")+"起")
            if(item.couponAmount>0){
                // The coupon reduction is spread per day, with betweenDay floored at 1 so zero
                // days never divides by zero. For example, couponAmount 300 over 3 days gives 100,
                // while 2 over 5 gives 0.4, which takes the branch below that shows 1.
                val amount = item.couponAmount.toFloat() / item.goods!!.betweenDay.coerceAtLeast(1).toFloat()
                if(amount>1){
                    holder.setText(R.id.tvCouponContent,"已减"+amount.toInt().toString())
                }else{
                    holder.setText(R.id.tvCouponContent,"已减1")
                }

            }else{
                // With no coupon amount, the same minimum reduction text of 1 is shown.
                holder.setText(R.id.tvCouponContent,"已减1")
            }
            //可领券
            if(item.couponLabel == true){
                // Coupon-eligible rows show the label.
                holder.setGone(R.id.llAvailableCouponLabel,false)
                if (item.goods!!.price > 0){
                    // The per-day price is taken after subtracting the coupon: price 1000,
                    // couponAmount 100 and betweenDay 3 give 300, and any result under 1 shows 1.
                    val goodsPrice = (item.goods!!.price.toFloat()- item.couponAmount.toFloat()) / item.goods!!.betweenDay.coerceAtLeast(1).toFloat()
                    if (goodsPrice<1){
                        holder.setText(R.id.tvGoodsPrice,"1")
                    }else{
                        holder.setText(R.id.tvGoodsPrice,goodsPrice.toInt().toString())
                    }
                }else{
                    holder.setText(R.id.tvGoodsPrice,"0")
                }
            }else{//不可领券
                // Rows that are not coupon-eligible hide the label and show the plain per-day
                // price.
                holder.setGone(R.id.llAvailableCouponLabel,true)
                if (item.goods!!.price > 0){
                    // This uses integer division on the truncated price, so price 1000 over 3 days
                    // shows 333, and a betweenDay of 0 is treated as 1.
                    holder.setText(R.id.tvGoodsPrice,((item.goods!!.price.toInt())/(item.goods!!.betweenDay.coerceAtLeast(1))).toString())
                }else{
                    holder.setText(R.id.tvGoodsPrice,"0")
                }
            }


        } catch (e: Exception) {
            // Failures are only printed, so fields not yet set keep whatever the recycled view
            // last showed.
            e.printStackTrace()
        }
    }


    /**
     * Collects attribute names, skipping entries with id 8 or an empty name, and fills at most
     * three slots. Separators appear only between filled slots.
     */
    private fun setCarAttribute(holder: BaseViewHolder, attributes: ArrayList<Model>?) {
        val arrayList = ArrayList<String>()
        if (attributes != null) {
            for (item in attributes) {
                if (item.id != 8 && item.name != "") {
                    arrayList.add(item.name)
                }
            }
        }
        // All slots are cleared first because the holder may be recycled from a row that had more
        // attributes.
        holder.setText(R.id.tvCarAttribute1, "")
        holder.setText(R.id.tvCarAttribute2, "")
        holder.setText(R.id.tvCarAttribute3, "")
        holder.setGone(R.id.tvCarAttributeInterval1, true)
        holder.setGone(R.id.tvCarAttributeInterval2, true)
        if (arrayList.size > 0) {

            // Two names show the first separator only. Three or more names show the first three
            // with both separators, and the rest are dropped.
            when (arrayList.size) {
                1 -> {
                    holder.setText(R.id.tvCarAttribute1, arrayList[0])
                    holder.setGone(R.id.tvCarAttributeInterval1, true)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                2 -> {
                    holder.setText(R.id.tvCarAttribute1, arrayList[0])
                    holder.setText(R.id.tvCarAttribute2, arrayList[1])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                else -> {
                    holder.setText(R.id.tvCarAttribute1, arrayList[0])
                    holder.setText(R.id.tvCarAttribute2, arrayList[1])
                    holder.setText(R.id.tvCarAttribute3, arrayList[2])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, false)
                }
            }
        }
    }
}
