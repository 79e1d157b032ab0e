/*
 * Binds one advertised car SKU per row of a load-more list. `convert` fills the coupon badge, shop
 * name, whole-number price, title and cover image. It then hands the three attribute slots to
 * `setCarAttrs` and finally builds a nested, wrapping tag list. Tag names pass through the shared
 * `listLabel` and `strTags` buffers, which are cleared at the start of each bind, so they only
 * hold the current row's data while `convert` runs. Each bind creates a fresh FlexboxLayoutManager
 * and tag adapter for the row's RecyclerView.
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
import com.mellatix.retail.viewmodel.model.product.ShopProductSku

/**
 *广告商品
 */
class AdvCarListAdapter(data: ArrayList<ShopProductSku>) : BaseQuickAdapter<ShopProductSku, BaseViewHolder>(
    R.layout.item_adv_carlist,
    null
), LoadMoreModule {
    private var mVehicleListTagsAdapter: VehicleListTagsAdapter? = null
    // 获取包含了容纳 FlexItem 的 container.
    private var manager: FlexboxLayoutManager? = null
    /**
     * Scratch buffer reused by every bind; it holds at most six tag names for the row currently
     * being bound.
     */
    private var strTags: ArrayList<String> = ArrayList<String>()
    /**
     * Scratch buffer of the row's tag names, first raw and then deduplicated.
     */
    private var listLabel: ArrayList<String> = ArrayList<String>()

    init {
        // The constructor list becomes the adapter's data, since the superclass receives null.
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: ShopProductSku) {
        // Any exception during binding is only printed, so the views after the failing step keep
        // whatever a previous bind of this holder left in them.
        try {
            if (item.couponLabel == true) {
                holder.setGone(
                    R.id.llAvailableCouponLabel,
                    false
                )
            } else {
                holder.setGone(
                    R.id.llAvailableCouponLabel,
                    true
                )
            }

            holder.setText(R.id.tvShopName, item.shop?.name)
            // Money is truncated, not rounded: 199.9 shows as 199.
            holder.setText(R.id.tvPrice, item.money.toInt().toString())
            holder.setText(R.id.tvTitle, item.carName)
            val view: ImageView = holder.getView(R.id.rivCoverImage)
            GlideUtils.load(
                    context,
                    view,
                    item.carImage?.let { ImageUtil.getImageUrl(it) }
            )

            // Only the attribute slots that the attribute list reaches are updated here. Slots
            // past its size are hidden.
            setCarAttrs(holder, item)

            listLabel.clear();
            if (item.tags != null) {

                // With an empty tag list the range 0..-1 is empty, so no name is added.
                for(i in 0..(item.tags!!.size-1)){

                    listLabel.add(item.tags!![i].name)
                }
            }
            // 去除重复标签
            val h: HashSet<String> = HashSet<String>(listLabel)
            listLabel.clear();
            listLabel.addAll(h)

            strTags.clear();
            // Caps the shown tags at six: eight distinct names yield the first six, four names
            // yield all four.
            if (listLabel.size >= 6) {
                strTags.clear();
                for(i in 0..5){
                    strTags.add(listLabel[i])
                    System.out.println("这是标签数据 --- >>> " +listLabel[i]);
                }

            } else {
                strTags.addAll(listLabel)
            }

            manager = FlexboxLayoutManager(context)
            manager?.flexDirection = FlexDirection.ROW;
            manager?.flexWrap = FlexWrap.WRAP;
            manager?.alignItems = AlignItems.STRETCH
            holder.getView<RecyclerView>(R.id.rlvVehicleTags)
                .setLayoutManager(manager)
            mVehicleListTagsAdapter =
                VehicleListTagsAdapter(context, ArrayList<String>(strTags))
            holder.getView<RecyclerView>(R.id.rlvVehicleTags)
                .setAdapter(mVehicleListTagsAdapter)
            mVehicleListTagsAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Collects the SKU's attribute values, skipping those whose type id is 8, and fills up to
     * three text slots in list order; a null SKU or attribute list leaves all three hidden.
     */
    private fun setCarAttrs(holder: BaseViewHolder, shopProductSku: ShopProductSku?) {
        val listCarAttr = java.util.ArrayList<String>()
        shopProductSku?.run {
            this.productSku?.productSkuAttributes?.let {
                for (productSkuAttribute in it) {
                    if (productSkuAttribute.productAttributeTypeId != 8)
                        listCarAttr.add(productSkuAttribute.productAttributeValue)
                }
            }
        }
        // All three slots start hidden so a recycled row never keeps a slot from an earlier item.
        holder.setGone(R.id.tvCarTag1, true)
        holder.setGone(R.id.tvCarTag2, true)
        holder.setGone(R.id.tvCarTag3, true)
        if (listCarAttr.size > 0) {
            // Only the first three values are used, so with five values the last two are ignored.
            // A slot whose value is an empty string stays hidden even though its text is still
            // set.
            when (listCarAttr.size) {
                1 -> {
                    if (listCarAttr[0].isEmpty())
                        holder.setGone(R.id.tvCarTag1, true)
                    else
                        holder.setGone(R.id.tvCarTag1, false)
                    holder.setText(R.id.tvCarTag1, listCarAttr[0])
                }
                2 -> {
                    if (listCarAttr[0].isEmpty())
                        holder.setGone(R.id.tvCarTag1, true)
                    else
                        holder.setGone(R.id.tvCarTag1, false)
                    if (listCarAttr[1].isEmpty())
                        holder.setGone(R.id.tvCarTag2, true)
                    else
                        holder.setGone(R.id.tvCarTag2, false)
                    holder.setText(R.id.tvCarTag1, listCarAttr[0])
                    holder.setText(R.id.tvCarTag2, listCarAttr[1])
                }
                else -> {
                    if (listCarAttr[0].isEmpty())
                        holder.setGone(R.id.tvCarTag1, true)
                    else
                        holder.setGone(R.id.tvCarTag1, false)
                    if (listCarAttr[1].isEmpty())
                        holder.setGone(R.id.tvCarTag2, true)
                    else
                        holder.setGone(R.id.tvCarTag2, false)
                    if (listCarAttr[2].isEmpty())
                        holder.setGone(R.id.tvCarTag3, true)
                    else
                        holder.setGone(R.id.tvCarTag3, false)
                    holder.setText(R.id.tvCarTag1, listCarAttr[0])
                    holder.setText(R.id.tvCarTag2, listCarAttr[1])
                    holder.setText(R.id.tvCarTag3, listCarAttr[2])
                }
            }
        }
    }
}
