package com.dev.gomatka.History.ResultChart

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.dev.gomatka.Activity.Home.ChartActivity
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ActivityResultChartBinding

import java.util.Observable
import java.util.Observer

/**
 * The result chart (result_chart.php): weekday rows per date range, as the panel chart shows them.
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
        historyViewModel!!.addObserver(this)

        if (networkcheck.isNetworkAvailable()) {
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
        if (historyViewModel!!.requestcode == keys.result_chart) {
            val chart = historyViewModel!!.chartModel ?: return
            binding.toolbar.tvTitle.text = chart.heading
            binding.chartRv.adapter = ChartActivity.ChartAdapter(chart)
        }
    }
}
