/*
 * Shows a list of account entries in a RecyclerView, drawing each row either as a digital (UPI)
 * section or as a bank section depending on its account type. Every row is inflated from one
 * layout that holds both sections. Binding a row makes one section visible, hides the other, fills
 * its text fields and loads a logo with Glide, which shows a placeholder while the image loads.
 * Each holder creates its view binding once, and later binds reuse it.
 */
package com.dev.gomatka.Transaction.Account

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.dev.gomatka.CommonModel.DataList
import com.dev.gomatka.R
import com.dev.gomatka.databinding.ItemAccountDetailBinding

class AccountDetailAdapter(var context: Context, var accountData: List<DataList>) :
    RecyclerView.Adapter<AccountDetailAdapter.Viewholder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_account_detail, parent, false)
        return Viewholder(v)
    }

    /**
     * Only the "digital" and "bank" types touch the row. For any other value the views are left
     * alone, so a recycled row keeps whatever content and visibility it last had.
     */
    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val singleAccountData = accountData[position]
        val ac_type = singleAccountData.ac_type
        if (ac_type == "digital") {
            holder.binding.upiLl.visibility = View.VISIBLE
            holder.binding.bankLl.visibility = View.GONE
            holder.binding.tvUpiAccountName.text = singleAccountData.name
            holder.binding.tvUpi.text = singleAccountData.upi
            val imageURL = "https://" + singleAccountData.pic
            // Glide is given the adapter's context, so image loads follow that context's
            // lifecycle.
            Glide.with(context).load(imageURL).placeholder(R.drawable.ic_placeholder).into(holder.binding.ivUpiLogo)
        } else if (ac_type == "bank") {
            holder.binding.bankLl.visibility = View.VISIBLE
            holder.binding.upiLl.visibility = View.GONE
            holder.binding.tvAccountName.text = singleAccountData.name
            holder.binding.tvAccountNumber.text = singleAccountData.ac_no
            holder.binding.tvIFSCNumber.text = singleAccountData.ifsc
            val imageURL = "https://" + singleAccountData.pic
            Glide.with(context).load(imageURL).placeholder(R.drawable.ic_placeholder).into(holder.binding.ivLogo)
            Log.d("accountDAta", "onBindViewHolder: " + singleAccountData.pic);
        }
    }

    override fun getItemCount(): Int {
        return accountData.size
    }

    class Viewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created in init from the inflated item view, so onBindViewHolder never
         * has to look views up again.
         */
        var binding: ItemAccountDetailBinding

        init {
            binding = ItemAccountDetailBinding.bind(itemView)
        }
    }
}
