/*
 * Lists the user's past bids, filtered by market and date range. On start it observes three view
 * models, fills the market picker from MainScreen.data and sends a first request with an empty
 * parameter map. Submit writes the game id and both dates into that shared map and sends it again,
 * and a pull to refresh resends whatever the map holds. Replies arrive in update, which rebuilds
 * the list and switches the empty state. When the screen is opened with the starline extra, the
 * starline history call is used instead.
 */
package com.dev.gomatka.History.Bid

import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter

import com.dev.gomatka.Activity.Home.GameViewModel
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.GameData
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.R
import com.dev.gomatka.Starline.StarlineGameViewModel
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import kotlinx.android.synthetic.main.activity_bid_history.*
import kotlinx.android.synthetic.main.dialog_popup.*
import kotlinx.android.synthetic.main.toolbars.*

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Observable
import java.util.Observer

class BidHistory : BaseActivity(), View.OnClickListener, Observer {
    /**
     * Both date pickers share this one calendar, so each picker opens on whichever date was last
     * chosen in either of them.
     */
    var myCalendar: Calendar? = null
    var starlineGameViewModel: StarlineGameViewModel? = null
    var MarketPosition = 0
    /**
     * Holds the request parameters. It stays empty until the first Submit and is kept afterwards,
     * so later refreshes repeat the last filter.
     */
    var map = java.util.HashMap<String, String>()
    /**
     * Before any pick this holds the raw getCurrentDate value; after a pick it holds the
     * year-month-day string built in the picker callback.
     */
    var fromDate = ""
    var toDate = ""
    /**
     * Backing list handed to the adapter; it is cleared and refilled on every bid history reply.
     */
    var data: MutableList<BidData> = ArrayList()
    var isSwipeRefresh: Boolean? = false
    var fromStarLineBid: Boolean? = false

    /**
     * A value of -1 means no market is picked, and Submit sends nothing while it stays -1.
     */
    var selectedGameId = -1
    var selectedStarlineMarketId = -1

    var starlineMarketList: MutableList<MarketList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        myCalendar = Calendar.getInstance()

        setContentView(R.layout.activity_bid_history)
        tv_title.setText(R.string.bid_history)

        // Only the presence of the extra counts here, not its value.
        fromStarLineBid = intent.hasExtra(keys.from_starline_bid_history)

        historyViewModel = HistoryViewModel()
        // The observers are added before the first request at the end of onCreate, so that first
        // reply already reaches update.
        historyViewModel!!.addObserver(this)
        gameViewModel = GameViewModel()
        gameViewModel!!.addObserver(this)
        starlineGameViewModel = StarlineGameViewModel()
        starlineGameViewModel!!.addObserver(this)
        main_nav_view.itemIconTintList = null
        main_nav_view.selectedItemId = R.id.navigation_bid
        setupNav(main_nav_view, Constants.BID)

        clicks()
        refreshApp()
        // The labels show the current date in display form, while fromDate and toDate keep the raw
        // getCurrentDate value that is sent.
        tv_f_date.text = GeneralFunctions.parseExactDate(GeneralFunctions.getCurrentDate())
        tv_t_date.text = GeneralFunctions.parseExactDate(GeneralFunctions.getCurrentDate())
        fromDate = GeneralFunctions.getCurrentDate()
        toDate = GeneralFunctions.getCurrentDate()

        setBidMarketSpinner(MainScreen.data)
        // This first load goes out with an empty map, so no market or date filter is passed until
        // Submit.
        getBidHistory(map)
    }

    private fun clicks() {
        iv_back.setOnClickListener(this)
        ll_from_date.setOnClickListener(this)
        ll_to_come.setOnClickListener(this)
        tv_submit.setOnClickListener(this)
    }

    private fun getBidHistory(map: HashMap<String, String>) {
        // Without a network, no request is made, the old list stays as it is and a pull stops
        // spinning.
        if (networkcheck.isNetworkAvailable) {
            // From StarlineGame the starline bids are asked for; both replies fill bidModel.
            val request = if (fromStarLineBid == true) historyViewModel!!::starLineBidHistory else historyViewModel!!::bidHistory
            request(
                pref,
                this,
                map,
                true,
                token!!,
                rl_progress,
                tv_popup_message,
                cv_card_popup,
                keys.req_bidHistory,
                isSwipeRefresh!!
            )
        } else {
            showNoInternet(no_internet_dialog_bid_history)
            sr_swipe.isRefreshing = false
        }
    }

    private fun refreshApp() {
        sr_swipe.setOnRefreshListener {
            // Marks the request as coming from a pull and is passed on as the last argument of the
            // history call.
            isSwipeRefresh = true
            getBidHistory(map)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.ll_from_date -> {
                val date_f =
                    OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                        myCalendar?.set(Calendar.YEAR, year)
                        myCalendar?.set(Calendar.MONTH, monthOfYear)
                        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // monthOfYear is zero-based, so index 2 shows as 3. The parts are not
                        // zero-padded, so day 5 of month index 2 gives 5/3 in the label and ends
                        // in -3-5 in fromDate.
                        tv_f_date.text = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                        fromDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth

                    }
                DatePickerDialog(
                    this,
                    date_f,
                    myCalendar!![Calendar.YEAR],
                    myCalendar!![Calendar.MONTH],
                    myCalendar!![Calendar.DAY_OF_MONTH]
                ).show()
            }
            R.id.ll_to_come -> {
                val date_t =
                    OnDateSetListener { view, year, monthOfYear, dayOfMonth ->

                        myCalendar?.set(Calendar.YEAR, year)
                        myCalendar?.set(Calendar.MONTH, monthOfYear)
                        myCalendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                        // Uses the same formatting as the from picker, but writes to toDate and
                        // its label.
                        tv_t_date.text = "" + dayOfMonth + "/" + (monthOfYear + 1) + "/" + year
                        toDate = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth

                    }
                DatePickerDialog(
                    this,
                    date_t,
                    myCalendar!![Calendar.YEAR],
                    myCalendar!![Calendar.MONTH],
                    myCalendar!![Calendar.DAY_OF_MONTH]
                ).show()
            }
            R.id.tv_submit -> {
                // The map is only updated once a market is chosen; otherwise a popup shows and no
                // request is sent.
                if(selectedGameId == -1){
                    showMessagePopup(getString(R.string.please_select_market), rl_dialog_popup, tv_popup_message, cv_card_popup, true)
                }else{
                    // Each Submit overwrites the same three keys, and the map is kept, so later
                    // pulls resend this filter.
                    map[Constants.PARAM_GID] = selectedGameId.toString()
                    map[Constants.PARAM_FROM_DATE] = fromDate
                    map[Constants.PARAM_TO_DATE] = toDate
                    getBidHistory(map)
                }
            }
        }
    }

    private fun setStarlineMarketAdapter(data: MutableList<BidData>) {
        val bidHistoryAdapter = BidAdapter(this, data)
        rv_bid_recyclerview.adapter = bidHistoryAdapter
    }

    private fun setAdapter(data: MutableList<BidData>) {
        val bidHistoryAdapter = BidAdapter(this, data)
        rv_bid_recyclerview.adapter = bidHistoryAdapter
    }

    override fun update(o: Observable?, arg: Any?) {
        // This reads historyViewModel's requestcode no matter which observed model sent the
        // notification.
        if (historyViewModel!!.requestcode == keys.req_bidHistory) {
            data.clear()
            val bidModel = historyViewModel!!.bidModel
            // bidModel is forced non-null here. A new adapter is set on each reply instead of
            // notifying the old one.
            data.addAll(bidModel!!.data)
            setAdapter(data)
            sr_swipe.isRefreshing = false
        }

        // This runs on every notification. An empty list shows noHistory and hides both the list
        // and ll_details.
        if (data.isEmpty()) {
            noHistory.visibility = View.VISIBLE
            rv_bid_recyclerview.visibility = View.GONE
            ll_details.visibility = View.GONE
        } else {
            noHistory.visibility = View.GONE
            rv_bid_recyclerview.visibility = View.VISIBLE
            ll_details.visibility = View.VISIBLE
        }

    }

    private fun setBidMarketSpinner(dataList: MutableList<GameData>) {
        val marketName: MutableList<String> = ArrayList()

        // The placeholder takes position 0, so n games give n+1 entries; with an empty list only
        // the placeholder appears.
        marketName.add(getString(R.string.select_market))
        if (dataList.isNotEmpty()) {
            for (i in 0 until dataList.size) {
                marketName.add(dataList[i].game_name.toString())
            }
        }

        val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, marketName)
        sp_market.setAdapter<ArrayAdapter<String>>(adapter)
        // Position 0 is the "select market" placeholder, so game entries are shifted by one
        sp_market.setOnItemClickListener { parent, view, position, id ->
            selectedGameId =
                if (position == 0) {
                    -1
                } else {
                    // For example, position 3 picks dataList[2]. A null game_id throws here.
                    dataList[position - 1].game_id!!
                }
        }
    }
}
