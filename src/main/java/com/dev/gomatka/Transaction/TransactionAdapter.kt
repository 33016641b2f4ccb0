/*
 * Shows a list of HistoryList entries as transaction rows in a RecyclerView. Each bind copies the
 * title, details, amount and date into the row. It then picks the icon and text colours from the
 * entry's type, and for credit rows also from t_status. Every bind ends by starting a slide-up
 * animation on the row.
 */
package com.dev.gomatka.Transaction

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.CommonModel.HistoryList
import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemTransactionDetailsBinding

/**
 * The adapter reads mlist by position and does not copy it. Assigning a new list does not redraw
 * the rows until the adapter is notified.
 */
class TransactionAdapter(var context: Context, var mlist: List<HistoryList>) : RecyclerView.Adapter<TransactionAdapter.Viewholder>() {
    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so rebinding reuses the same views.
         */
        var binding: ItemTransactionDetailsBinding = ItemTransactionDetailsBinding.bind(itemView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_transaction_details, parent, false)
        return Viewholder(v)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        // A type other than credit, win or debit sets no icon or colours. The row then keeps
        // whatever a recycled holder last showed.
        val data = mlist[position]
        holder.binding.tvText.text = data.title
        holder.binding.tvMarketBet.text = data.details
        holder.binding.tvRupee10.text = data.amount
        holder.binding.tvDate.text = data.date
        Log.e("DataType", "onBindViewHolder: "+data.type)

        // Credit rows colour the details text by status. Win and debit rows show it in the
        // neutral colour.
        when (data.type) {
            "credit" -> {

                // Example: type "credit" with t_status "dep_reject" shows the rejected icon with
                // red details. Any unlisted or null status falls to the else branch, which shows
                // the credit icon and grey details.
                when(data.t_status) {
                    "dep_pending" -> {
                        holder.binding.ivGame.setImageResource(R.drawable.pending)
                        holder.binding.tvMarketBet.setTextColor(Color.parseColor("#FF396F"))
                    }
                    "self_dep" -> {
                        holder.binding.ivGame.setImageResource(R.drawable.credit)
                        holder.binding.tvMarketBet.setTextColor(Color.parseColor("#19b762"))
                    }
                    "dep_reject" -> {
                        holder.binding.ivGame.setImageResource(R.drawable.rejected)
                        holder.binding.tvMarketBet.setTextColor(Color.parseColor("#FF396F"))
                    }else ->{
                        holder.binding.ivGame.setImageResource(R.drawable.credit)
                        holder.binding.tvMarketBet.setTextColor(Color.parseColor("#8D939F"))
                     }
                }

                // The amount is set to black here because a recycled holder may still carry the
                // green or red amount colour from a win or debit row.
                holder.binding.tvRupee10.setTextColor(Color.BLACK)
            }
            "win" -> {
                holder.binding.tvRupee10.setTextColor(Color.parseColor("#54A654"))
                holder.binding.ivGame.setImageResource(R.drawable.trophy)
                holder.binding.tvMarketBet.setTextColor(Color.parseColor("#8D939F"))
            }
            "debit" -> {
                holder.binding.tvRupee10.setTextColor(Color.parseColor("#FF396F"))
                holder.binding.ivGame.setImageResource(R.drawable.cards)
                holder.binding.tvMarketBet.setTextColor(Color.parseColor("#8D939F"))
            }

        }

        val sliding = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.slide_up)
        // The animation runs on every bind, including when a row scrolls back into view.
        holder.itemView.startAnimation(sliding)
    }

    override fun getItemCount(): Int {
        return mlist.size
    }
}
