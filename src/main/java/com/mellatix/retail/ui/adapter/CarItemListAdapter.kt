/*
 * Binds each product SKU row to a shop name, coupon-label visibility, a per-day price and up to
 * six tag chips laid out in a wrapping flexbox RecyclerView. The mutable longRent and isRentTime
 * flags pick the price path, and convert reads them at bind time, so changing them only affects
 * rows bound afterwards. Binding runs in two try blocks: a failure while setting the price returns
 * before the tags are bound, while a failure in the tag part is only logged. The tag and manager
 * fields are scratch state shared by every convert call, so they only hold the last bound row's
 * values.
 */
package com.mellatix.retail.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

/**
 * 车型列表 Adapter
 */
class CarItemListAdapter(
    data: ArrayList<ShopProductSku>,
    var longRent: Boolean,
    var isRentTime: Boolean
) : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(
    R.layout.item_car_list,
    null
), LoadMoreModule {

    /**
     * Replaced on every convert; each row's tag RecyclerView keeps its own instance, and this
     * field only points at the newest one.
     */
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null

    private var strTags: ArrayList<String> = ArrayList()
    private var listLabel = ArrayList<String>()

    private var manager: FlexboxLayoutManager? = null

    init {
        // The superclass received null for data, so the constructor list is installed here.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
        try {
            // Only a couponLabel of exactly true shows the label; anything else hides it.
            if (item.couponLabel == true) {
                holder.setGone(R.id.llAvailableCouponLabel, false)
            } else {
                holder.setGone(R.id.llAvailableCouponLabel, true)
            }
            if (item.shop != null) {
                val shop = item.shop
                // A missing shop clears the text so that a recycled row does not keep the previous
                // shop name.
                holder.setText(R.id.tvShopName, shop?.hideNme)
            } else {
                holder.setText(R.id.tvShopName, "")
            }
            if (!longRent) { //短租
                // Short rent: toInt() drops any fraction of money before it is displayed.
                holder.setText(R.id.tvMoneyPerDay, item.money.toInt().toString())
            } else { //长租
                if (isRentTime) { //月租
                    // Monthly rent divided by 30 gives a daily figure with the fraction dropped:
                    // 3000 gives 100 and 3100 gives 103.
                    var money: Int = (item.longRentMonth / 30).toInt()
                    try {
                        holder.setText(R.id.tvMoneyPerDay, money.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                } else { //年租
                    // Yearly rent divided by 365 gives a daily figure with the fraction dropped:
                    // 36500 gives 100.
                    var i: Int = (item.longRentYear / 365).toInt()
                    try {
                        holder.setText(R.id.tvMoneyPerDay, i.toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Returning here skips the tag block, so the row keeps whatever tags its view last
            // showed.
            return
        }

        try {
            listLabel.clear()

            var labelSize = item.tags?.size
            if (labelSize != null) {
                for (i in 0 until labelSize) {
                    // A tag with a null name throws on !!, and the catch below then skips the rest
                    // of the tag binding for this row.
                    listLabel.add(item.tags?.get(i)?.name!!)
                }
            }

            // Removing duplicates through a HashSet also loses the tags' order, so the list now
            // follows the set's iteration order.
            listLabel = ArrayList(HashSet(listLabel)) //数组去重

            strTags.clear()
            // At most six tags are kept: with 8 unique tags, indices 0 to 5 are copied, and with 4
            // tags all four are kept.
            if (listLabel.size >= 6) {
                strTags.clear()
                for (i in 0..5) {
                    strTags.add(listLabel[i])
                    println("这是标签数据 --- >>> " + listLabel[i])
                }
            } else {
                strTags.addAll(listLabel)
            }

            manager = FlexboxLayoutManager(context)
            manager!!.flexDirection = FlexDirection.ROW
            manager!!.flexWrap = FlexWrap.WRAP
            manager!!.alignItems = AlignItems.STRETCH
            holder.getView<RecyclerView>(R.id.rlvVehicleTags).layoutManager = manager
            // Passing a copy keeps this row's adapter from seeing later clear() calls on the
            // shared strTags.
            mVehicleListTagsAdapter = VehicleListTagsAdapter(context, ArrayList<String>(strTags))
            holder.getView<RecyclerView>(R.id.rlvVehicleTags).adapter = mVehicleListTagsAdapter
            mVehicleListTagsAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
