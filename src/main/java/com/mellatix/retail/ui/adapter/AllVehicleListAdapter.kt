/*
 * Binds one vehicle search result per row of a load-more list. `convert` fills the image and name,
 * then reads the first entry of the row's `cacheGoodsVehicleList` for the attribute line (via
 * `setCarAttribute`), quote count, total price, coupon text and per-day price. The size of that
 * same list then picks the layout. One entry shows a single block with a wrapping tag list, and
 * two entries show both in a nested list built by `listGoodsVehicle`. Three or more entries add an
 * expand row whose state comes from the item's `lookStatue` flag. Nested layout managers and
 * adapters are recreated on every bind.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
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
import com.mellatix.retail.viewmodel.model.product.JHLine
import com.mellatix.retail.viewmodel.model.product.Model
import com.mellatix.retail.viewmodel.model.product.SearchList

/**
 *全车型列表
 */
class AllVehicleListAdapter(data: ArrayList<SearchList> = arrayListOf()) : BaseQuickAdapter<SearchList, BaseViewHolder>(
    R.layout.item_all_vehicle_list, null
), LoadMoreModule {
    /**
     * Scratch buffer for the collapsed view's first two entries; it is cleared and refilled on
     * each collapsed bind.
     */
    private var listCacheGoodsVehicle: ArrayList<JHLine> = ArrayList<JHLine>()

    init {
        // The constructor list, empty by default, becomes the adapter's data, since the superclass
        // receives null.
        setNewInstance(data)
    }

    // 获取包含了容纳 FlexItem 的 container.
    private var manager: FlexboxLayoutManager? = null
    /**
     * These fields only keep the nested adapters created by the latest bind; each bind overwrites
     * them.
     */
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    private var mGoodsVehicleListAdapter: GoodsVehicleListAdapter? = null

    override fun convert(holder: BaseViewHolder, item: SearchList) {

        // Exceptions anywhere in binding are only printed. A null or empty cacheGoodsVehicleList
        // throws at the first-entry read below, so every view bound after it is left unset for
        // that row.
        try {

            val view: ImageView = holder.getView(R.id.rivCoverImage)
            GlideUtils.load(context, view, ImageUtil.getImageUrl(item.imageUrlRetail))
            holder.setText(R.id.tvVehicleName, item.name)


            // Only the first entry drives the attribute, quote, price and coupon texts, even when
            // the list has several.
            item.cacheGoodsVehicleList!![0].run {
                setCarAttribute(holder, this.model?.attributes)
                holder.setText(R.id.tvQuotedPriceCount, "${this.count}个报价")
                holder.setText(
                    R.id.tvTotalMoney,
                    "总价￥${this.goods?.totalMoney?.toInt()}起"
                )

                if (this.couponAmount > 0.0) {
                    // Spreads the coupon over betweenDay, with zero or negative days counted as 1:
                    // a coupon of 300 over 3 days gives 100, shown as "已减100". A result of 1 or
                    // less shows 1, and so does a non-positive coupon in the else branch.
                    val coupon: Float = this.couponAmount.toFloat() / (this.goods!!.betweenDay.coerceAtLeast(1))
                    if (coupon > 1) {
                        holder.setText(
                            R.id.tvCouponContent,
                            "已减${coupon.toInt()}"
                        )
                    } else {
                        holder.setText(
                            R.id.tvCouponContent,
                            "已减1"
                        )
                    }

                } else {
                    holder.setText(
                        R.id.tvCouponContent,
                        "已减1"
                    )
                }



                if (this.couponLabel == true) {
                    holder.setGone(
                        R.id.llAvailableCouponLabel,
                        false
                    )

                    if (this.goods!!.price > 0.0) {

                        // Per-day price after the coupon: price 900, coupon 300 and 3 days give
                        // (900 - 300) / 3 = 200. A result below 1, including a negative one when
                        // the coupon exceeds the price, is shown as 1.
                        val priceCoupon: Float = (this.goods!!.price.toFloat() - this.couponAmount.toFloat()) / (this.goods!!.betweenDay.coerceAtLeast(1))
                        if(priceCoupon < 1){
                            holder.setText(
                                R.id.tvGoodsPrice,
                                "${1}"
                            )
                        }else{
                            holder.setText(
                                R.id.tvGoodsPrice,
                                "${priceCoupon.toInt()}"
                            )
                        }

                    } else {
                        // A non-positive price shows 0 whatever the coupon.
                        holder.setText(
                            R.id.tvGoodsPrice,
                            "${0}"
                        )
                    }

                } else {
                    holder.setGone(
                        R.id.llAvailableCouponLabel,
                        true
                    )

                    if (this.goods!!.price > 0.0) {
                        // Without a coupon the price is truncated before integer division: 1000.9
                        // over 3 days gives 1000 / 3 = 333.
                        holder.setText(
                            R.id.tvGoodsPrice,
                            "${(this.goods!!.price.toInt() / this.goods!!.betweenDay.coerceAtLeast(1))}"
                        )
                    } else {
                        holder.setText(
                            R.id.tvGoodsPrice,
                            "${0}"
                        )
                    }
                }

            }


            // Each branch sets the visibility of the single block, the expand row and the nested
            // list, so a recycled row never keeps the layout of a different entry count.
            if (item.cacheGoodsVehicleList!!.size > 0) {

                when (item.cacheGoodsVehicleList?.size) {
                    1 -> {
                        holder.setGone(R.id.llCacheGoodsVehicle, false)
                        holder.setGone(R.id.rlLookMoreModels, true)
                        holder.setGone(R.id.rlvCacheGoodsVehicleList, true)
                        // A null allocation list hides the tag list; an empty one is bound and
                        // then hidden by the size check below.
                        if (item.cacheGoodsVehicleList!![0].vehicle?.allocationsArr != null) {
                            manager = FlexboxLayoutManager(context)
                            manager?.flexDirection = FlexDirection.ROW;
                            manager?.flexWrap = FlexWrap.WRAP;
                            manager?.alignItems = AlignItems.STRETCH
                            holder.getView<RecyclerView>(R.id.rlvVehicleTags)
                                .setLayoutManager(manager)
                            mVehicleListTagsAdapter =
                                VehicleListTagsAdapter(
                                    context,
                                    item.cacheGoodsVehicleList!![0].vehicle?.allocationsArr!!
                                )
                            holder.getView<RecyclerView>(R.id.rlvVehicleTags)
                                .setAdapter(mVehicleListTagsAdapter)
                            mVehicleListTagsAdapter?.notifyDataSetChanged()
                            if (item.cacheGoodsVehicleList!![0].vehicle?.allocationsArr!!.size > 0) {
                                holder.setGone(R.id.rlvVehicleTags, false)
                            } else {
                                holder.setGone(R.id.rlvVehicleTags, true)
                            }
                        } else {
                            holder.setGone(R.id.rlvVehicleTags, true)
                        }
                    }

                    2 -> {
                        holder.setGone(R.id.llCacheGoodsVehicle, true)
                        holder.setGone(R.id.rlLookMoreModels, true)
                        holder.setGone(R.id.rlvCacheGoodsVehicleList, false)
                        // The item's own list is passed here without a copy, unlike the collapsed
                        // case below.
                        this.listGoodsVehicle(holder, item.cacheGoodsVehicleList!!)
                    }

                    else -> {
                        holder.setGone(R.id.llCacheGoodsVehicle, true)
                        holder.setGone(R.id.rlLookMoreModels, false)
                        holder.setGone(R.id.rlvCacheGoodsVehicleList, false)

                        // lookStatue is only read here. When it is true, every entry is listed and
                        // the expand row shows the collapse text and icon.
                        if (item.lookStatue) {
                            this.listGoodsVehicle(holder, item.cacheGoodsVehicleList!!)
                            holder.setText(
                                R.id.tvLookMoreModelName,
                                "收起"
                            )
                            holder.getView<ImageView>(R.id.ivLookMoreModelIcon)
                                .setImageResource(R.mipmap.ic_coupon_description_stow)
                        } else {
                            // 收起状态只显示前两个车型
                            listCacheGoodsVehicle.clear();
                            // Indices 0 and 1 always exist here, because this branch is reached
                            // only with three or more entries.
                            for (i in 0..1) {
                                listCacheGoodsVehicle.add(item.cacheGoodsVehicleList!!.get(i))
                            }
                            // A copy is passed because listCacheGoodsVehicle is cleared on the
                            // next collapsed bind, which would otherwise change the entries of
                            // this row's nested adapter.
                            this.listGoodsVehicle(holder, ArrayList(listCacheGoodsVehicle))
                            holder.setText(
                                R.id.tvLookMoreModelName,
                                "查看更多车型"
                            )
                            holder.getView<ImageView>(R.id.ivLookMoreModelIcon)
                                .setImageResource(R.mipmap.ic_coupon_description_open)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Replaces the nested list's layout manager and adapter on each call. The outer row's adapter
     * position is handed to the nested adapter together with the entries.
     */
    private fun listGoodsVehicle(holder: BaseViewHolder, listGoodsVehicle: ArrayList<JHLine>) {
        holder.getView<RecyclerView>(R.id.rlvCacheGoodsVehicleList)
            .setLayoutManager(LinearLayoutManager(context))
        mGoodsVehicleListAdapter =
            GoodsVehicleListAdapter(context, listGoodsVehicle, holder.adapterPosition)
        holder.getView<RecyclerView>(R.id.rlvCacheGoodsVehicleList)
            .setAdapter(mGoodsVehicleListAdapter)
    }

    /**
     * Builds the attribute line from the model attributes, dropping those with id 8 or an empty
     * name. It shows at most three of them, with separators only between shown values.
     */
    private fun setCarAttribute(holder: BaseViewHolder, attributes: java.util.ArrayList<Model>?) {
        val listAttribute = java.util.ArrayList<String>()
        attributes?.forEach {
            if (it.id != 8 && it.name != "") {
                listAttribute.add(it.name)
            }
        }
        // All three texts are cleared and both separators hidden first. A null or empty list
        // therefore leaves a blank line, and a recycled row keeps nothing from its previous item.
        holder.setText(R.id.tvCarAttribute1, "")
        holder.setText(R.id.tvCarAttribute2, "")
        holder.setText(R.id.tvCarAttribute3, "")
        holder.setGone(R.id.tvCarAttributeInterval1, true)
        holder.setGone(R.id.tvCarAttributeInterval2, true)
        if (listAttribute.size > 0) {
            // For example, names A, B, C, D give three texts and both separators, and D is
            // dropped. Two names give two texts and only the first separator.
            when (listAttribute.size) {
                1 -> {
                    holder.setText(R.id.tvCarAttribute1, listAttribute[0])
                    holder.setGone(R.id.tvCarAttributeInterval1, true)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                2 -> {
                    holder.setText(R.id.tvCarAttribute1, listAttribute[0])
                    holder.setText(R.id.tvCarAttribute2, listAttribute[1])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, true)
                }
                else -> {
                    holder.setText(R.id.tvCarAttribute1, listAttribute[0])
                    holder.setText(R.id.tvCarAttribute2, listAttribute[1])
                    holder.setText(R.id.tvCarAttribute3, listAttribute[2])
                    holder.setGone(R.id.tvCarAttributeInterval1, false)
                    holder.setGone(R.id.tvCarAttributeInterval2, false)
                }
            }
        }
    }
}
