/*
 * Renders each Attribute group as a titled section holding a nested three-column grid of its
 * attributeList options. Every bind first sorts the group's options by sort, highest first, then
 * builds a fresh VehicleMoreTwoAdapter that carries this holder's adapter position. Option taps
 * are therefore reported with both the group index and the option index.
 */
package com.mellatix.retail.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.Attribute

class VehicleMoreAdapter(data: ArrayList<Attribute> = arrayListOf()) :
    BaseQuickAdapter<Attribute, BaseViewHolder>(R.layout.item_filter_vehicle_more,null),
    LoadMoreModule {
    /**
     * Holds only the inner adapter from the most recent bind. Its constructor casts the context to
     * VehicleMoreTwoAdapter.OnClickListener, so the context here must implement that interface.
     */
    private var mVehicleMoreTwoAdapter: VehicleMoreTwoAdapter? = null

    init {
        setNewInstance(data)
    }

    override fun convert(holder: BaseViewHolder, item: Attribute) {
        holder.setText(R.id.tvVehicleMoreTitleName,item?.name)

        val attributeList=item.attributeList;
        if (attributeList != null) {
            // sortByDescending reorders the item's own list in place, so the new order stays in
            // the data after this bind.
            if (attributeList.size>1){
                attributeList.sortByDescending { it.sort }
            }
        }
        //三列网格管理器
        holder.getView<RecyclerView>(R.id.rlvFilterMoreListData).layoutManager =
            GridLayoutManager(context, 3)
        //创建子项适配器
        mVehicleMoreTwoAdapter = attributeList?.let { list -> context?.let { VehicleMoreTwoAdapter(it, list, holder.adapterPosition) } }
        // When attributeList is null the grid gets a null adapter, which clears any options left
        // from a recycled section.
        holder.getView<RecyclerView>(R.id.rlvFilterMoreListData).adapter = mVehicleMoreTwoAdapter
    }
}
