/*
 * Lists bid rows in a RecyclerView, showing panna, game and points from a mutable DataForm list.
 * Delete taps are reported by row position to a GameFormClickInterface, which is set through
 * initOnClickInterface.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemGameFormBinding

class GameFormAdapter(var context: Context, var mList: MutableList<DataForm>) :
    RecyclerView.Adapter<GameFormAdapter.ViewHolder>() {

    var gameFormClickInterface: GameFormClickInterface? = null

    fun initOnClickInterface(gameFormClickInterface: GameFormClickInterface) {
        this.gameFormClickInterface = gameFormClickInterface
    }

    fun deleteItem(position: Int) {
        // This removes from the same list object passed to the constructor, so the caller's list
        // shrinks too, and every later row shifts down one position.
        mList.removeAt(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_game_form, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mList[position]
        holder.binding.tvPana.text = model.panna
        holder.binding.game.text = model.game
        holder.binding.points.text = model.points
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemGameFormBinding.bind(itemView)
        init {
            // The delete listener is attached only when the row itself is clicked. After that, a
            // tap on tvDelete passes the current adapterPosition to the interface, which must
            // already be set.
            itemView.setOnClickListener {
                binding.tvDelete.setOnClickListener {
                    gameFormClickInterface!!.onDeleteClick(adapterPosition)
                }
            }
        }
    }
}
