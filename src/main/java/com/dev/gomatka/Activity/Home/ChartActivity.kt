/*
 * Shows one market's panel chart as a table. onCreate requests the data for the market id in the
 * intent through chartDataModel. update, called as the model's Observer, puts the heading in the
 * toolbar and hands the chart to ChartAdapter. The adapter flattens the chart into rows of strings
 * once, in its constructor. Each bound row is then rebuilt as a LinearLayout of equal-width
 * TextViews.
 */
package com.dev.gomatka.Activity.Home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dev.gomatka.CommonModel.ChartContentModel
import com.dev.gomatka.CommonModel.ChartDataModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ActivityChartGameListBinding

import java.util.HashMap
import java.util.Observable
import java.util.Observer

/**
 * The panel chart of one market (extra "gameid"): a row per week, a column per day, and the
 * results whose jodi is in the server's red list shown in red.
 */
class ChartActivity : BaseActivity(), Observer {

    lateinit var binding: ActivityChartGameListBinding
    var gameId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChartGameListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.ivBack.setOnClickListener { finish() }
        binding.rvRecyclerview.layoutManager = LinearLayoutManager(this)

        // A missing extra leaves gameId null, and toString then sends the text "null" as the id.
        gameId = intent.getStringExtra("gameid")
        chartDataModel = ChartDataModel()
        chartDataModel!!.addObserver(this)

        if (networkcheck.isNetworkAvailable()) {
            val map = HashMap<String, String>()
            map[Constants.PARAM_GAME_ID] = gameId.toString()
            chartDataModel!!.getChartData(this, map, true, token!!, keys.get_chartData)
        } else {
            GeneralFunctions.showInternetToast(this)
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Results for any other request code are ignored.
        if (chartDataModel!!.requestCode == keys.get_chartData) {
            // A response without chart data leaves the screen as it is.
            val chart = chartDataModel!!.chartData ?: return
            binding.toolbar.tvTitle.text = chart.heading
            binding.rvRecyclerview.adapter = ChartAdapter(chart)
        }
    }

    /**
     * Row 0 is the heading, then one row per week in the server's day order. A result such as
     * 123-45-678 is red when its middle part, the jodi, is in the red list.
     */
    class ChartAdapter(chart: ChartContentModel) : RecyclerView.Adapter<ChartAdapter.ViewHolder>() {

        val red: List<String> = chart.red_digit
        /**
         * For example, with day ["Mon","Tue"], rows are ["Date","Mon","Tue"] and then [date_range,
         * week.Mon, week.Tue] for each week. Columns follow chart.day, so every row is as wide as
         * the heading, and an unknown day name gives an empty cell.
         */
        val rows: List<List<String>> = listOf(listOf("Date") + chart.day) + chart.data.map { week ->
            listOf(week.date_range) + chart.day.map {
                when (it) {
                    "Mon" -> week.Mon
                    "Tue" -> week.Tue
                    "Wed" -> week.Wed
                    "Thu" -> week.Thu
                    "Fri" -> week.Fri
                    "Sat" -> week.Sat
                    "Sun" -> week.Sun
                    else -> ""
                }
            }
        }

        class ViewHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ViewHolder(row)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Recycled rows are emptied first, so cells from an earlier position do not pile up.
            holder.row.removeAllViews()
            for (cell in rows[position]) {
                val text = TextView(holder.row.context)
                text.text = cell
                text.gravity = Gravity.CENTER
                text.textSize = 11f
                text.setPadding(2, 8, 2, 8)
                val parts = cell.split("-")
                // Only cells with exactly three dash-separated parts are checked. "123-45-678" is
                // red if "45" is in red, while "12-34" and heading cells stay black.
                text.setTextColor(if (parts.size == 3 && parts[1] in red) Color.RED else Color.BLACK)
                // Only row 0, the heading, is bold.
                if (position == 0) text.setTypeface(null, Typeface.BOLD)
                // Zero width with weight 1 splits the row equally; for example, 8 cells each take
                // one eighth.
                holder.row.addView(text, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
        }

        override fun getItemCount(): Int = rows.size
    }
}
