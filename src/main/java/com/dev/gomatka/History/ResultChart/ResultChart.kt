/*
 * Shows the markets from the result-chart call as a plain list and opens a chart for the tapped
 * one. onCreate registers this activity as an Observer on a new HistoryViewModel and starts the
 * request only when the network is up. When the view model notifies, update builds the adapter
 * from chartModel, provided the request code matches.
 */
package com.dev.gomatka.History.ResultChart

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.Activity.Home.ChartActivity
import com.dev.gomatka.CommonModel.ChartGameListModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ActivityResultChartBinding

import java.util.Observable
import java.util.Observer

/**
 * The result chart (result_chart.php): the markets with their results; a row opens the market's
 * panel chart (ChartActivity).
 */
class ResultChart : BaseActivity(), Observer {

    lateinit var binding: ActivityResultChartBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResultChartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.tvTitle.text = "Result Chart"
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.chartRv.layoutManager = LinearLayoutManager(this)

        historyViewModel = HistoryViewModel()
        // Registration comes before the request so that the reply's notification has an observer
        // to reach.
        historyViewModel!!.addObserver(this)

        if (networkcheck.isNetworkAvailable()) {
            // token!! throws if no token is held; keys.result_chart comes back in requestcode so
            // that update can recognise this reply.
            historyViewModel!!.resultChart(
                this, true, token!!, binding.rlProgress.root,
                binding.rlDialogPopup.tvPopupMessage, binding.rlDialogPopup.cvCardPopup,
                keys.result_chart, false
            )
        } else {
            showMessagePopup(this, "Check your internet connection", binding.rlDialogPopup.root, true)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications with other request codes are ignored, and a null chartModel leaves the
        // list unchanged.
        if (historyViewModel!!.requestcode == keys.result_chart) {
            val chart = historyViewModel!!.chartModel ?: return
            binding.chartRv.adapter = MarketAdapter(chart.data)
        }
    }

    inner class MarketAdapter(val markets: List<ChartGameListModel>) : RecyclerView.Adapter<MarketAdapter.ViewHolder>() {

        inner class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val text = TextView(parent.context)
            /**
             * RecyclerView.LayoutParams are needed because the TextView is a direct RecyclerView
             * child; the padding is in pixels, not dp.
             */
            text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            text.setPadding(24, 24, 24, 24)
            return ViewHolder(text)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val market = markets[position]
            // Name on the first line, result on the second.
            holder.text.text = market.game_name + "\n" + market.game_result
            holder.text.setOnClickListener {
                // game_id is passed as a String under the extra key gameid, whatever its declared
                // type.
                startActivity(Intent(this@ResultChart, ChartActivity::class.java).putExtra("gameid", market.game_id.toString()))
            }
        }

        override fun getItemCount(): Int = markets.size
    }
}
