/*
 * Wraps the app's transaction network calls in one Observable that screens subscribe to:
 * transaction details, payment modes, name lookup, Paytm token, withdraw, send and add money. Each
 * call method builds an ApiInterface through RetrofitService.create with the caller's header flag
 * and token, then enqueues the request. Its callback stores the parsed body in that call's own
 * field. Before notifying, a successful call copies the caller's requestString into the shared
 * requestCode, so an observer reads getRequestCode() to learn which call finished and then uses
 * the matching getter. Failures show toasts or popups, an unauthorized code logs the user out, and
 * other non-200 codes open MainScreen.
 */
package com.dev.gomatka.Transaction

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.ApiInterface
import com.dev.gomatka.CommonModel.PaymentModel
import com.dev.gomatka.CommonModel.PaytmDataModel
import com.dev.gomatka.CommonModel.PojoDefaultModel
import com.dev.gomatka.CommonModel.TransactionDetailModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Transaction.AddMoney.AddOnlineModel
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import com.dev.gomatka.Transaction.SendMoney.GetUsername
import com.dev.gomatka.Transaction.WithdrawMoney.WithdrawMoneyModel

import java.util.HashMap
import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * java.util.Observable only delivers update() after setChanged(), which is why every callback
 * calls setChanged() right before notifyObservers(). One instance keeps the latest result of every
 * call type side by side, and a new result of the same type replaces the old one.
 */
class TransactionDetailViewModel : Observable() {

    /**
     * Written by transactionDetail only when the body reports status true; otherwise the previous
     * list stays.
     */
    @JvmField var transactionDetailModel: TransactionDetailModel? = null
    /**
     * All calls share this one tag. If two calls finish back to back, anything that reads it after
     * the second notification sees the second tag. It stays empty until some call stores a result.
     */
    @JvmField var requestCode = ""
    /**
     * Written by withdrawMoney for any non-null 200 body, including a refused withdraw with status
     * false.
     */
    @JvmField var withdrawMoneyModel: WithdrawMoneyModel? = null
    /**
     * Uses the same type as the withdraw result, but only sendMoney writes it, and only when the
     * body's status is true.
     */
    @JvmField var sendMoneyModel: WithdrawMoneyModel? = null
    /**
     * Written by addMoney only on status true, so a failed top-up leaves the earlier value in
     * place.
     */
    @JvmField var addMoneyModel: AddOnlineModel? = null
    /**
     * No call method in this class assigns it; only setPojoDefaultModel changes it.
     */
    @JvmField var pojoDefaultModel: PojoDefaultModel? = null
    /**
     * Stored by apiCallToGetPaytmToken whenever status is non-null, whether true or false.
     */
    @JvmField var paymentDataModel: PaytmDataModel? = null
    /**
     * Payment settings from getPaymentModes; the size of its data list decides whether the payment
     * option views get hidden.
     */
    @JvmField var paymentModel: PaymentModel? = null
    @JvmField var getUsername:GetUsername? = null
    /*
    * Call to get the transaction details
    */
    fun transactionDetail(
        preferenceManager: SharedPreferenceManager,
        context: Context, isHeader: Boolean, token: String, requestString: String,
          rl_progress: View, textView: TextView, cardView: CardView
    ) {
        // The overlay is shown before the request and hidden again in both callbacks, so every
        // outcome ends with it gone.
        rl_progress.visibility = View.VISIBLE
        // A new service is built for each call from the caller's header flag and token.
        val apiServices: ApiInterface =
            RetrofitService.create(context, isHeader, token)
        val call = apiServices.transactionDetail()
        // enqueue runs asynchronously. This method returns at once, and the result reaches screens
        // only through the observers.
        call.enqueue(object : Callback<TransactionDetailModel> {
            // A network or parsing failure only shows the throwable's message. Every stored model
            // and requestCode stay unchanged, and no observer is notified.
            override fun onFailure(call: Call<TransactionDetailModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rl_progress.visibility = View.GONE

            }

            override fun onResponse(
                call: Call<TransactionDetailModel>,
                response: Response<TransactionDetailModel>
            ) {
                rl_progress.visibility = View.GONE
                // Only exactly 200 takes the success path. Any code not matched by the branches
                // below, such as 201, ends in the final else.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // A null body or status false skips the update. Observers are still
                            // notified below, with the previous model and requestCode still in
                            // place.
                            if(response.body()!!.status == true){
                                transactionDetailModel = (response.body())
                                setRequestCode(requestString)
                                Log.d("TransactionMethod", "paywithpaytm: ${requestString}")
                            }
                        }
                        // This runs for every 200 reply, so an observer must check both
                        // getRequestCode() and the model rather than assume fresh data.
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        // Hands off to GeneralFunctions.logout with the given preferences; no
                        // model changes and no observer runs.
                        GeneralFunctions.logout(context, preferenceManager)

                    } else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        // The popup is anchored on the card's parent, cast to View. The cardView
                        // must already be attached to a parent View, or the cast throws.
                        GeneralFunctions.showMessagePopup(
                            message,
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    // Any other status sends the user to MainScreen with a plain Intent on the
                    // given context.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }
        }
        )
    }

    /**
     * Loads payment settings and hides the given radio button and view when the server lists no
     * payment modes. It shows no progress view, and every non-200 code is handled the same way, by
     * opening MainScreen.
     */
    fun getPaymentModes(
        context: Context, isHeader: Boolean, token: String, requestString: String, radioButton:RadioButton,view:View)
    {
        val apiServices: ApiInterface = RetrofitService.create(context,isHeader, token)
        val call: Call<PaymentModel> = apiServices.paymentSettings()
        call.enqueue(object : Callback<PaymentModel> {

            override fun onFailure(call: Call<PaymentModel>, t: Throwable) {
                // The failure path only shows a toast. toString() turns a null message into the
                // text "null".
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<PaymentModel>, response: Response<PaymentModel>
            ) {
                if (response.code() == 200){

                    if (response.body() != null) {
                        // A non-null status is required, but not status true, so a reply with
                        // status false is still stored and announced.
                        if (response.body()?.status != null) {
                            if (response.isSuccessful) {
                                paymentModel = (response.body())
                                setRequestCode(requestString)
                                println("response body ${response.body()!!.data.size}")
                                // An empty list hides both views. A non-empty list does not make
                                // them visible again, so views hidden by an earlier call stay
                                // hidden.
                                if (response.body()!!.data.size==0){
                                    radioButton.visibility = View.GONE
                                    view.visibility = View.GONE
                                }
                                Log.e("getTransaction", "onResponse: ${response.body()} ")
                                // Notification sits inside the stored-result branch, so observers
                                // run only when paymentModel was replaced.
                                setChanged()
                                notifyObservers()
                            } else {
                                Log.d("TAG", "onResponse: ${response.errorBody()} ")
                            }
                        }
                    }

                }else{
                    context.startActivity(Intent(context, MainScreen::class.java))
                }


            }
        })
    }

    /**
     * Sends the map to fetchName. For a 200 reply with a non-null status, it stores the reply in
     * getUsername and notifies observers under requestString. No progress view is handled, and any
     * non-200 code opens MainScreen.
     */
    fun getUserName(
        context: Context,
        map: java.util.HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        requestString: String
    )
    {
        val apiServices: ApiInterface = RetrofitService.create(context, isHeader, token)
        val call: Call<GetUsername> = apiServices.fetchName(map)
        call.enqueue(object : Callback<GetUsername> {

            override fun onFailure(call: Call<GetUsername>, t: Throwable) {
                // Handles failure the same way as getPaymentModes: a toast and no notification.
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
            }

            override fun onResponse(
                call: Call<GetUsername>, response: Response<GetUsername>
            ) {
                if (response.code() == 200){

                    if (response.body() != null) {
                        if (response.body()?.status != null) {
                            if (response.isSuccessful) {
                                getUsername = (response.body())
                                setRequestCode(requestString)
                                Log.e("getName", "onResponse: ${response.body()} ")
                                setChanged()
                                notifyObservers()
                            } else {
                                Log.d("TAG", "onResponse: ${response.errorBody()} ")
                            }
                        }
                    }

                }else{
                    context.startActivity(Intent(context, MainScreen::class.java))
                }


            }
        })
    }


    /**
     * Requests a Paytm token with the given map. It stores the PaytmDataModel, whose order_id is
     * logged below, when status is non-null. The progress view is shown for the request and hidden
     * in both callbacks.
     */
    fun apiCallToGetPaytmToken(
        context: Context,
        map: java.util.HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        rl_progress: View,
        requestString: String
    ) {
        rl_progress.visibility = View.VISIBLE
        val apiServices: ApiInterface = RetrofitService.create(context,isHeader, token)
        val call: Call<PaytmDataModel> = apiServices.paytmToken(map)
        call.enqueue(object : Callback<PaytmDataModel> {

            override fun onFailure(call: Call<PaytmDataModel>, t: Throwable) {
                // Unlike getUserName and getPaymentModes, this failure path also hides the
                // progress view.
                Toast.makeText(context, t.message.toString(), Toast.LENGTH_SHORT).show()
                println("error message ${t.message}")
                rl_progress.visibility = View.GONE
            }

            override fun onResponse(
                call: Call<PaytmDataModel>, response: Response<PaytmDataModel>
            ) {
                rl_progress.visibility = View.GONE
                if (response.code() == 200){
                  if (response.body() != null) {
                      if (response.body()?.status != null) {
                          if (response.isSuccessful) {
                              paymentDataModel  = (response.body())
                              setRequestCode(requestString)
                              Log.e("TAG", "onResponse: ")
                              // order_id is read through safe calls, so a missing data object logs
                              // the text "null" instead of throwing.
                              Log.d("apiCall",paymentDataModel?.data?.order_id.toString())
                              setChanged()
                              notifyObservers()
                          } else {
                              Log.d("TAG", "onResponse: ${response.errorBody()} ")
                          }
                      }
                  }
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }
        })
    }

    /*
    * Call for Withdraw the Money
    */
    fun withdrawMoney(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        map: HashMap<String, String>, isHeader: Boolean, token: String,
        rl_progress: View,
        dialog: View,
        requestString: String
    ) {
        // The dialog view anchors both the result popup and the server-error popup for this call.
        rl_progress.visibility = View.VISIBLE
        val apiServices: ApiInterface =
            RetrofitService.create(context, isHeader, token)
        val call = apiServices.Withdraw(map)
        call.enqueue(object : Callback<WithdrawMoneyModel> {
            override fun onFailure(call: Call<WithdrawMoneyModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rl_progress.visibility = View.GONE

            }

            override fun onResponse(
                call: Call<WithdrawMoneyModel>,
                response: Response<WithdrawMoneyModel>
            ) {
                rl_progress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Any non-null body is stored and announced, refused withdrawals
                            // included, so observers must read withdrawMoneyModel's status
                            // themselves.
                            setRequestCode(requestString)
                            withdrawMoneyModel = (response.body())
                            // A refused withdraw (status false) shows the popup as an error.
                            BaseActivity.showCustomMessagePopup(context, response.body()?.message.toString(), dialog,"Withdraw money",!response.body()!!.status)

                        }
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)

                    } else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        // A server error shows showMessagePopup on the dialog, with true marking
                        // it as an error; observers are not notified.
                        BaseActivity.showMessagePopup(context, message, dialog, true)
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }
        }
        )
    }


    /**
     * Sends money with the map as request fields. A status-true reply is stored in sendMoneyModel.
     * A status-false reply only shows its message as an error popup on rl_send_dialog_popup, yet
     * observers are notified in both cases.
     */
    fun sendMoney(
        preferenceManager: SharedPreferenceManager,
        context: Context, map: java.util.HashMap<String, String>, isheader: Boolean,
        token: String, progress: View,
        rl_send_dialog_popup: View, requeststr: String
    ) {
        progress.visibility = View.VISIBLE
        val apiServices: ApiInterface =
            RetrofitService.create(context, isheader, token)
        val call = apiServices.sendMoney(map)
        call.enqueue(object : Callback<WithdrawMoneyModel> {
            override fun onFailure(call: Call<WithdrawMoneyModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                progress.visibility = View.GONE

            }

            override fun onResponse(
                call: Call<WithdrawMoneyModel>,
                response: Response<WithdrawMoneyModel>
            ) {
                // The overlay is hidden before any branch, so logout, popups and navigation all
                // start with it closed.
                progress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // For example, status false leaves sendMoneyModel and requestCode at
                            // their earlier values. An observer notified after a refusal then sees
                            // the tag of whichever call last stored a result.
                            if (response.body()!!.status) {
                                setRequestCode(requeststr)
                                sendMoneyModel = (response.body())
                            } else {
                                BaseActivity.showMessagePopup(context, response.body()!!.message,rl_send_dialog_popup,true)
                            }
                        }
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {

                        GeneralFunctions.logout(context, preferenceManager)


                    } else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        BaseActivity.showMessagePopup(context, message,rl_send_dialog_popup,true)
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }
        }
        )
    }

    /**
     * Adds money with the map as request fields. It reports the outcome in a popup on dialog
     * titled either "Add money" or "Add money failed", and for 200 replies it notifies observers
     * afterward.
     */
    fun addMoney(
        preferenceManager: SharedPreferenceManager,
        context: Context, map: java.util.HashMap<String, String>, isheader: Boolean,
        token: String, progress: View,
        dialog: View, textView: TextView, cardView: CardView, requeststr: String
    ) {
        progress.visibility = View.VISIBLE
        val apiServices: ApiInterface =
            RetrofitService.create(context, isheader, token)
        val call = apiServices.addMoney(map)
        call.enqueue(object : Callback<AddOnlineModel> {
            override fun onFailure(call: Call<AddOnlineModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                progress.visibility = View.GONE

            }

            override fun onResponse(
                call: Call<AddOnlineModel>,
                response: Response<AddOnlineModel>
            ) {
                progress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // The popup's last argument is the error flag: false on success and
                            // true on refusal. withdrawMoney uses the same convention through
                            // !status.
                            if (response.body()!!.status) {
                                setRequestCode(requeststr)
                                addMoneyModel = (response.body())
                                BaseActivity.showCustomMessagePopup(context, response.body()?.message.toString(), dialog,"Add money",false)

                            } else {
                                BaseActivity.showCustomMessagePopup(context, response.body()?.message.toString(), dialog,"Add money failed",true)
                            }
                        }
                        // Observers run after either popup, but addMoneyModel changes only on
                        // success.
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {

                        GeneralFunctions.logout(context, preferenceManager)


                    } else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        BaseActivity.showMessagePopup(context, message,dialog,true)
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }
        }
        )
    }

    fun getRequestCode(): String {
        return requestCode
    }

    /**
     * Each call site in this class sets the tag in the same callback that stores the model, just
     * before notifying.
     */
    fun setRequestCode(requestCode: String) {
        this.requestCode = requestCode
    }

    fun getTransactionDetailModel(): TransactionDetailModel? {
        return transactionDetailModel
    }

    /**
     * The setters replace a stored value without setChanged() or notifyObservers(), so observers
     * are not told of the change.
     */
    fun setTransactionDetailModel(transactionDetailModel: TransactionDetailModel?) {
        this.transactionDetailModel = transactionDetailModel
    }

    fun getWithdrawMoneyModel(): WithdrawMoneyModel? {
        return withdrawMoneyModel
    }

    fun setWithdrawMoneyModel(withdrawMoneyModel: WithdrawMoneyModel?) {
        this.withdrawMoneyModel = withdrawMoneyModel
    }

    fun getSendMoneyModel(): WithdrawMoneyModel? {
        return sendMoneyModel
    }

    fun setSendMoneyModel(sendMoneyModel: WithdrawMoneyModel?) {
        this.sendMoneyModel = sendMoneyModel
    }

    fun getAddMoneyModel(): AddOnlineModel? {
        return addMoneyModel
    }

    fun setAddMoneyModel(addMoneyModel: AddOnlineModel?) {
        this.addMoneyModel = addMoneyModel
    }

    fun getPojoDefaultModel(): PojoDefaultModel? {
        return pojoDefaultModel
    }

    fun setPojoDefaultModel(pojoDefaultModel: PojoDefaultModel?) {
        this.pojoDefaultModel = pojoDefaultModel
    }

    fun getPaymentDataModel(): PaytmDataModel? {
        return paymentDataModel
    }

    fun setPaymentDataModel(paymentDataModel: PaytmDataModel?) {
        this.paymentDataModel = paymentDataModel
    }

    fun getPaymentModel(): PaymentModel? {
        return paymentModel
    }

    fun setPaymentModel(paymentModel: PaymentModel?) {
        this.paymentModel = paymentModel
    }

    /**
     * The doubled "get" comes from the field itself being named getUsername.
     */
    fun getGetUsername(): GetUsername? {
        return getUsername
    }

    fun setGetUsername(getUsername: GetUsername?) {
        this.getUsername = getUsername
    }
}
