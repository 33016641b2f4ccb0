/*
 * Shows each GameData as an item_home row with its name, result, and open and close times, and
 * starts other screens from that row. The calendar icon opens ChartActivity with the game id as a
 * string. A tap on the row opens DetailScreen with the name, id, times and the wallet amount held
 * by mainScreen. A game whose betting is "Close" gets a red bar, the closed icon and a disabled
 * row; any other value gets the default colour and the open icon.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.dev.gomatka.CommonModel.GameData
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ItemHomeBinding
import java.io.Serializable

class homeAdapter(
    var context: Context,
    var mainScreen: MainScreen,
    var mList: List<GameData>,
) :
    RecyclerView.Adapter<homeAdapter.ViewHolder>() {

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): homeAdapter.ViewHolder {
        // inflates the item_home layout
        // and returns it to the ViewHolder
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home, parent, false)
        return ViewHolder(adapterLayout)
    }

    // binds the list items to a view
    override fun onBindViewHolder(
        holder: homeAdapter.ViewHolder,
        position: Int
    ) {
        // sets the text to the textview from our itemHolder class
        val data = mList[position]
        holder.binding.tvMorning.text = data.game_name.toString()
        holder.binding.tvText.text = data.game_result.toString()
        holder.binding.tvOpen.text = data.open_time.toString()
        holder.binding.tvClose.text = data.close_time.toString()
        holder.binding.ivCalender.setOnClickListener {
            val intent = Intent(context, ChartActivity::class.java)
            intent.putExtra("gameid", data.game_id.toString())
            context.startActivity(intent)
        }

        // Set before the check so that a recycled row which showed a closed game loses its red
        // colour when it is reused for an open one.
        holder.binding.tvBetting.setBackgroundColor(Color.parseColor("#C154A654"))
        if (data.betting == "Close") {
            holder.binding.tvBetting.setBackgroundColor(Color.parseColor("#D11508"))
            // A disabled row does not run the click listener set in ViewHolder, so a closed game
            // cannot open DetailScreen.
            holder.itemView.isEnabled = false
            holder.binding.icIconClose.visibility = View.VISIBLE
            holder.binding.icIcon.visibility = View.GONE
        } else {
            // reset state left over from a recycled closed game
            holder.itemView.isEnabled = true
            holder.binding.icIconClose.visibility = View.GONE
            holder.binding.icIcon.visibility = View.VISIBLE
        }
        // Rows are bound again whenever they scroll back into view, so the slide-up animation
        // replays each time.
        val anim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_up)
        holder.itemView.startAnimation(anim)
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }


    // Holds the item views and opens the game details on click
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = ItemHomeBinding.bind(itemView)

        init {
            // Set once per holder. adapterPosition is read at click time, so a reused holder opens
            // the game it currently shows, and the wallet amount is the value mainScreen holds at
            // that moment.
            itemView.setOnClickListener {
                val intent = Intent(context, DetailScreen::class.java)
                intent.putExtra(keys.BUNDLE_TITLE_NAME, mList[adapterPosition].game_name)
                intent.putExtra(
                    keys.BUNDLE_GAME_ID,
                    mList[adapterPosition].game_id as Serializable
                )
                intent.putExtra(keys.OPEN_TIME, mList[adapterPosition].open_time)
                intent.putExtra(keys.CLOSE_TIME, mList[adapterPosition].close_time)
                intent.putExtra(keys.WALLET_AMOUNT, mainScreen.wallet_amount)
                context.startActivity(intent)
            }
        }
    }
}
