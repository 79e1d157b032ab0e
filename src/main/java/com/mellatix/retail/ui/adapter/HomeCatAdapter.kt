/*
 * Binds each advertising entry to a tile with its name and a picture. The list must be supplied
 * because the constructor has no default.
 */
package com.mellatix.retail.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mellatix.retail.R
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.dramevex.library.net.api.NetUrl
import java.util.ArrayList

/**
 * 首页 车品 适配器
 */
class HomeCatAdapter(data: ArrayList<LJAdvertising>) : BaseQuickAdapter<LJAdvertising, BaseViewHolder>(R.layout.item_home_cat, data),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: LJAdvertising) {
        holder.setText(R.id.tvTitle, item.name)
        val ivImg = holder.getView<ImageView>(R.id.ivImg)
        // Glide loads the address built by NetUrl.getPicUrl asynchronously, tied to the lifecycle
        // of the adapter's context.
        Glide.with(context)
            .load(NetUrl.getPicUrl(item.imageUrl))
            .into(ivImg)
    }
}
