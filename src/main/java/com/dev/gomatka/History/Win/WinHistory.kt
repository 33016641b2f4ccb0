/*
 * Shows the user's win history, filtered by a chosen market and date range. onCreate registers the
 * activity as an Observer of a HistoryViewModel, fills the date labels and market spinner, then
 * sends a first request. The submit button copies the picked game id and dates into the shared map
 * and sends it again, and swipe-to-refresh resends the same map. Replies come back through update,
 * which checks the request code and then either fills the RecyclerView through WinHistoryAdapter
 * or shows the empty view.
 */
package com.dev.gomatka.History.Win

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.GameData
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import kotlinx.android.synthetic.main.activity_win_history.*
import kotlinx.android.synthetic.main.dialog_popup.*
import kotlinx.android.synthetic.main.toolbars.*

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class WinHistory : BaseActivity(), View.OnClickListener, Observer {
    /**
     * Both date pickers share this calendar, so each opens at the last date picked in either one.
     */
    private var myCalendar: Calendar? = null
    /**
     * Refilled from each reply before a fresh adapter is built on it.
     */
    var data: MutableList<WinData> = ArrayList()
    /**
     * Request parameters, written only on submit; keys stay in the map across later submits and
     * refreshes.
     */
    var map = hashMapOf<String?, String?>()
    /**
     * Sent on submit; after a pick it has the form year-month-day, with no zero padding.
     */
    private var fromDate = ""
    private var toDate = ""
    /**
     * A value of -1 means the placeholder entry is selected or nothing has been picked.
     */
    var selectedGameId = -1
    /**
     * Set true by a pull and then passed into every later request.
     */
    var isSwipeRefresh: Boolean? = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myCalendar = Calendar.getInstance()
        setContentView(R.layout.activity_win_history)
        historyViewModel = HistoryViewModel()
        // The observer is registered before any request, so the reply reaches update.
        historyViewModel!!.addObserver(this)
        // A null tint list lets the navigation icons keep their own colours.
        main_nav_view.itemIconTintList = null
        main_nav_view.selectedItemId = R.id.navigation_win
        setupNav(main_nav_view, Constants.WIN)
        tv_title.text = "Win History"
        refreshApp()
        clicks()
        // The label shows the parsed form, while fromDate and toDate below keep the raw strings
        // that submit sends.
        tv_f_date.setText(GeneralFunctions.parseExactDate(GeneralFunctions.getThreeMonthBackDate()))
        tv_t_date.setText(GeneralFunctions.parseExactDate(GeneralFunctions.getCurrentDate()))
        fromDate = GeneralFunctions.getThreeMonthBackDate()
        toDate = GeneralFunctions.getCurrentDate()
        setMarketSpinner(MainScreen.data)
        // This first request sends the map empty; the dates and market enter it only on submit.
        getWinHistory(map)
    }

    private fun getWinHistory(map: HashMap<String?, String?>) {
        // Offline, no request is sent and a dialog is shown instead; a pull stops spinning.
        if (networkcheck.isNetworkAvailable()) {
            historyViewModel!!.winHistory(
                pref, this, map, true, token!!, rl_progress2, tv_popup_message,
                cv_card_popup, keys.req_winHistory, isSwipeRefresh!!
            )
        } else {
            showNoInternet(no_internet_dialog_win_history)
            sr_winSwipe.isRefreshing = false
        }
    }

    private fun clicks() {
        iv_back.setOnClickListener(this)
        rl_from_date.setOnClickListener(this)
        rl_to_date.setOnClickListener(this)
        tv_submitWin.setOnClickListener(this)
    }

    private fun setAdapter(data: List<WinData>) {
        val adapter = WinHistoryAdapter(this@WinHistory, data)
        rv_win_recyclerview.adapter = adapter
    }

    private fun refreshApp() {
        // A pull resends whatever the map last held, without reading the current pickers or
        // spinner.
        sr_winSwipe.setOnRefreshListener {
            isSwipeRefresh = true
            getWinHistory(map)
        }
    }

    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_submitWin -> {
                // With no market chosen, this sends the string "-1".
                map[Constants.PARAM_GID] = selectedGameId.toString()
                map[Constants.PARAM_FROM_DATE] = fromDate
                map[Constants.PARAM_TO_DATE] = toDate
                getWinHistory(map)
            }

            R.id.rl_from_date -> {
                val date =
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        myCalendar?.set(Calendar.YEAR, year)
                        myCalendar?.set(Calendar.MONTH, monthOfYear)
                        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // monthOfYear is zero-based: picking the third month, fifth day gives the
                        // label 5/3/year and fromDate year-3-5.
                        tv_f_date.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
                        fromDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                    }
                DatePickerDialog(
                    this,
                    date,
                    myCalendar!!.get(Calendar.YEAR),
                    myCalendar!!.get(Calendar.MONTH),
                    myCalendar!!.get(Calendar.DAY_OF_MONTH)
                ).show()
            }

            R.id.rl_to_date -> {
                val date =
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        myCalendar?.set(Calendar.YEAR, year)
                        myCalendar?.set(Calendar.MONTH, monthOfYear)
                        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        toDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        tv_t_date.setText("" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year)
                    }
                DatePickerDialog(
                    this,
                    date,
                    myCalendar!!.get(Calendar.YEAR),
                    myCalendar!!.get(Calendar.MONTH),
                    myCalendar!!.get(Calendar.DAY_OF_MONTH)
                ).show()
            }


        }
    }

    /**
     * Replies for other request codes, and replies with a null model, are ignored and leave the
     * refresh spinner running.
     */
    override fun update(o: Observable?, arg: Any?) {
        when (historyViewModel!!.requestcode) {
            keys.req_winHistory -> {
                if (historyViewModel!!.winModel != null) {
                    val winModel = historyViewModel!!.winModel!!
                    // Gson can leave data null when the key is absent, even though the Kotlin type
                    // is non-null, so both cases lead to the empty view.
                    if (winModel.data != null && winModel.data.isNotEmpty()) {
                        rv_win_recyclerview.visibility = View.VISIBLE
                        ll_number.visibility = View.VISIBLE
                        no_win_history.visibility = View.GONE
                        data.clear()
                        data.addAll((historyViewModel!!.winModel!!.data))
                        setAdapter(data)
                    } else {
                        rv_win_recyclerview.visibility = View.GONE
                        ll_number.visibility = View.GONE
                        no_win_history.visibility = View.VISIBLE
                    }
                    // The refresh spinner stops for both filled and empty replies.
                    sr_winSwipe.isRefreshing = false

                }
            }
        }
    }

    /**
     * Spinner entries are the placeholder followed by each game name, in gamelist order, so entry
     * i maps to gamelist[i - 1].
     */
    private fun setMarketSpinner(gamelist: List<GameData>) {
        val marketNames = arrayListOf<String>()
        marketNames.add(getString(R.string.select_market))
        if (gamelist.isNotEmpty()) {
            for (i in gamelist.indices) {
                marketNames.add(gamelist[i].game_name.toString())
            }
        }

        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, marketNames)

        sp_market_win.setAdapter(adapter)
        // position 0 is the "select market" placeholder, so game entries are shifted by one
        sp_market_win.setOnItemClickListener { adapterView, view, i, l ->
            selectedGameId = if (i == 0) {
                -1
            } else {
                // Example: tapping the third entry (i = 2) stores gamelist[1].game_id.
                gamelist[i - 1].game_id!!
            }
        }
    }
}
