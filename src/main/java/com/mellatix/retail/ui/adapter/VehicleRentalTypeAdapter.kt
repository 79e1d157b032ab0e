/*
 * Binds one vehicle model row per JHLine in a rental list: title, image, feature line, allocation
 * tags, coupon label, daily price, total price and shop distance. convert fills the row from top
 * to bottom inside one try block and hands the attribute line to setCarAttribute. Both daily
 * amounts divide by the rental days, floored at 1, so a zero day count never divides by zero. The
 * manager and tag-adapter fields are replaced on each bind that has allocations, so they only
 * refer to the last such row.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.global.ImageUtil
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.MyUtils
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model

/**
 * @anno 车辆订单业务列表的车型适配器
 */

class VehicleRentalTypeAdapter(data: ArrayList<JHLine>) :
    BaseQuickAdapter<JHLine, BaseViewHolder>(R.layout.item_vehicle_rental_type),
    LoadMoreModule {
    init {
       setNewInstance(data)
    }
    /**
     * Overwritten by every bind that has allocations; each such row gets a new manager of its own,
     * never a shared one.
     */
    private var manager: FlexboxLayoutManager?= null
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    override fun convert(holder: BaseViewHolder, item: JHLine) {
        try {
            // Shows the line name alone when it equals the model name (including when both are
            // null); otherwise it shows the line name followed by the model name in full-width
            // brackets.
            if(item.line?.name.equals(item.model?.name)){
                holder.setText(R.id.tvLineName, item.line?.name)
            }else{
                holder.setText(R.id.tvLineName, "${item.line?.name}（${item.model?.name}）")
            }
            // A null line makes the !! throw, and the catch at the end then skips every remaining
            // step for this row, leaving those views as the recycled holder last showed them.
            GlideUtils.load(context,
                holder.getView<ImageView>(R.id.rivImageUrlRetail),
                ImageUtil.getImageUrl(item.line!!.imageUrlRetail)
            )
            // The fire marker is visible only when count is exactly 1.
            if(item.count == 1){
                holder.setGone(R.id.llVehicleRentalTypeItemFire,false)
            }else{
                holder.setGone(R.id.llVehicleRentalTypeItemFire,true)
            }
           setCarAttribute(holder,item.model?.attributes)

            // Tags wrap onto new rows through a flexbox manager built afresh for each bind; the
            // tag list is hidden when allocationsArr is null or empty.
            if(null != item?.vehicle?.allocationsArr){
                manager = FlexboxLayoutManager(context)
                manager?.flexDirection = FlexDirection.ROW
                manager?.flexWrap = FlexWrap.WRAP
                manager?.alignItems = AlignItems.STRETCH
                holder.getView<RecyclerView>(R.id.rlvVehicleTags).layoutManager = manager
                mVehicleListTagsAdapter = VehicleListTagsAdapter(context, item?.vehicle?.allocationsArr!!)
                holder.getView<RecyclerView>(R.id.rlvVehicleTags).adapter = mVehicleListTagsAdapter
                mVehicleListTagsAdapter?.notifyDataSetChanged()
                if(item?.vehicle?.allocationsArr!!.size > 0){
                    holder.setGone(R.id.rlvVehicleTags,false)
                }else{
                    holder.setGone(R.id.rlvVehicleTags,true)
                }
            }else{
                holder.setGone(R.id.rlvVehicleTags,true)
            }

            //三、优惠券标签的金额
           if (item.couponAmount > 0.00){
               // Coupon per day = couponAmount / max(betweenDay, 1), truncated: 150 over 3 days
               // gives 50 and shows 已减50, while 1.5 truncates to 1 and, like a zero coupon, falls
               // back to 已减1.
               var lastMoney = 0
                lastMoney = item.couponAmount.toFloat().div(item.goods!!.betweenDay!!.coerceAtLeast(1)).toInt()
                if (lastMoney > 1 ){
                    holder.setText(R.id.tvCouponContent,"已减"+lastMoney.toString())
                }else{
                    holder.setText(R.id.tvCouponContent,"已减1")
                }
            }else{
                holder.setText(R.id.tvCouponContent,"已减1")
            }

            //四、价格
            if (item.couponLabel == true) {
                // 该车型含有可用优惠券，
                holder.setGone(R.id.llAvailableCouponLabel, false)
                 // Discounted daily price = (price − couponAmount) / max(betweenDay, 1): price 300
                 // with coupon 150 over 3 days gives 50; any result under 1, such as 100 − 100, is
                 // shown as 1.
                 if (item.goods!!.price > 0){
                     var lastRentalAmount: Float = item.goods!!.price.toFloat().minus(item.couponAmount.toFloat()).div(item.goods!!.betweenDay!!.coerceAtLeast(1))
                     if (lastRentalAmount < 1){
                         holder.setText(R.id.tvGoodsPrice,"1")
                     }else{
                         holder.setText(R.id.tvGoodsPrice,lastRentalAmount.toInt().toString())
                     }
                 }else{
                     holder.setText(R.id.tvGoodsPrice,"0")
                 }
            } else {
                holder.setGone(R.id.llAvailableCouponLabel, true)
                // Without a coupon, price is truncated to Int before the integer division, so
                // 250.5 over 2 days gives 125.
                if(item.goods!!.price > 0 ){
                    holder.setText(R.id.tvGoodsPrice,(item.goods!!.price.toInt().div(item.goods!!.betweenDay!!.coerceAtLeast(1))).toString())
                }else{
                    holder.setText(R.id.tvGoodsPrice,"0")
                }
            }

            //总价格
            if(item.goods!!.type == "110"){
                // Only goods of type "110" show a starting total, truncated to whole units; other
                // types get an empty text, so a recycled row loses its old total.
                holder.setText(R.id.tvTotalMoney,"总价￥${item.goods!!.totalMoney!!.toInt()}起")
            }else{
                holder.setText(R.id.tvTotalMoney,"")
            }

            ///距离
            holder.setText(R.id.tvDistanceShow, item?.shop?.let {
                // A null shop yields an empty distance; otherwise the distance is formatted by
                // MyUtils.doubleToString with km appended.
                MyUtils.doubleToString(
                    it.distance
                ) + "km"
            } ?: "")
        } catch (e: Exception) {
            // 在这里处理异常
            e.printStackTrace()
        }
    }

    /**
     * Skips attributes with id 8 or an empty name and shows at most the first three. A separator
     * is visible only when an attribute follows it. An empty list clears the attributes and hides the separators.
     */
    private fun setCarAttribute(holder: BaseViewHolder,modeList: ArrayList<Model>?){
        //一、车辆属性配置
        val list = ArrayList<String?>()
        if(modeList != null){
            for(i in modeList){
                if(i.id != 8 && i.name != ""){
                    list.add(i.name)
                }
            }
        }
        // All three slots are cleared first, so a recycled holder never keeps attribute text from
        // a previous item when fewer than three attributes remain.
        holder.setText(R.id.tvCarAttribute1,"")
        holder.setText(R.id.tvCarAttribute2,"")
        holder.setText(R.id.tvCarAttribute3,"")
        when(list.size){
            0 ->{
                holder.setGone(R.id.tvCarAttributeInterval1,true)
                holder.setGone(R.id.tvCarAttributeInterval2,true)
            }
            1 ->{
                holder.setText(R.id.tvCarAttribute1,list[0])
                holder.setGone(R.id.tvCarAttributeInterval1,true)
                holder.setGone(R.id.tvCarAttributeInterval2,true)
            }
            2 -> {
                holder.setText(R.id.tvCarAttribute1,list[0])
                holder.setText(R.id.tvCarAttribute2,list[1])
                holder.setGone(R.id.tvCarAttributeInterval1,false)
                holder.setGone(R.id.tvCarAttributeInterval2,true)
            }
            else -> {
                holder.setText(R.id.tvCarAttribute1,list[0])
                holder.setText(R.id.tvCarAttribute2,list[1])
                holder.setText(R.id.tvCarAttribute3,list[2])
                holder.setGone(R.id.tvCarAttributeInterval1,false)
                holder.setGone(R.id.tvCarAttributeInterval2,false)
            }
        }
    }
}
