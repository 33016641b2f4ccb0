package com.dev.gomatka.History.Win.ResultHistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemResultHistoryBinding

/**
 * Keeps the caller's list itself rather than a copy, so later changes show once the list is
 * rebound.
 */
class ResultAdapter(
    var context: Context,
    var mList: MutableList<ResultData>
) : RecyclerView.Adapter<ResultAdapter.ViewHolder>() {
    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // inflates the item_result_history view
        // that is used to hold list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_result_history, parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // Position is always below getItemCount, so the lookup stays within the list.
        val data = mList.get(position)
        holder.binding.tvTime.text = data.game
        holder.binding.tvTextX.text = data.result
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so each bind reuses the looked-up views.
         */
        val binding = ItemResultHistoryBinding.bind(itemView)

    }
}
