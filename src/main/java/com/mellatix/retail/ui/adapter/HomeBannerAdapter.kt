/*
 * Supplies banner pages for a list of LJAdvertising. Each entry's image URL is resolved through
 * NetUrl.getPicUrl and loaded into ivImg, and isFitCenter chooses fit-center or default loading
 * for every page.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatix.retail.R
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.view.RadiuImageView
import com.mellatix.retail.viewmodel.model.base.LJAdvertising
import com.dramevex.library.net.api.NetUrl
import com.youth.banner.adapter.BannerAdapter

class HomeBannerAdapter(mDatas: List<LJAdvertising>,private val isFitCenter:Boolean) : BannerAdapter<LJAdvertising, HomeBannerAdapter.BannerViewHolder>(mDatas) {

    private var mContext: Context? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Stored for onBindView, which runs only after a holder has been created from this parent.
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_layout, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(holder: BannerViewHolder?, data:LJAdvertising?, position: Int, size: Int) {
        if (isFitCenter){
            // A null item or a null imageUrl passes a null URL to the loader.
            GlideUtils.loadFitCenter(mContext, holder?.ivImg, data?.imageUrl?.let { NetUrl.getPicUrl(it) })
        }else{
            GlideUtils.load(mContext, holder?.ivImg, data?.imageUrl?.let { NetUrl.getPicUrl(it) })
        }
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBg: RadiuImageView = view.findViewById(R.id.iv_bg)
        var ivImg: RadiuImageView = view.findViewById(R.id.iv_img)
    }

}
