/*
 * Binds a shop's vehicle listings: plate tag, a line of up to three attribute values, cover image,
 * name, daily money and publish-state tags. setSalesItems then lists up to three rental periods
 * from the listing's order items, inflating one row per period into a container that is cleared on
 * each bind. Any exception while binding is caught and printed, which leaves the row partly
 * filled.
 */
package com.mellatix.retail.ui.adapter

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.utils.TimeDateUtils
import com.mellatix.retail.viewmodel.model.order.OrderProductSku
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

class MineVehicleAdapter(data: ArrayList<ShopProductSku>) :
    BaseQuickAdapter<ShopProductSku, BaseViewHolder>(
        R.layout.item_mycar_forsale_list
    ), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
        try {
            holder.setGone(R.id.rtvNumberPlate, true)
            if(item.productSku?.productSkuAttributes != null) {
                // If several attributes have type 8, the last one's value is left on the plate.
                for (item1 in item.productSku?.productSkuAttributes!!) {
                    // Attribute type 8 goes to the number-plate tag and is kept out of the tag
                    // line. The plate is hidden first on every bind.
                    if (item1.productAttributeTypeId == 8) {
                        holder.setGone(R.id.rtvNumberPlate, false)
                        holder.setText(R.id.rtvNumberPlate, item1.productAttributeValue)
                    }
                }
            }

            // Non-plate values are kept in list order; the first three are joined with " · ", e.g.
            // Auto and 5 seats give "Auto · 5 seats". With none, the tag is empty.
            val productAttributes = ArrayList<String>()
            item.productSku?.let {
                if(it.productSkuAttributes != null) {
                    for (item in it.productSkuAttributes!!) {
                        if (item.productAttributeTypeId != 8) {
                            productAttributes.add(item.productAttributeValue)
                        }
                    }
                }
            }

            var attribute = ""
            if (productAttributes.size > 0) {
                 attribute =
                    when (productAttributes.size) {
                        1 -> {
                            "${productAttributes[0]}"
                        }
                        2 -> {
                            "${productAttributes[0]} · ${productAttributes[1]}"
                        }
                        else -> {
                            "${productAttributes[0]} · ${productAttributes[1]} · ${productAttributes[2]}"
                        }
                    }
            }

            holder.setText(R.id.tvVehicleTag, attribute)

            GlideUtils.load(
                context, holder.getView(R.id.rivOrderCoverImage),
                item.carImage
            )
            holder.setText(R.id.tvOrderTitle, item.carName)

            // Any fraction of money is dropped before display.
            holder.setText(
                R.id.tvMoneyPerDay,
                (item.productSku?.money?.toInt()).toString()
            )

            // setGone(true) hides a view. Status 0 hides rtvOffLine and shows rtvOnLine, status 1
            // does the reverse, and any other value shows both.
            holder.setGone(R.id.rtvOffLine,item.publishStatus==0)
            holder.setGone(R.id.rtvOnLine,item.publishStatus==1)

            setSalesItems(holder,item)

        }catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Shows periods of order items with status below 40, the first three in list order. The
     * view-more link appears when more exist, e.g. five such items give three rows and the link.
     * With no order items, the whole section is hidden.
     */
    private fun setSalesItems(holder: BaseViewHolder, item: ShopProductSku) {
        if (item.orderProductSkus != null && item.orderProductSkus!!.size > 0) {
            //只保留状态小于40的订单项目
            var result = ArrayList<OrderProductSku>()
            val res = ArrayList<OrderProductSku>()
            for (item in item.orderProductSkus!!) {
                if (item.status < 40) {
                    res.add(item)
                }
            }
            if (res.size > 3) {
                for (i in 0..2) {
                    result.add(res[i])
                }
                holder.setGone(R.id.tvViewMoreData, false)

            } else {
                result = res
                holder.setGone(R.id.tvViewMoreData, true)
            }

            // The section also stays hidden when every order item has status 40 or more.
            if (result.size>0){
                holder.setGone(R.id.llRentedTimeData, false)
            }else{
                holder.setGone(R.id.llRentedTimeData, true)
            }


            val layoutContainer = holder.getView<LinearLayout>(R.id.layoutSalesContainer)
            // A recycled holder keeps earlier period rows, so the container is emptied before
            // adding this item's.
            layoutContainer.removeAllViews()

            for (n in result) {
                val item = LayoutInflater.from(context).inflate( R.layout.item_order_time_list, null)
                val tvItem = item.findViewById<TextView>(R.id.tvRentedTimeDetails)
                // Each row reads start ～ end followed by the span from
                // TimeDateUtils.timeCompareSep in full-width brackets. The * 1L widens the times
                // to Long for that call.
                tvItem.text =
                    "${
                        TimeDateUtils.getDateString(n.startTime)
                    } ～ ${
                        TimeDateUtils.getDateString(n.endTime)
                    } （共${
                        TimeDateUtils.timeCompareSep(
                            n.startTime * 1L,
                            n.endTime * 1L
                        )
                    }）"
                layoutContainer.addView(item)
            }

        } else {
            holder.setGone(R.id.llRentedTimeData, true)
        }
    }

}
