/*
 * Shows bid history rows in a RecyclerView. Each row is inflated from item_bid_history and wrapped
 * in a holder that keeps its view binding. On bind, the holder's text views are filled with five
 * fields of the BidData entry at that position.
 */
package com.dev.gomatka.History.Bid

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemBidHistoryBinding

class BidAdapter(
    var context: Context,
    var mList: List<BidData>
) : RecyclerView.Adapter<BidAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bid_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is read by position on every bind, and getItemCount reports its size, so a
        // changed list only shows after a new adapter is set or a notify call is made.
        val data = mList[position]

        holder.binding.tvMarket.text = data.market
        holder.binding.tvDate.text = data.date
        holder.binding.tvPoints.text = data.point
        holder.binding.tvDigit.text = data.digit
        holder.binding.tvType.text = data.type

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is created once per holder, so later binds reuse it instead of looking up
         * each view again.
         */
        val binding: ItemBidHistoryBinding = ItemBidHistoryBinding.bind(view)
    }
}
