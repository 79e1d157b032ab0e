/*
 * Builds the outer list of vehicle models: each JHModel row shows a title and hosts a nested
 * RecyclerView of its cacheShopList, driven by VehicleDetailListBelowAdapter. The row's adapter
 * position and the longRent flag are passed down, so taps in the inner list can report both the
 * outer and the inner index to the hosting context.
 */
package com.mellatix.retail.ui.adapter

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.product.JHModel

class VehicleDetailListAllAdapter(
    data: ArrayList<JHModel>,
    var longRent: Boolean
) : BaseQuickAdapter<JHModel, BaseViewHolder>(R.layout.item_vehicle_details), LoadMoreModule {

    private var mVehicleDetailListBelowAdapter: VehicleDetailListBelowAdapter? = null

    init {
        setNewInstance(data)
    }

    override fun convert(helper: BaseViewHolder, item: JHModel) {
        try {
            // The model title header is shown only when the list holds more than one model; with a
            // single model it is hidden.
            if (data.size > 1) {
                helper.getView<LinearLayout>(R.id.llModelTitleLayout).visibility = View.VISIBLE
            } else {
                helper.getView<LinearLayout>(R.id.llModelTitleLayout).visibility = View.GONE
            }
            // A non-empty alias takes precedence over name for the title.
            if (item.alias.isNotEmpty()) helper.setText(R.id.tvModelTitleName, item.alias)
            else helper.setText(R.id.tvModelTitleName, item.name)

            helper.getView<RecyclerView>(R.id.rlvCacheShopListList).layoutManager = LinearLayoutManager(context)

            // A new inner adapter is built on every bind, and the field keeps only the latest one.
            // A null cacheShopList, or a context that is not a ListOnClickListener, throws here;
            // the exception is caught below, and the nested list gets no new adapter.
            mVehicleDetailListBelowAdapter = VehicleDetailListBelowAdapter(context, item.cacheShopList!!, helper.adapterPosition,longRent)
            helper.getView<RecyclerView>(R.id.rlvCacheShopListList).adapter = mVehicleDetailListBelowAdapter

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
