/*
 * Binds each game row to an item_starline view that shows its time, result and status, and greys
 * out closed rows. Tapping an enabled row opens DetailScreen2 with the row's time passed as its
 * title extra.
 */
package com.dev.gomatka.Starline

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dev.gomatka.Games.DetailScreen2
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ItemStarlineBinding

/**
 * The list is read by index on both bind and click, so it must not change unless the adapter is
 * replaced or notified.
 */
class StarlineAdapter(
    var context: Context, var mList: List<StarGameData>
) : RecyclerView.Adapter<StarlineAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemStarlineBinding = ItemStarlineBinding.bind(itemView)

        init {
            // The listener is set once per holder. The row is looked up at click time through
            // adapterPosition, so a recycled holder opens the row it currently shows.
            itemView.setOnClickListener {
                val intent = Intent(
                    context,
                    DetailScreen2::class.java
                )
                intent.putExtra(
                    keys.BUNDLE_TITLE_NAME,
                    mList.get(adapterPosition).time
                )

                context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_starline, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList.get(position)


        holder.binding.tvTime.setText(data.time)
        holder.binding.tvResult.setText(data.result)
        holder.binding.tvStatus.setText(data.status)

        // The time is written into a second view as well, so tvTime and tvTime1 always show the
        // same text.
        holder.binding.tvTime1.setText(data.time)

        // A closed row has its icon greyed and its view disabled so the click listener does not
        // fire. Any other row is reset, as its holder may have shown a closed one.
        if (data.status == keys.STATUS_CLOSE) {
            holder.binding.icIcon.setColorFilter(
                ContextCompat.getColor(
                    context,
                    android.R.color.darker_gray
                )
            )
            holder.itemView.setEnabled(false)
        } else {
            holder.binding.icIcon.clearColorFilter()
            holder.itemView.setEnabled(true)
        }


    }

    override fun getItemCount(): Int {
        return mList.size
    }

}
