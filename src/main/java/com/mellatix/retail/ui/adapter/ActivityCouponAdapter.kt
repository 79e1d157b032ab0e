/*
 * Binds each coupon-activity row with its name and subject. It fills a horizontal nested list with
 * that activity's coupons, using a new ReceiveCouponTwoAdapter on every bind, which is also given
 * the row's adapter position.
 */
package com.mellatix.retail.ui.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.coupon.JHCouponActivity

class ActivityCouponAdapter(data: ArrayList<JHCouponActivity>) :
    BaseQuickAdapter<JHCouponActivity, BaseViewHolder>(R.layout.item_receive_coupon, data),LoadMoreModule {

    /**
     * Holds only the nested adapter made by the latest convert call.
     */
    private lateinit var mReceiveCouponTwoAdapter: ReceiveCouponTwoAdapter

    override fun convert(holder: BaseViewHolder, item: JHCouponActivity) {
        holder.setText(R.id.tvReceiveName,item.name)
        holder.setText(R.id.tvReceiveSubject,item.subject)
        try {
            // A null dtoCoupons throws here. The catch then clears the nested list's adapter, so
            // the row shows no coupons rather than those left from a recycled row.
            val dtoCoupons = item.dtoCoupons!!
            val adapterPosition = holder.adapterPosition
            mReceiveCouponTwoAdapter = ReceiveCouponTwoAdapter(context, dtoCoupons, adapterPosition)
            holder
                .getView<RecyclerView>(R.id.rlvHomeCouponList)
                .layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL,
                false)

            holder
                .getView<RecyclerView>(R.id.rlvHomeCouponList).adapter = mReceiveCouponTwoAdapter
        } catch (e: Exception) {
            holder.getView<RecyclerView>(R.id.rlvHomeCouponList).adapter = null
        }
    }
}
