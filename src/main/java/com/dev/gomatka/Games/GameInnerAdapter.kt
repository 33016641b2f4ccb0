/*
 * Shows the name and rate of each entry in one GameRates group as a tile. Each tile is tinted from
 * a fixed colour list by its position, and its text is drawn in white.
 */
package com.dev.gomatka.Games

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.CommonModel.GameRates
import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemGameInnerBinding

class GameInnerAdapter(var context: Context, var gameRates: GameRates) :
    RecyclerView.Adapter<GameInnerAdapter.ViewHolder>() {

    /**
     * Colour strings for Color.parseColor in #RRGGBB or #AARRGGBB form. Tile n takes the n-th
     * entry, so the first tile uses "#FFBB86FC" and the second "#FFC107".
     */
    var color: Array<String> = arrayOf(
        "#FFBB86FC",
        "#FFC107", "#00BCD4", "#0022FF", "#008000", "#C1F31303", "#666079"
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.item_game_inner,
            parent, false
        ))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = gameRates.game_data[position]
        holder.binding.tvName.text = data.name
        holder.binding.tvRate.text = data.rate
        holder.binding.rlGameRate.backgroundTintList =
            ColorStateList.valueOf(Color.parseColor(color[position]))
        // White text is set on every bind, whatever tint the tile received.
        holder.binding.tvName.setTextColor(Color.WHITE)
        holder.binding.tvRate.setTextColor(Color.WHITE)

    }

    override fun getItemCount(): Int {
        return gameRates.game_data.size
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGameInnerBinding.bind(itemView)

    }
}
