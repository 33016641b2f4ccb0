/*
 * Shows each WinData row of a list in a RecyclerView. onCreateViewHolder inflates the
 * item_win_history layout, each ViewHolder binds its view once through the generated binding, and
 * onBindViewHolder copies the row's market, date, win and amount strings into those views. The
 * list is held by reference and its size is the item count.
 */
package com.dev.gomatka.History.Win

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemWinHistoryBinding

class WinHistoryAdapter(var context: Context, var mList: List<WinData>) :
    RecyclerView.Adapter<WinHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemWinHistoryBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_win_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        holder.binding.apply {
            tvName.text = item.market
            tvDate.text = item.date
            tvWin.text = item.win
            tvAmount.text = item.amount
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
