/*
 * Loads and lists game rates. onCreate creates a GameRateViewModel, registers this activity as its
 * Observer and requests the rates. The view model's notification arrives in update, which copies
 * the response into data and rebuilds the GameAdapter. A swipe on the refresh layout repeats the
 * request with the swipe flag set. With no network, the request is skipped and a no-internet view
 * and a toast are shown instead.
 */
package com.dev.gomatka.Games

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dev.gomatka.CommonModel.GameRates
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys

import java.util.ArrayList
import java.util.Observable
import java.util.Observer

class GameRate : BaseActivity(), View.OnClickListener, Observer {
    /**
     * Shared with the adapter built in setAdapter. update replaces its contents rather than the
     * list itself.
     */
    var data: MutableList<GameRates> = ArrayList()
    var isSwipeRefresh: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_rate)
        gameRateViewModel = GameRateViewModel()
        gameRateViewModel!!.addObserver(this)

        findViewById<TextView>(R.id.tv_title).setText(R.string.games_rate)
        gameRateData()
        refreshApp()
        clicks()
    }
    private fun setAdapter(){
        val adapter = GameAdapter(this,data)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
    }

    private fun refreshApp() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreash).setOnRefreshListener {
            // Set to true once a swipe has happened and passed to gameRate with each later
            // request.
            isSwipeRefresh = true
            gameRateData()
        }
    }

    fun gameRateData() {
        if (networkcheck.isNetworkAvailable()) {
            gameRateViewModel!!.gameRate(
                pref,
                this,
                true,
                token!!,
                findViewById<View>(R.id.rl_progress_game),
                findViewById<TextView>(R.id.tv_popup_message),
                findViewById<CardView>(R.id.cv_card_popup), keys.req_game_rate, isSwipeRefresh!!
            )
        } else {
            showNoInternet(findViewById<View>(R.id.no_internet_dialog_game_rate))
            showToast(this@GameRate, getString(R.string.internet_not_available))
        }
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Only responses tagged with req_game_rate are handled. An empty data list keeps the rows
        // already shown, while the refresh spinner is stopped either way once a model is present.
        if (gameRateViewModel!!.requestcode == keys.req_game_rate) {
            if (gameRateViewModel!!.gameRateModel != null) {
                if (gameRateViewModel!!.gameRateModel!!.data.size > 0) {
                    data.clear()
                    data.addAll(gameRateViewModel!!.gameRateModel!!.data)
                    setAdapter()
                }
                findViewById<SwipeRefreshLayout>(R.id.swipeRefreash).isRefreshing = false}
        }
    }


}
