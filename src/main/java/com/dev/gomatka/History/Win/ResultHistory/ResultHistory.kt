/*
 * Shows the list of past game results on a screen that can be pulled to refresh. On create, it
 * makes a HistoryViewModel, registers itself as that model's observer and sends the first request.
 * Later requests come from the swipe-to-refresh listener. When the view model notifies, update
 * handles only replies tagged with keys.result_history: it copies the results into the shared data
 * list, attaches a new ResultAdapter and stops the refresh spinner.
 */
package com.dev.gomatka.History.Win.ResultHistory

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.R
import com.dev.gomatka.Starline.StarlineGame
import com.dev.gomatka.Utils.keys
import java.util.Observable
import java.util.Observer

class ResultHistory : BaseActivity(), View.OnClickListener, Observer {
    var data: MutableList<ResultData> = arrayListOf()
    /**
     * Becomes true on the first pull and no shown code sets it back to false, so every later
     * request also passes true. It is read with !!, so it must not be null.
     */
    var isSwipeRefresh: Boolean? = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_history)
        findViewById<TextView>(R.id.tv_title).setText(R.string.result_history)
        // The view model and its observer must be set up before resultHistory() runs, because that
        // call and update both dereference historyViewModel with !!.
        historyViewModel = HistoryViewModel()
        historyViewModel!!.addObserver(this)
        resultHistory()
        refreshApp()
        clicks()
    }

    private fun setAdapter() {
        val adapter = ResultAdapter(this, data)
        findViewById<RecyclerView>(R.id.rv_recyclerview).adapter = adapter
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    private fun refreshApp() {
        findViewById<SwipeRefreshLayout>(R.id.swiperesult).setOnRefreshListener {
            isSwipeRefresh = true
            resultHistory()
        }
    }

    /**
     * When online, the request key keys.result_history is passed in, and update later compares it
     * with requestcode to recognise this reply. The call also uses the progress and popup views
     * and the swipe flag.
     */
    private fun resultHistory() {
        if (networkcheck.isNetworkAvailable()) {
            historyViewModel!!.resultHistory(
                pref,
                this,
                true,
                token!!,
                findViewById(R.id.rl_progress_history),
                findViewById(R.id.tv_popup_message),
                findViewById(R.id.cv_card_popup),
                keys.result_history,
                isSwipeRefresh!!
            )
        } else {
            // Offline, no request is made; the no internet dialog is shown and a pull stops spinning.
            showNoInternet(findViewById(R.id.no_internet_dialog_result_history))
            findViewById<SwipeRefreshLayout>(R.id.swiperesult).isRefreshing = false
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.tv_result_history -> {
                android.content.Intent(
                    this,
                    StarlineGame::class.java
                ).also { startActivity(it) }
            }
            gomatka.two.gowebs.`in`.R.id.iv_back -> {
                finish()
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Notifications for other request codes are ignored, so the list and spinner stay as they
        // are.
        if (historyViewModel!!.requestcode.equals(keys.result_history)) {
            if (historyViewModel!!.resultHistoryModel != null) {
                // An empty result list keeps the rows already shown instead of clearing them.
                if (historyViewModel!!.resultHistoryModel!!.data.isNotEmpty()) {
                    data.clear()
                    data.addAll(historyViewModel!!.resultHistoryModel!!.data)
                    // Each reply builds a fresh adapter over the same data list rather than
                    // notifying the existing one.
                    setAdapter()
                }
                // Runs for any non-null model, even with empty data. A null model leaves the
                // spinner running.
                findViewById<SwipeRefreshLayout>(R.id.swiperesult).isRefreshing = false
            }
        }
    }
}
