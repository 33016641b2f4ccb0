/*
 * Runs the wallet screen: it shows the balance and transaction history, filters that history by
 * tab, and drives bottom sheets for sending money, withdrawing and adding money. The activity
 * observes a TransactionDetailViewModel and sends it requests tagged with a request code. When a
 * response arrives, update() branches on that code, copies the response into the activity's lists
 * and limit fields, and refreshes the views. Click handlers check the form input before calling
 * the view model. An online deposit scans the payment modes loaded earlier and either opens a
 * Razorpay checkout or asks for a Paytm token, whose response then starts the Paytm transaction in
 * paymentNow. The payment-mode response must arrive before any deposit, because it supplies both
 * the gateway list and the minimum amounts.
 */
package com.dev.gomatka.Transaction

import android.app.Activity
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2

import com.dev.gomatka.CommonModel.ContentData
import com.dev.gomatka.CommonModel.HistoryList
import com.dev.gomatka.CommonModel.PaytmDataModel
import com.dev.gomatka.CommonModel.WithdrawList
import com.dev.gomatka.CommonModel.WithdrawSpinnerAdapter
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Transaction.Account.AccountScreen
import com.dev.gomatka.Transaction.AddMoney.AddMoneyActivity
import com.dev.gomatka.Transaction.ViewFragment.ViewPagerTransactionAdapter
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.Withdraw.WithdrawMethod
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.paytm.pgsdk.PaytmOrder
import com.paytm.pgsdk.PaytmPaymentTransactionCallback
import com.paytm.pgsdk.TransactionManager
import com.razorpay.Checkout
import com.razorpay.PaymentResultListener

import dev.shreyaspatil.easyupipayment.EasyUpiPayment
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener

import java.util.Observable
import java.util.Observer

import kotlinx.android.synthetic.main.activity_transaction_details.*
import kotlinx.android.synthetic.main.activity_withdraw_money.*
import kotlinx.android.synthetic.main.activity_send_money.*
import kotlinx.android.synthetic.main.activity_add_screen.*
import kotlinx.android.synthetic.main.dialog_popup.*
import kotlinx.android.synthetic.main.toolbars.*

import org.json.JSONObject

/**
 * The activity is its own click listener, Razorpay result listener, UPI status listener and
 * view-model Observer. As a result, every network response and every payment callback comes back
 * into methods of this one class.
 */
class TransactionDetails : BaseActivity(), View.OnClickListener, PaymentResultListener,
    Observer, PaymentStatusListener {
    /**
     * Payment modes from the payment-mode response. update() only ever appends to this list and
     * never clears it. setOnlinePaymentModes scans it in order, so the order of the server's list
     * decides which gateway is tried first.
     */
    var modes: MutableList<ContentData> = ArrayList()
    /**
     * The full, unfiltered history. The tab handlers build their filtered lists from it, and it is
     * replaced only when a history response holds at least one entry.
     */
    var data: ArrayList<HistoryList> = ArrayList()
    /**
     * Withdraw payment methods from the last history response that held any. They feed the
     * withdraw spinner and addPayment.
     */
    var dataList: MutableList<WithdrawList> = ArrayList()

    var name = "Sample Payee"
    var upiId = "samplepayee@oksbi"
    var transactionNote = "pay test"
    /**
     * Request code passed to the Paytm TransactionManager. onActivityResult matches it to read the
     * gateway's result extras.
     */
    private val ActivityRequestCode: Int = 2
    var amount: String? = null
    var payMode: String? = null
    var paytmUri: Uri? = null
    var status: String? = null
    var uri: Uri? = null
    var account_id: String = ""
    /**
     * The account number of the chosen withdraw method, or -1 when none is chosen. The withdraw
     * button refuses to proceed while it is -1.
     */
    var selectedPaymentId: Long = -1
    var fromPayment: Boolean? = false
    /**
     * Not read in this class.
     */
    var selectedPayment = -1
    /**
     * Both limits are kept as strings and parsed with toInt at each check. The value "0" accepts
     * any amount of zero or more until the payment-mode response replaces it.
     */
    var withdraw_limit = "0"
    var deposit_limit = "0"
    /**
     * Looked up in onCreate and used in onResume. onCreate runs first, which keeps the non-null
     * assertions in onResume from failing.
     */
    var transition_tab: TabLayout? = null
    var transition_viewpager: ViewPager2? = null

    /**
     * Setup order matters. The observer is registered first, then the requests for history and
     * payment modes are fired, and only then are the click handlers attached. Any response
     * therefore finds the views and lists already in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction_details)
        transactionDetailViewModel = TransactionDetailViewModel()
        // The observer must be registered before the first request. Otherwise a fast response
        // would notify no one, and update() would never fill the screen.
        this.transactionDetailViewModel!!.addObserver(this)
        // A null tint list makes the bottom navigation draw each icon in its own colours instead
        // of one tint colour.
        main_nav_view.itemIconTintList = null;
        main_nav_view.selectedItemId = R.id.navigation_wallet
        setupNav(main_nav_view, Constants.WALLET)

        transition_tab = findViewById(R.id.transition_tab)
        transition_viewpager = findViewById(R.id.transition_viewpager)
        // Pull-to-refresh reloads only the history and balance. The payment modes are not fetched
        // again.
        swipeView.setOnRefreshListener { transactionApiCall() }
        et_mobile_no.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // The name lookup fires only when the text becomes exactly 10 characters long. Typing
            // the tenth digit sends one request. Typing an eleventh sends nothing, and deleting
            // back to ten sends another.
            override fun afterTextChanged(p0: Editable?) {

                val num = p0.toString()
                if (num.length == 10) {
                    setUname(num)
                }

            }

        })

        // Preloads Razorpay checkout resources so that a later startPayment call opens faster.
        Checkout.preload(applicationContext)

        tv_title.setText(R.string.wallet_history)
        transactionApiCall()
        checkPaymentModes()
        setAdapter(data)
        clicks()
    }

    /**
     * Asks the server for the name behind a mobile number. The answer is handled in the get_Uname
     * branch of update(). With no network, nothing is sent and no message is shown.
     */
    private fun setUname(number: String) {
        val map = HashMap<String, String>()
        map.put(Constants.PARAM_MOBILE, number)
        if (this.networkcheck.isNetworkAvailable) {
            this.transactionDetailViewModel!!.getUserName(
                this@TransactionDetails, map, true,
                token!!, keys.get_Uname
            )
        }
    }


    /**
     * The radio button and radio group are handed to the view model along with the request. The
     * limits and modes it returns are stored in update(). With no network this request is skipped,
     * so modes stays empty and both limits stay "0".
     */
    private fun checkPaymentModes() {
        if (this.networkcheck.isNetworkAvailable) {
            this.transactionDetailViewModel!!.getPaymentModes(
                this@TransactionDetails, true, token!!,
                keys.get_payment_mode, rb_Online, rg_method
            )
        }
    }

    /**
     * Fetches history, balance and withdraw methods. The shimmer view and popup views are passed
     * so the view model can show loading and error states.
     */
    private fun transactionApiCall() {
        if (this.networkcheck.isNetworkAvailable) {
            this.transactionDetailViewModel!!.transactionDetail(
                pref, this, true,
                token!!, keys.req_transactionDetail, shimmer_view_container, tv_popup_message,
                cv_card_popup
            )
            // The refresh spinner is stopped as soon as the request is issued, not when the
            // response arrives.
            swipeView.isRefreshing = false
        } else {
            showNoInternet(no_internet_dialog_transaction_details)
        }
    }

    /**
     * Sends the account id and amount built by the withdraw handler. The result comes back in the
     * withdraw_money branch of update().
     */
    private fun withdrawMoney(map: HashMap<String, String>) {
        if (this.networkcheck.isNetworkAvailable) {
            this.transactionDetailViewModel!!.withdrawMoney(
                pref, this@TransactionDetails, map, true,
                token!!, rl_progress, rl_dialog_popup, keys.withdraw_money
            )
        } else {
            showNoInternet(no_internet_dialog_transaction_details)
        }
    }

    /**
     * Nearly every view is routed to onClick, which dispatches on the view id. The send button has
     * its own lambda so it can return early from each failed check.
     */
    private fun clicks() {
        this.iv_back.setOnClickListener(this)
        this.ll_send.setOnClickListener(this)
        this.ll_Accoount.setOnClickListener(this)
        this.ll_withdraw.setOnClickListener(this)
        this.ll_add.setOnClickListener(this)
        this.fiveHundred.setOnClickListener(this)
        this.onek.setOnClickListener(this)
        this.twok.setOnClickListener(this)
        this.iv_add_balance.setOnClickListener(this)
        this.iv_dismiss.setOnClickListener(this)
        this.iv_dismiss_withdraw.setOnClickListener(this)
        this.iv_dismiss_balance.setOnClickListener(this)
        this.rb_offline.setOnClickListener(this)
        this.rb_Online.setOnClickListener(this)
        this.tv_withdraw_money.setOnClickListener(this)
        this.tv_deposit.setOnClickListener(this)
        this.dismiss_add_view.setOnClickListener(this)
        this.dismiss_send_view.setOnClickListener(this)
        this.dismiss_withdraw_view.setOnClickListener(this)
        this.add_money_noclick_ll.setOnClickListener(this)
        this.send_money_noclick_ll.setOnClickListener(this)
        this.withdraw_money_noclick_ll.setOnClickListener(this)
        //tabs
        this.tab_all.setOnClickListener(this)
        this.tab_game.setOnClickListener(this)
        this.tab_add.setOnClickListener(this)
        this.tab_withdraw.setOnClickListener(this)
        this.tab_send.setOnClickListener(this)
        add_another_accounts.setOnClickListener(this)

        tv_send.setOnClickListener {

            // The checks run in order and the first failure returns: empty mobile, mobile shorter
            // than 10, empty send amount, then send amount below 100.
            val i = et_mobile_no!!.text.trim().length
            if (i == 0) {
                et_mobile_no?.setError(getString(R.string.enter_mobile_no))
                et_mobile_no?.requestFocus()
                return@setOnClickListener
            } else if (et_mobile_no!!.text.toString().trim().length < 10) {
                et_mobile_no?.setError(getString(R.string.min_no_valid))
                et_mobile_no?.requestFocus()
                return@setOnClickListener
            } else if (et_send_amount!!.text.trim().length == 0) {
                et_send_amount?.setError(getString(R.string.enter_amount))
                et_send_amount?.requestFocus()
                return@setOnClickListener
            } else if (et_send_amount!!.text.toString().toInt() < 100) {
                et_send_amount?.setError("Minimum amount is 100")
                et_send_amount?.requestFocus()
                return@setOnClickListener
            } else {
                // hMap is shared with the deposit handler, so it is cleared first to drop any keys
                // left over from a deposit.
                hMap.clear()
                hMap.put(keys.PARAM_MOBILE, et_mobile_no!!.text.trim().toString())
                hMap.put(keys.PARAM_AMOUNT, et_send_amount!!.text.trim().toString())
                if (networkcheck.isNetworkAvailable) {
                    transactionDetailViewModel!!.sendMoney(
                        pref, this@TransactionDetails, hMap, true,
                        token!!, rl_progress_send, rl_send_dialog_popup, keys.req_send_money
                    )
                } else {
                    showNoInternet(no_internet_dialog_transaction_details)
                }
            }


        }
    }

    /**
     * Builds a new adapter on every call, so each tab switch or reload fully replaces what the
     * list shows.
     */
    private fun setAdapter(data: ArrayList<HistoryList>) {
        val adapter = TransactionAdapter(this@TransactionDetails, data)
        rv_transaction_detail.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.add_another_accounts -> {
                startActivity(Intent(applicationContext, WithdrawMethod::class.java))
            }
            // The quick-amount chips overwrite the add-money field with a fixed amount.
            R.id.fiveHundred -> {
                et_add_amount.setText("500")
            }
            R.id.onek -> {
                et_add_amount.setText("1000")
            }
            R.id.twok -> {
                et_add_amount.setText("2000")
            }
            R.id.iv_back -> {
                finish()
            }
            // Every tab handler follows the same pattern: bind a list built from data, then
            // highlight its own label and grey out the other four.
            R.id.tab_all -> {
                setAdapter(data)
                tab_all.setTextColor(resources.getColor(R.color.tab_color))
                tab_game.setTextColor(resources.getColor(R.color.gray_666666))
                tab_add.setTextColor(resources.getColor(R.color.gray_666666))
                tab_withdraw.setTextColor(resources.getColor(R.color.gray_666666))
                tab_send.setTextColor(resources.getColor(R.color.gray_666666))
            }
            R.id.tab_game -> {
                var tab_all_game = ArrayList<HistoryList>()
                for (i in data) {
                    // Game entries are those with status "bet game" or "win". For example, a
                    // history of [win, withdraw, bet game] shows two rows.
                    if (i.t_status == "bet game" || i.t_status == "win") {
                        tab_all_game.add(i)
                    }
                }
                setAdapter(tab_all_game)
                tab_all.setTextColor(resources.getColor(R.color.gray_666666))
                tab_game.setTextColor(resources.getColor(R.color.tab_color))
                tab_add.setTextColor(resources.getColor(R.color.gray_666666))
                tab_withdraw.setTextColor(resources.getColor(R.color.gray_666666))
                tab_send.setTextColor(resources.getColor(R.color.gray_666666))
            }
            R.id.tab_add -> {
                var tab_all_add = ArrayList<HistoryList>()
                for (i in data) {
                    // The Add tab gathers self deposits, rejected or pending deposits, and
                    // received money.
                    if (i.t_status == "self_dep" || i.t_status == "dep_reject" || i.t_status == "dep_pending" || i.t_status == "receive") {
                        tab_all_add.add(i)
                    }
                }
                setAdapter(tab_all_add)
                tab_all.setTextColor(resources.getColor(R.color.gray_666666))
                tab_game.setTextColor(resources.getColor(R.color.gray_666666))
                tab_add.setTextColor(resources.getColor(R.color.tab_color))
                tab_withdraw.setTextColor(resources.getColor(R.color.gray_666666))
                tab_send.setTextColor(resources.getColor(R.color.gray_666666))

            }
            R.id.tab_withdraw -> {
                // Keeps only entries whose status is exactly "withdraw".
                setAdapter(ArrayList(data.filter { it.t_status == "withdraw" }))
                tab_all.setTextColor(resources.getColor(R.color.gray_666666))
                tab_game.setTextColor(resources.getColor(R.color.gray_666666))
                tab_add.setTextColor(resources.getColor(R.color.gray_666666))
                tab_withdraw.setTextColor(resources.getColor(R.color.tab_color))
                tab_send.setTextColor(resources.getColor(R.color.gray_666666))
            }
            R.id.tab_send -> {
                var tab_all_send = ArrayList<HistoryList>()
                for (i in data) {
                    // Only entries with status "sent" appear under Send. Received money is listed
                    // under Add.
                    if (i.t_status == "sent") {
                        tab_all_send.add(i)
                    }
                }
                setAdapter(tab_all_send)
                tab_all.setTextColor(resources.getColor(R.color.gray_666666))
                tab_game.setTextColor(resources.getColor(R.color.gray_666666))
                tab_add.setTextColor(resources.getColor(R.color.gray_666666))
                tab_withdraw.setTextColor(resources.getColor(R.color.gray_666666))
                tab_send.setTextColor(resources.getColor(R.color.tab_color))
            }
            R.id.ll_Accoount -> {
                startActivity(Intent(this@TransactionDetails, AccountScreen::class.java))
            }
            R.id.ll_send -> {
                // Opening a sheet makes it visible and plays the slide-up animation. The dismiss
                // handlers below hide the sheet and close the keyboard.
                val animSlideUP = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                rl_send_money.visibility = View.VISIBLE
                rl_send_money.animation = animSlideUP
            }
            R.id.dismiss_send_view -> {
                val animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                rl_send_money.visibility = View.GONE
                rl_send_money.animation = animSlideDown
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
            }
            // The close icon hides the send sheet at once without the slide-down animation that
            // dismiss_send_view plays.
            R.id.iv_dismiss -> {
                rl_send_money.visibility = View.GONE
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
            }
            R.id.ll_withdraw -> {
                startActivity(Intent(this@TransactionDetails, WithdrawMethod::class.java))
            }
            R.id.dismiss_withdraw_view -> {
                val animSlideDown = AnimationUtils.loadAnimation(this, R.anim.slide_down)
                rl_withdraw.visibility = View.GONE
                rl_withdraw.animation = animSlideDown
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
            }
            R.id.iv_dismiss_withdraw -> {
                rl_withdraw.visibility = View.GONE
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
            }
            R.id.ll_add -> {
                startActivity(Intent(this@TransactionDetails, AddMoneyActivity::class.java))
            }
            R.id.add_money_noclick_ll, R.id.send_money_noclick_ll, R.id.withdraw_money_noclick_ll -> {
                // Clicks on the sheet bodies are swallowed
            }
            R.id.dismiss_add_view, R.id.iv_dismiss_balance -> {
                rl_add_money.visibility = View.GONE
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
            }
            R.id.iv_add_balance -> {
                val animSlideUP = AnimationUtils.loadAnimation(this, R.anim.slide_up)
                rl_add_money.visibility = View.VISIBLE
                rl_add_money.animation = animSlideUP
            }
            // Offline shows the layout that holds the transaction id field, and online shows the
            // gateway radio group. The deposit check below reads this visibility to decide whether
            // a transaction id is required.
            R.id.rb_offline -> {
                lin_layout.setVisibility(View.VISIBLE)
                rg_method.setVisibility(View.GONE)
            }
            R.id.rb_Online -> {
                lin_layout.setVisibility(View.GONE)
                rg_method.setVisibility(View.VISIBLE)
            }
            // Checks run in order, and the first failure stops the handler: first a withdraw
            // method must be chosen, then the amount must be non-empty, then it must be at least
            // the limit. For example, with withdraw_limit "500", an entry of "300" shows the
            // amount error for 500.
            R.id.tv_withdraw_money -> {
                if (selectedPaymentId == -1L) {
                    GeneralFunctions.showToast(
                        this@TransactionDetails,
                        getString(R.string.select_payment_method)
                    )
                } else if (et_withdraw.text.toString().trim().length == 0) {
                    et_withdraw.requestFocus()
                    et_withdraw.setError(getString(R.string.enter_amount))
                } else if (et_withdraw.text.toString().trim().length > 0 && et_withdraw.text.toString()
                        .trim().toInt() < withdraw_limit.toInt()
                ) {
                    et_withdraw.requestFocus()
                    et_withdraw.setError(getString(R.string.amount_error, withdraw_limit.toInt()))
                } else {
                    val hashmap = HashMap<String, String>()
                    // The chosen account number is sent as the account id.
                    hashmap.put(Constants.PARAM_ACCOUNT_ID, selectedPaymentId.toString())
                    hashmap.put(Constants.PARAM_AMOUNT, et_withdraw.text.toString())
                    withdrawMoney(hashmap)
                }
            }
            // Checks run in order: a deposit type must be chosen, then the amount must be
            // non-empty, then it must reach deposit_limit, then an offline deposit must have a
            // transaction id. For example, with deposit_limit "100", entering "50" shows the
            // amount error for 100.
            R.id.tv_deposit -> {
                if (radioGroup.getCheckedRadioButtonId() == -1) {
                    showToast(this@TransactionDetails, getString(R.string.select_type))
                } else if (et_add_amount.text.trim().length == 0 && rb_offline?.isChecked()!!) {
                    et_add_amount.setError(getString(R.string.enter_amount))
                    et_add_amount.requestFocus()
                    return
                } else if (rb_Online?.isChecked()!! && et_add_amount.text.trim().length == 0) {
                    et_add_amount.setError(getString(R.string.enter_amount))
                    et_add_amount.requestFocus()
                    return
                } else if (et_add_amount.text.trim().toString().toInt() < deposit_limit.toInt()) {
                    et_add_amount.setError(getString(R.string.amount_error, deposit_limit.toInt()))
                    et_add_amount.requestFocus()
                } else if (et_transaction_id.text.toString().trim().length == 0 && lin_layout.getVisibility() == View.VISIBLE
                ) {
                    et_transaction_id.setError(getString(R.string.enter_transaction_id))
                    et_transaction_id.requestFocus()
                    return
                } else {
                    val money = et_add_amount.text.toString()
                    // For an online deposit, the gateway is started first. The add-money request
                    // below is still posted in the same click, without waiting for the gateway's
                    // result.
                    if (rb_Online?.isChecked()!!) {
                        setOnlinePaymentModes(money)
                    }
                    hMap.clear()
                    if(rb_Online?.isChecked()!!) {
                        hMap.put(keys.PARAM_TYPE, Constants.ONLINE)
                    } else {
                        hMap.put(keys.PARAM_TYPE, Constants.OFFLINE)
                        hMap.put(keys.PARAM_TRANSACTION_ID, et_transaction_id.text.trim().toString())
                    }
                    hMap.put(keys.PARAM_AMOUNT, et_add_amount.text.toString().trim())
                    // The bank id is the same fixed value for both online and offline deposits.
                    hMap.put(keys.PARAM_BANK_ID, "paytm")

                    // The add-money request is posted when the amount is non-empty. An offline
                    // deposit has had its transaction id checked above.
                    if (et_add_amount.text.toString().length != 0)
                    {
                        transactionDetailViewModel!!.addMoney(
                            pref, this@TransactionDetails, hMap, true,
                            token!!, rl_add_progress, rl_dialog_popup, tv_popup_message,
                            cv_card_popup, keys.req_add_bank
                        )
                    }
                }
            }
        }
    }

    /**
     * Scans modes from the first entry onwards. The first entry with status "1" and a pay_type of
     * Razorpay, "paytm" or "gpay" ends the scan. Enabled entries of any other type are passed
     * over. For example, [paytm with status "0", Razorpay with status "1"] opens Razorpay with
     * that entry's keyid. If modes is empty, nothing starts.
     */
    private fun setOnlinePaymentModes(money: String) {
        for (item in 0..modes.size - 1) {
            var paymentMode = modes.get(item).pay_type
            var liveKey = modes.get(item).keyid
            var modeStatus = modes.get(item).status
            var secretKey = modes.get(item).secret_key
            if (modeStatus == "1") {
                if (paymentMode == keys.PAYMENT_RAZORPAY) {
                    startPayment(money, liveKey)
                    break
                } else if (paymentMode == "paytm") {
                    val hMap = HashMap<String, String>()
                    hMap.put(Constants.PARAM_PAYTM_MID, keys.MERCHANT_ID)
                    hMap.put(Constants.PARAM_PAYTM_KEY, keys.MERCHANT_KEY)
                    hMap.put(Constants.PARAM_PAYTM_AMOUNT, money)
                    // Paytm does not start here. The token response reaches update() under
                    // req_get_paytm_token, and that branch calls paymentNow.
                    this.transactionDetailViewModel!!.apiCallToGetPaytmToken(
                        this@TransactionDetails, hMap, true,
                        this.token!!, rl_add_progress, keys.req_get_paytm_token
                    )
                    Log.d("TransactionDetails", "paywithpaytm: "+keys.req_get_paytm_token)

                    break
                } else if (paymentMode == "gpay") {
                    break
                }
            }
        }
    }

    /**
     * Clears only the withdraw amount field. Responses to add, send and withdraw requests all call
     * it.
     */
    fun clearData() {
        et_withdraw.text.clear()
    }

    /**
     * Builds a PaytmOrder from the order id and transaction token in the token response. It then
     * starts the Paytm web flow, and the result comes back through the callbacks below and
     * onActivityResult under ActivityRequestCode.
     */
    private fun paymentNow(paymentDataModel: PaytmDataModel) {

        var host = "https://securegw-stage.paytm.in/"
        // The callback URL and the payment page URL set below are both built from host, so
        // changing one host changes both together.
        val callBackUrl =
            host + "theia/paytmCallback?ORDER_ID=" + paymentDataModel.data.order_id

        Log.e("TAG", "callBackUrl: $callBackUrl ")
        val order = PaytmOrder(
            paymentDataModel.data.order_id, keys.MERCHANT_ID,
            paymentDataModel.data.txnToken, "2", callBackUrl
        )

        Log.e("TAG", "PaytmOrder: $order ")
        // Every callback only reports to the user with a toast. None of them reloads the history
        // or changes the balance shown here.
        val transactionManager = TransactionManager(order, object : PaytmPaymentTransactionCallback {
            override fun onTransactionResponse(bundle: Bundle) {
                Toast.makeText(
                    this@TransactionDetails,
                    "Payment Transaction response $bundle",
                    Toast.LENGTH_LONG
                ).show()

            }

            override fun networkNotAvailable() {
                GeneralFunctions.showInternetToast(this@TransactionDetails)
            }

            override fun onErrorProceed(s: String?) {
                Toast.makeText(
                    this@TransactionDetails,
                    "Payment onErrorProceed response " + s.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun clientAuthenticationFailed(s: String?) {
                Toast.makeText(
                    this@TransactionDetails,
                    "clientAuthenticationFailed response " + s.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun someUIErrorOccurred(s: String?) {
                Toast.makeText(
                    this@TransactionDetails,
                    "someUIErrorOccurred response " + s.toString(),
                    Toast.LENGTH_LONG
                ).show()
            }

            // A web page loading error produces no message.
            override fun onErrorLoadingWebPage(i: Int, s: String?, s1: String?) {

            }

            override fun onBackPressedCancelTransaction() {
                Toast.makeText(
                    this@TransactionDetails, "Transaction Cancel",
                    Toast.LENGTH_LONG
                ).show()
            }

            override fun onTransactionCancel(s: String?, bundle: Bundle?) {
                Toast.makeText(
                    this@TransactionDetails,
                    "onTransactionCancel response $s$bundle",
                    Toast.LENGTH_LONG
                ).show()

            }
        })

        // Turning off app invoke keeps the transaction in the SDK's web page instead of switching
        // to an installed Paytm app.
        transactionManager.setAppInvokeEnabled(false)
        transactionManager.setShowPaymentUrl(host + "theia/api/v1/showPaymentPage")
        transactionManager.startTransaction(this, ActivityRequestCode)
    }

    /**
     * Branches on the view model's requestCode to learn which request just answered. Each request
     * type has its own model field in the view model, and each branch reads only that field.
     */
    override fun update(o: Observable?, arg: Any?) {
        Log.d("Update Method", "paywithpaytm " + transactionDetailViewModel!!.requestCode)
        if (this.transactionDetailViewModel!!.requestCode == keys.get_Uname) {
            et_name.setVisibility(View.VISIBLE)
            // When the lookup returns no name, the name field says the user was not found in red.
            // Otherwise it shows the name in black.
            if (transactionDetailViewModel!!.getUsername!!.data.user_name == null) {
                et_name.setText("User not found")
                et_name.setTextColor(Color.parseColor("#FF0000"));
            } else {
                et_name.setText(transactionDetailViewModel!!.getUsername!!.data.user_name)
                et_name.setTextColor(Color.parseColor("#000000"));
            }
        } else if (this.transactionDetailViewModel!!.requestCode == keys.get_payment_mode) {
            if (this.transactionDetailViewModel!!.paymentModel != null) {
                // Both limits are filled only by this response. Until it arrives they stay "0", so
                // the withdraw and deposit checks set no minimum of their own.
                this.deposit_limit = transactionDetailViewModel!!.paymentModel!!.deposit_limit
                this.withdraw_limit = transactionDetailViewModel!!.paymentModel!!.withdraw_limit
                if (transactionDetailViewModel!!.paymentModel!!.data != null && transactionDetailViewModel!!.paymentModel!!.data
                        .size > 0
                ) {
                    // Only non-empty lists are appended. Because modes is never cleared, a second
                    // payment-mode response would add its entries after the first.
                    this.modes.addAll(transactionDetailViewModel!!.paymentModel!!.data)
                }
            }
        } else if (this.transactionDetailViewModel!!.requestCode == keys.req_get_paytm_token) {
            if (this.transactionDetailViewModel!!.paymentDataModel != null) {
                paymentNow(this.transactionDetailViewModel!!.paymentDataModel!!)
            }
        } else if (this.transactionDetailViewModel!!.requestCode == keys.req_transactionDetail) {
            if (this.transactionDetailViewModel!!.transactionDetailModel != null) {
                // An empty history does not clear the list, so the rows from the previous load
                // stay on screen. A non-empty one replaces data and rebinds the full list.
                if (!this.transactionDetailViewModel!!.transactionDetailModel!!.data.history.isEmpty()) {
                    data.clear()
                    data.addAll(transactionDetailViewModel!!.transactionDetailModel!!.data.history)
                    this.setAdapter(data)
                }
                // A non-empty withdraw-method list rebuilds the spinner, so any earlier spinner
                // selection is replaced.
                if (!this.transactionDetailViewModel!!.transactionDetailModel!!.data.withdraw_payment_method.isEmpty()) {
                    this.dataList.clear()
                    this.dataList.addAll(transactionDetailViewModel!!.transactionDetailModel!!.data.withdraw_payment_method)
                    this.setPaymentMethod(this.dataList)
                    this.addPayment(this.dataList)
                }
                // The balance is updated whenever a history model exists, even if both lists in it
                // were empty.
                setData(transactionDetailViewModel!!.transactionDetailModel!!.data.total_balance)
            }
        } else if (this.transactionDetailViewModel!!.requestCode == keys.req_add_bank) {
            clearData()
            rl_add_money.visibility = View.GONE
            transactionApiCall()
            GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
        } else if (this.transactionDetailViewModel!!.requestCode == keys.req_send_money) {
            if (this.transactionDetailViewModel!!.sendMoneyModel != null) {
                clearData()
                showCustomMessagePopup(this@TransactionDetails, this.transactionDetailViewModel!!.sendMoneyModel!!.message, rl_dialog_popup, "Money Sent",
                    error = false
                )
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
                rl_send_money.visibility = View.GONE
                transactionApiCall()
            } else {
                showMessagePopup(
                    this.transactionDetailViewModel!!.sendMoneyModel?.message ?: "Something went wrong",
                    rl_dialog_popup,
                    tv_popup_message,
                    cv_card_popup,
                    true
                )
                GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
                rl_send_money.visibility = View.GONE
            }
        } else if (this.transactionDetailViewModel!!.requestCode == keys.withdraw_money) {
            // The withdraw field is cleared only when a model arrived, but the keyboard is hidden
            // in both cases.
            if (this.transactionDetailViewModel!!.withdrawMoneyModel != null) {
                clearData()
            }
            GeneralFunctions.hideKeyboard(swipeView, this@TransactionDetails)
        }
    }

    private fun setData(totalBalance: String) {
        tv_Rs.setText(totalBalance)
    }

    /**
     * Fills two parallel lists, so a spinner position indexes both the display name and the
     * account number. Position 0 is a placeholder paired with an empty account. Methods with a
     * null or empty account number are left out of both lists, which keeps the pairs aligned. For
     * example, [A with "123", B with ""] gives names [placeholder, A] and accounts ["", "123"].
     */
    private fun setPaymentMethod(dataList: MutableList<WithdrawList>?) {
        val paymentMethod = ArrayList<String>()
        val paymentAccounts = ArrayList<String>()
        paymentMethod.add(getString(R.string.select_payment_method))
        paymentAccounts.add("")
        if (dataList != null && dataList.isNotEmpty()) {
            for (i in 0..(dataList.size) - 1) {
                if (dataList[i].account_number != null && dataList[i].account_number.length != 0) {
                    paymentMethod.add(dataList[i].name)
                    paymentAccounts.add(dataList[i].account_number)
                }
            }
        }
        val adapter = WithdrawSpinnerAdapter(this, paymentMethod, paymentAccounts)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        sp_withdraw!!.setAdapter(adapter)
        sp_withdraw.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (position == 0) {
                selectedPaymentId = -1
            } else {
                if(paymentAccounts[position].length == 0)
                    showMessagePopup(
                        this@TransactionDetails.getString(R.string.no_account_linked), rl_dialog_popup, rl_dialog_popup.findViewById(R.id.tv_popup_message),rl_dialog_popup.findViewById(R.id.cv_card_popup),true
                    )
                else {
                    // The account number string is stored as a Long. The withdraw handler sends it
                    // as the account id.
                    selectedPaymentId = paymentAccounts[position].toLong()
                }
            }
        })
    }

    /**
     * Lists every method name after the placeholder, including methods without an account number.
     */
    private fun addPayment(dataList: MutableList<WithdrawList>) {
        val addMoney: MutableList<String?> = ArrayList()
        addMoney.add(getString(R.string.select_payment_method))
        if (dataList != null && dataList.isNotEmpty()) {
            for (i in 0..(dataList.size) - 1) {
                addMoney.add(dataList.get(i).name)
            }
        }
        val adapter =
            ArrayAdapter(this@TransactionDetails, android.R.layout.simple_list_item_1, addMoney)
    }

    /**
     * The launcher is created as a property initializer, so it is registered before the activity
     * starts, as the Activity Result API requires. payWithPaytm launches it.
     */
    private val getResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null) {
            val trxt = result.data!!.getStringExtra("status")
        }
// lets check result
        if (result.resultCode === RESULT_OK) {
            Toast.makeText(this@TransactionDetails, "Transaction Successful", Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(this@TransactionDetails, "Transaction Failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The package names are used both to check that an app is installed and to aim an intent at
     * that app. Of the request codes, only UPI_PAYMENT has its own branch in onActivityResult.
     */
    companion object {
        val GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user"
        val PAYTM_PACKAGE_NAME = "net.one97.paytm"
        var GOOGLE_PAY_REQUEST_CODE = 123
        var PAYTM_PAY_REQUEST_CODE = 124
        var UPI_PAYMENT = 125
    }

    private fun getUpiPaymentUri(
        name: String,
        upiId: String,
        transactionNote: String,
        amount: String
    ): Uri {
        return Uri.parse("upi://pay").buildUpon()
            .scheme("upi")
            .authority("pay")
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", name)
            .appendQueryParameter("tn", transactionNote)
            .appendQueryParameter("am", amount)
            .appendQueryParameter("cu", "INR")
            .build()
    }

    /**
     * Opens the uri field in Google Pay only if that app is installed. Otherwise it shows a toast,
     * and no activity is started.
     */
    private fun payWithGPay() {
        if (isAppInstalled(this, GOOGLE_PAY_PACKAGE_NAME)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            intent.setPackage(GOOGLE_PAY_PACKAGE_NAME)
            startActivityForResult(intent, GOOGLE_PAY_REQUEST_CODE)
        } else {
            Toast.makeText(this@TransactionDetails, "Please Install GPay", Toast.LENGTH_SHORT)
                .show()
        }
    }

    fun payUsingUpi(amount: String?, upiId: String?, name: String?, note: String?) {
        val uri = Uri.Builder()
            .scheme("upi")
            .authority("pay")
            .appendQueryParameter("pa", "demopayee@ybl")
            .appendQueryParameter("pn", "")
            .appendQueryParameter("mc", "")
            .appendQueryParameter("tr", "")
            .appendQueryParameter("tn", "")
            .appendQueryParameter("am", "1.00")
            .appendQueryParameter("cu", "INR")
            .appendQueryParameter("url", "")
            .build()
        // The chooser wraps an intent aimed at one package. If nothing can handle it,
        // resolveActivity returns null and a toast is shown instead of starting an activity.
        val upiPayIntent = Intent(Intent.ACTION_VIEW)
        upiPayIntent.data = uri
        upiPayIntent.setPackage("com.google.android.apps.nbu.paisa.user")
        val chooser = Intent.createChooser(upiPayIntent, "Pay with")

        // check if intent resolves
        if (null != chooser.resolveActivity(packageManager)) {
            startActivityForResult(chooser, UPI_PAYMENT)
        } else {
            Toast.makeText(
                this@TransactionDetails,
                "No UPI app found, please install one to continue",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * This activity is registered as the status listener, so the outcome arrives in
     * onTransactionCompleted or onTransactionCancelled. Any exception while building or starting
     * the payment is only printed to the log.
     */
    private fun payWithUPI() {
        try {
            val easyUpiPayment =
                EasyUpiPayment(this@TransactionDetails) {
                    this.payeeVpa = "samplepayee@oksbi"
                    this.payeeName = "Sample Payee"
                    this.transactionId = "TID0000001"
                    this.transactionRefId = "TID0000001"
                    this.description = "pay test"
                    this.amount = "1.00"
                }
            easyUpiPayment.setPaymentStatusListener(this)
            easyUpiPayment.startPayment()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun toast(message: String) {
        Toast.makeText(this@TransactionDetails, message, Toast.LENGTH_SHORT).show()
    }

    private fun payWithPaytm() {
        if (isAppInstalled(this@TransactionDetails, PAYTM_PACKAGE_NAME)) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = paytmUri
            intent.setPackage(PAYTM_PACKAGE_NAME)
            getResult.launch(intent)
        } else {
            Toast.makeText(this@TransactionDetails, "Please Install Paytm", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package it cannot find. That exception
     * is turned into false.
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getApplicationInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    //razorpay

    fun startPayment(amount: String, keyId: String) {
        /*
         * You need to pass current activity in order to let Razorpay create CheckoutActivity
         */
        val activity: Activity = this
        // The key id comes from the chosen payment mode's keyid. The result arrives in
        // onPaymentSuccess or onPaymentError, because this activity implements
        // PaymentResultListener.
        val co = Checkout()

        co.setKeyID(keyId)
        try {
            val options = JSONObject()
            options.put("name", "Go Matka")
            options.put("description", "Adding money in wallet")
            options.put("send_sms_hash", true)
            options.put("allow_rotation", true)
            options.put("currency", "INR")
            // The whole-rupee amount is multiplied by 100 to give the smallest currency unit:
            // "500" becomes "50000". A non-integer such as "500.5" makes toInt throw, and the
            // catch below shows it as a payment error.
            options.put("amount", (amount.toInt() * 100).toString())

            val preFill = JSONObject()
            // A null userData throws inside the try block and is reported by the same error toast.
            preFill.put("email", userData!!.email)
            preFill.put("contact", userData!!.phone)
            options.put("prefill", preFill)

            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
    }

    /**
     * Success is only shown to the user. No request is sent and no reload happens from here.
     */
    override fun onPaymentSuccess(razorpayPaymentID: String) {
        try {
            Toast.makeText(this, "Payment Successful: $razorpayPaymentID", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "Exception in onPaymentSuccess", e)
        }
    }

    /**
     * Every Razorpay error code is shown to the user as a cancellation.
     */
    override fun onPaymentError(code: Int, response: String) {
        try {
            Toast.makeText(this@TransactionDetails, "Transaction Cancelled", Toast.LENGTH_SHORT)
                .show()
        } catch (e: Exception) {
            Log.e(TAG, "Exception in onPaymentError", e)
        }
    }

    /**
     * Two request codes are handled here: UPI_PAYMENT for the chooser started in payUsingUpi, and
     * ActivityRequestCode for the Paytm SDK transaction. Any other code is passed only to the
     * superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPI_PAYMENT) {
            // Result code 11, like RESULT_OK, is treated as a returned UPI response. The response
            // extra is logged when present.
            if (RESULT_OK == resultCode || resultCode == 11) {
                if (data != null) {
                    val trxt = data.getStringExtra("response")
                    Log.d("UPI", "onActivityResult: $trxt")
                    val dataList: ArrayList<String?> = java.util.ArrayList()
                    dataList.add(trxt)
                } else {
                    Log.d("UPI", "onActivityResult: " + "Return data is null")
                    val dataList: ArrayList<String> = java.util.ArrayList()
                    dataList.add("nothing")
                }
            } else {
                //when user simply back without payment
                Log.d("UPI", "onActivityResult: " + "Return data is null")
                val dataList: ArrayList<String> = java.util.ArrayList()
                dataList.add("nothing")
            }
        } else if (requestCode == ActivityRequestCode && data != null) {
            // Joins the SDK's merchant message and response extras into one toast. A missing extra
            // is shown as the text "null".
            Toast.makeText(
                this, data.getStringExtra("nativeSdkForMerchantMessage")
                        + data.getStringExtra("response"), Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called by the UPI library when the user cancels the payment.
     */
    override fun onTransactionCancelled() {
        Toast.makeText(this@TransactionDetails, "Transaction canceled", Toast.LENGTH_SHORT).show()
    }

    override fun onTransactionCompleted(transactionDetails: dev.shreyaspatil.easyupipayment.model.TransactionDetails) {

    }

    /**
     * Runs on every resume, so a fresh pager adapter and a fresh TabLayoutMediator are attached
     * each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        val adapter = ViewPagerTransactionAdapter(supportFragmentManager, lifecycle)
        transition_viewpager!!.adapter = adapter
        TabLayoutMediator(
            transition_tab!!, transition_viewpager!!
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // The labels follow the pager positions from 0 to 4. A position outside that range
                // keeps its default empty label.
                0 -> tab.text = "All"
                1 -> tab.text = "Game"
                2 -> tab.text = "Add"
                3 -> tab.text = "Withdraw"
                4 -> tab.text = "Send"
            }
        }.attach()
    }
}
