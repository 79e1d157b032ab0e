/*
 * Shows a list of strings, one per row, in RoundTextView items inflated from item_search_record.
 * Row taps are reported to an optional itemOnClickListener set through setItemOnClickListener. The
 * adapter reads the list passed to its constructor directly.
 */
package com.mellatix.retail.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.flyco.roundview.RoundTextView
import com.mellatix.retail.R

import java.util.ArrayList

class SearchRecordAdapter(
    private val mContext: Context,
    private var mList: ArrayList<String>
) : RecyclerView.Adapter<SearchRecordAdapter.mViewHolder>() {
    private  var itemClickListener: itemOnClickListener?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mViewHolder {
        val view: View =
            LayoutInflater.from(mContext).inflate(R.layout.item_search_record, parent, false)
        return mViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: mViewHolder,
        position: Int
    ) {
        holder.rtvContent.text = mList[position]
        // The listener receives the position captured at bind time. With no listener set, a tap
        // does nothing.
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View) {
                itemClickListener?.itemClick(v,position)
            }

        })
    }

    override fun getItemCount(): Int {
        return mList.size
    }
    fun setItemOnClickListener(itemClickListener:itemOnClickListener){
        this.itemClickListener = itemClickListener
    }

     /**
      * rtvContent is looked up once per inflated view, so each bind only sets the text.
      */
     class mViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rtvContent: RoundTextView = itemView.findViewById(R.id.rtvContent)
    }
    public interface itemOnClickListener{
        fun itemClick(mView:View,position: Int)
    }


}
