package com.mellatix.retail.ui.adapter

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity

import java.util.ArrayList

class ShopCouponsAdapter :
    BaseQuickAdapter<JHCouponActivity, BaseViewHolder>, LoadMoreModule {
    private lateinit var mStoreCouponsTwoAdapter: StoreCouponsTwoAdapter

    constructor(data: ArrayList<JHCouponActivity>) : super(R.layout.item_store_coupons, data)


    /**
     * Each shop row gets a horizontal list of its dtoCoupons. If dtoCoupons is null, the exception
     * is logged, the nested list is cleared and only the shop name is set.
     */
    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        holder.setText(R.id.tvCouponShopName,item.shopName)
        try {
        // The row's adapter position is passed to the nested adapter. This field is replaced on
        // every bind and holds the last bound row's adapter.
        mStoreCouponsTwoAdapter = StoreCouponsTwoAdapter(context, item.dtoCoupons!!,holder.adapterPosition)
            holder.getView<RecyclerView>(R.id.rlvHomeCouponList).layoutManager =  LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            holder.getView<RecyclerView>(R.id.rlvHomeCouponList).adapter = mStoreCouponsTwoAdapter
        }catch (e:Exception){
            holder.getView<RecyclerView>(R.id.rlvHomeCouponList).adapter = null
            Log.w("ShopCouponsAdapter", "Failed to bind coupons for shop row", e)

        }
    }
}
