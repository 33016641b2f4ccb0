/*
 * Lists game rate groups. Each row shows a group's game_type and fills its own nested RecyclerView
 * with a GameInnerAdapter built from that group. The list is held by reference, and GameRate
 * builds a new adapter whenever fresh data arrives.
 */
package com.dev.gomatka.Games

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.CommonModel.GameRates
import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemGameRateBinding

class GameAdapter(var context: Context, var mList: List<GameRates>) :
    RecyclerView.Adapter<GameAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_rate, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val data = mList[position]
        holder.binding.tvStandardGame.text = data.game_type
        // A new inner adapter is made on every bind, so a recycled row always shows the rates of
        // the group now bound to it.
        val adapter = GameInnerAdapter(context, data)
        holder.binding.rvGameRecycler.adapter = adapter
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGameRateBinding.bind(itemView)

    }
}
