/*
 * Feeds banner images to a youth Banner view. onCreateHolder inflates banner_layout and records
 * the parent's context. onBindView then resolves each item's url through NetUrl.getPicUrl and
 * loads it into the foreground image. The isFitCenter flag, fixed at construction, chooses between
 * fit-center and default scaling. Each page also shows a current/total counter.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R
import com.mellatix.retail.utils.GlideUtils
import com.mellatix.retail.view.RadiuImageView
import com.mellatix.retail.viewmodel.model.product.ImagesBanner
import com.dramevex.library.net.api.NetUrl
import com.youth.banner.adapter.BannerAdapter

class MultipurposeBannerAdapter(
    mDatas: List<ImagesBanner>,
    private val isFitCenter: Boolean
) : BannerAdapter<ImagesBanner, MultipurposeBannerAdapter.BannerViewHolder>(mDatas) {
    /**
     * Set in onCreateHolder, so it stays null until the first holder is created; onBindView relies
     * on that call order.
     */
    private var mContext: Context? = null

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivBg: RadiuImageView = view.findViewById(R.id.iv_bg)
        var ivImg: RadiuImageView = view.findViewById(R.id.iv_img)

        var rtvIndicatorsNumber: RoundTextView = view.findViewById(R.id.rtvIndicatorsNumber)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        mContext = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.banner_layout, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: ImagesBanner?,
        position: Int,
        size: Int
    ) {
        // A null item or url passes a null address to the loader rather than skipping the load.
        if (isFitCenter) {
            GlideUtils.loadFitCenter(
                mContext,
                holder.ivImg,
                data?.url?.let { NetUrl.getPicUrl(it) }
            )
        } else {
            GlideUtils.load(
                mContext,
                holder.ivImg,
                data?.url?.let { NetUrl.getPicUrl(it) }
            )
        }

        // position is zero-based, so the first of three pages reads 1/3.
        holder.rtvIndicatorsNumber.text = "${(position + 1)}/${mDatas.size}"
    }
}
