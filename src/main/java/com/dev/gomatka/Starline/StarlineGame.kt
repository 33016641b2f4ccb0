/*
 * Shows the Starline schedule. It asks StarlineGameViewModel for the game list and, when the model
 * notifies it as an Observer, fills in the ratio text and the RecyclerView. The same load runs on
 * start and on each swipe-to-refresh, and without a network it shows the no-internet view instead.
 * Header links open bid history, result history and the result chart.
 */
package com.dev.gomatka.Starline

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.Bid.BidHistory
import com.dev.gomatka.History.ResultChart.ResultChart
import com.dev.gomatka.History.Win.ResultHistory.ResultHistory
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys
import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class StarlineGame : BaseActivity(), View.OnClickListener, Observer {

    var starlineGameViewModel: StarlineGameViewModel? = null
    var data: MutableList<StarGameData> = ArrayList()
    /**
     * Passed to the view model on each load. It is set true on the first swipe and never reset
     * here, so every later load also sends true.
     */
    var isSwipeRefresh: Boolean? = false
    /**
     * Built in update from the game ratios, one per line, and kept between loads.
     */
    var textRatio = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_starline_game)
        findViewById<TextView>(R.id.tv_title).setText(R.string.star_line_game)
        starlineGameViewModel = StarlineGameViewModel()
        // Registered before the first request, so this activity is already listening when the view
        // model notifies.
        starlineGameViewModel!!.addObserver(this)


        starlineGameData()
        refreshApp()
        clicks()
    }


    /**
     * A new adapter is built on each load that has rows rather than updating the old one, so the
     * whole list is redrawn.
     */
    private fun setAdapter(game_data: List<StarGameData>) {
        val resultAdapter = StarlineAdapter(this, game_data)
        val rv_recyclerview = findViewById<RecyclerView>(R.id.rv_recyclerview)
        rv_recyclerview.setAdapter(resultAdapter)
    }




    private fun refreshApp() {
        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener {
            isSwipeRefresh = true
            starlineGameData()
        }
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_bid_history).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_result_history).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_result_chart).setOnClickListener(this)
    }


    private fun starlineGameData() {
        if (networkcheck.isNetworkAvailable()) {
            // The request code keys.starline_game is what update compares with requestcode to
            // accept the result.
            starlineGameViewModel!!.starLineGame(
                pref,
                this,
                true,
                token!!,
                findViewById(R.id.rl_progress_star),
                findViewById(R.id.tv_popup_message),
                findViewById(R.id.cv_card_popup),
                keys.starline_game,
                isSwipeRefresh!!

            )
        } else {
            showNoInternet(findViewById(R.id.no_internet_dialog_starline))
        }
    }

    // Click ids are matched against the application's own R class
    override fun onClick(v: View?) {
        when (v?.id) {

            gomatka.two.gowebs.`in`.R.id.iv_back -> {

                finish()
            }

            gomatka.two.gowebs.`in`.R.id.tv_result_chart -> {

                val intent = Intent(this, ResultChart::class.java)
                startActivity(intent)

            }


            gomatka.two.gowebs.`in`.R.id.tv_result_history -> {

                val intent = Intent(this, ResultHistory::class.java)
                startActivity(intent)

            }

            gomatka.two.gowebs.`in`.R.id.tv_bid_history -> {

                val intent = Intent(this, BidHistory::class.java)
                intent.putExtra(keys.from_starline_bid_history, true)
                startActivity(intent)
            }
        }


    }

    override fun update(p0: Observable?, p1: Any?) {
        // Notifications for any other request code are ignored.
        if (starlineGameViewModel!!.requestcode == keys.starline_game) {
            if (starlineGameViewModel!!.starlineGameModel != null) {


                val game_ratio = starlineGameViewModel!!.starlineGameModel?.data?.game_ratio
                if (game_ratio!!.size > 0) {
                    for ((index, ratio) in starlineGameViewModel!!.starlineGameModel?.data?.game_ratio!!
                        .withIndex()) {

                        println(ratio)


                        // Index 0 restarts the text, so a reload replaces it rather than appending
                        // to it; ratios ["1-10", "1-100"] give "1-10\n1-100\n". If the list is
                        // empty, the old text stays.
                        if (index == 0) {
                            textRatio = "" + ratio + "\n"
                        } else {
                            textRatio = textRatio + ratio + "\n"

                        }

                    }


                }
                findViewById<TextView>(R.id.tv_single_digit).setText(textRatio)
                // An empty game list leaves the current adapter and its rows in place.
                if (starlineGameViewModel!!.starlineGameModel!!.data.game_data.size > 0) {
                    data.clear()
                    data.addAll(starlineGameViewModel!!.starlineGameModel!!.data.game_data)
                    setAdapter(data)
                }

                // Only reached when a model was delivered; if starlineGameModel is null, the
                // refresh spinner is not stopped here.
                findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
            }
        }

    }


}
