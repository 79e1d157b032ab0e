/*
 * Plain RecyclerView adapter that shows each string of mList in its own RoundTextView tag, one
 * view per element. The holder finds the tag view once when it is created, and binding only sets
 * its text. The adapter keeps the list it was given rather than a copy.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R

class VehicleListTagsAdapter(private var mContext: Context, private var mList: ArrayList<String>) :
    RecyclerView.Adapter<VehicleListTagsAdapter.mViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val v = LayoutInflater.from(mContext).inflate(R.layout.item_vehicle_list_tags, parent, false);
        return mViewHolder(v);
    }

    override fun onBindViewHolder(holder: mViewHolder, position: Int) {
        holder.rtvTagsContent.text = mList[position]
    }

    override fun getItemCount(): Int {
        return mList.size;
    }

    class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        var rtvTagsContent: RoundTextView

        init {
            rtvTagsContent = itemView.findViewById(R.id.rtvTagsContent)
        }
    }
}
