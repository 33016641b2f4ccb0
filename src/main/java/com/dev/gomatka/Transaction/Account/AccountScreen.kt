/*
 * Shows the user's saved accounts in a list that can be refreshed by pulling down. onCreate
 * creates the view model and registers the activity as its observer before the first request goes
 * out. It then starts the fetch, attaches the refresh listener and sets up the back button. Every
 * fetch goes through accountDetailApiCall, which checks the network first. The view model's
 * notification reaches update(), which rebuilds the list when the request code matches and always
 * stops the swipe spinner.
 */
package com.dev.gomatka.Transaction.Account

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dev.gomatka.CommonModel.DataList
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys

import java.util.Observable
import java.util.Observer

class AccountScreen : BaseActivity(), View.OnClickListener, Observer {
    /**
     * This is passed to the view model to choose between the progress overlay and the swipe
     * spinner. It becomes true on the first pull and nothing in this class sets it back.
     */
    var isSwipeRefresh: Boolean? = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        accountDetailViewModel = AccountDetailViewModel()
        // The observer is registered before accountDetailApiCall runs, so no reply can arrive
        // before the activity is listening.
        accountDetailViewModel!!.addObserver(this@AccountScreen)
        // The layout must be set before any findViewById call below, or those lookups would find
        // no views.
        setContentView(R.layout.activity_account_screen)
        findViewById<TextView>(R.id.tv_title).setText(R.string.account_screen)
        accountDetailApiCall()
        refreshApp()
        clicks()
    }

    private fun accountDetailApiCall() {
        if (networkcheck.isNetworkAvailable) {
            accountDetailViewModel!!.accountDetail(pref, this@AccountScreen, true,
                token!!, keys.req_accountDetail, findViewById<View>(R.id.rl_progress),
                findViewById<TextView>(R.id.tv_popup_message),
                findViewById<CardView>(R.id.cv_card_popup), isSwipeRefresh!!
            )
        } else {
            // When offline no request is made, so no update callback will come. The spinner is
            // therefore cleared here instead.
            showNoInternet(findViewById<View>(R.id.no_internet_dialog_account_screen))
            findViewById<SwipeRefreshLayout>(R.id.accountRefresh).isRefreshing = false
        }
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    private fun refreshApp() {
        findViewById<SwipeRefreshLayout>(R.id.accountRefresh).setOnRefreshListener {
            isSwipeRefresh = true
            accountDetailApiCall()
        }
    }

    private fun setAdapter(accountData : List<DataList>){
        // A new adapter is built for each update and replaces the one currently attached.
        val adapter = AccountDetailAdapter(this@AccountScreen, accountData)
        findViewById<RecyclerView>(R.id.rv_account_detail).adapter = adapter
    }

    override fun onClick(v: View?) {
        v?.id.let { id ->
            when (id) {
                gomatka.two.gowebs.`in`.R.id.iv_back -> finish()
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // If the first request fails, requestCode still holds its initial value and no list is
        // built. After an earlier success it matches, and the previously stored data is shown
        // again.
        if (accountDetailViewModel?.requestCode == keys.req_accountDetail)
        {
            accountDetailViewModel!!.accountDetailModel?.data?.let {
                setAdapter(it)
                Log.d("AccountData", it.toString())
            }
        }
        // The spinner is cleared on every notification, whether the request succeeded or failed.
        findViewById<SwipeRefreshLayout>(R.id.accountRefresh).isRefreshing = false
    }
}
