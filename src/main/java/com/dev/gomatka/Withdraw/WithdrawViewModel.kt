/*
 * Sends one backend request per public method and publishes each successful reply through its own
 * MutableLiveData field for a screen to observe. Every method takes the same path: build a service
 * from RetrofitService.Factory with the caller's context, isheader and token, enqueue one
 * asynchronous call, and branch on the HTTP status in onResponse. Only a 200 with a body reaches
 * the LiveData. UNAUTHORIZED logs out through pref, SERVER_ERROR shows a toast, any other status
 * opens MainScreen, and transport failures show the exception message. The six LiveData fields are
 * the only state kept between calls.
 */
package com.dev.gomatka.Withdraw

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.Transaction.WithdrawMoney.WithdrawMoneyModel
import com.dev.gomatka.Withdraw.Bank.BankDetailModel
import com.dev.gomatka.Withdraw.GooglePay.GooglePAyModel
import com.dev.gomatka.Withdraw.Paytm.PaytmModel
import com.dev.gomatka.Withdraw.Phonepe.PhonePeModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WithdrawViewModel : ViewModel() {

    /**
     * Each field holds only the latest successful reply of one method, and LiveData replays that
     * value to an observer that attaches later. Because these are var, assigning a new instance
     * would leave existing observers on the old one.
     */
    var bankDetailModel = MutableLiveData<BankDetailModel>()
    var phonePeModel = MutableLiveData<PhonePeModel>()
    var googlePAyModel = MutableLiveData<GooglePAyModel>()
    var paytmModel = MutableLiveData<PaytmModel>()
    var currentBalanceModel = MutableLiveData<CurrentBalanceModel>()
    var withdrawMoneyModel = MutableLiveData<WithdrawMoneyModel>()
    /**
     * Sends the entries of map to the service's addBank call and, on a 200 with a body, publishes
     * the BankDetailModel. The method returns at once, and the result arrives later through the
     * callback.
     */
    fun addBank(
        pref: SharedPreferenceManager, context: Context, map: HashMap<String, String>,
        isheader: Boolean,
        token: String
    ) {
        // The !! turns a null from the factory into a NullPointerException thrown synchronously
        // from this method, before any request is made.
        var apiservices = RetrofitService.Factory.create(context, isheader, token)!!
        var call = apiservices.addBank(map)

        call.enqueue(object : Callback<BankDetailModel> {
            override fun onResponse(call: Call<BankDetailModel>, response: Response<BankDetailModel>) {

                // All three checks must hold, so a successful 201 or a bodiless 204 skips this
                // branch and, if it matches neither keys constant, ends in the last branch.
                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    // Assigning value needs the main thread, so this relies on Retrofit's Android
                    // callback executor running onResponse there.
                    bankDetailModel.value = response.body()

                } else if (response.code() == keys.UNAUTHORIZED) {

                    // pref is passed only into this logout call, and no other branch reads it.
                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))

                } else {
                    // Any status not caught above sends the user to MainScreen. No intent flags
                    // are set, so context is expected to be an Activity.
                    context.startActivity(Intent(context, MainScreen::class.java))

                }

            }

            override fun onFailure(call: Call<BankDetailModel>, t: Throwable) {
                // Failures to connect or to convert the reply end here with only a toast of
                // t.message. The LiveData keeps its previous value, so observers are not notified.
                GeneralFunctions.showToast(context, t.message)


            }
        })

    }

    /**
     * Same flow as addBank, but calls addphonepe and publishes into phonePeModel.
     */
    fun phonepe(
        pref: SharedPreferenceManager, context: Context, map: HashMap<String, String>,
        isheader: Boolean,
        token: String
    ) {
        var apiservices = RetrofitService.Factory.create(context, isheader, token)!!
        var call = apiservices.addphonepe(map)

        call.enqueue(object : Callback<PhonePeModel> {
            override fun onResponse(call: Call<PhonePeModel>, response: Response<PhonePeModel>) {

                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    phonePeModel.value = response.body()

                } else if (response.code() == keys.UNAUTHORIZED) {

                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))

                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))

                }

            }

            override fun onFailure(call: Call<PhonePeModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)


            }
        })

    }


    /**
     * Same flow with the Googlepay call, and the reply goes to googlePAyModel.
     */
    fun googlePay(
        pref: SharedPreferenceManager, context: Context, map: HashMap<String, String>,
        isheader: Boolean,
        token: String
    ) {
        var apiservices = RetrofitService.Factory.create(context, isheader, token)!!
        var call = apiservices.Googlepay(map)
        call.enqueue(object : Callback<GooglePAyModel> {
            override fun onResponse(call: Call<GooglePAyModel>, response: Response<GooglePAyModel>) {

                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    googlePAyModel.value = response.body()

                } else if (response.code() == keys.UNAUTHORIZED) {

                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))

                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))

                }

            }

            override fun onFailure(call: Call<GooglePAyModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)


            }
        })

    }



    /**
     * Same flow with the paytm call, and the reply goes to paytmModel.
     */
    fun paytm(
        pref: SharedPreferenceManager, context: Context, map: HashMap<String, String>,
        isheader: Boolean,
        token: String
    ) {
        var apiservices = RetrofitService.Factory.create(context, isheader, token)!!
        var call = apiservices.paytm(map)
        call.enqueue(object : Callback<PaytmModel> {
            override fun onResponse(call: Call<PaytmModel>, response: Response<PaytmModel>) {

                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    paytmModel.value = response.body()

                } else if (response.code() == keys.UNAUTHORIZED) {

                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))

                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))

                }

            }

            override fun onFailure(call: Call<PaytmModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)


            }
        })

    }


    /**
     * The withdraw request the wallet makes (withdraw_money_send.php) for the account and amount
     * in map. Status handling matches the methods above; the reply goes to withdrawMoneyModel.
     */
    fun withdrawMoney(pref: SharedPreferenceManager, context: Context, map: HashMap<String, String>, isheader: Boolean, token: String) {
        // Factory creation and the call are chained, so a null service throws here just as the !!
        // does in the other methods.
        var call = RetrofitService.Factory.create(context, isheader, token)!!.Withdraw(map)
        call.enqueue(object : Callback<WithdrawMoneyModel> {
            override fun onResponse(call: Call<WithdrawMoneyModel>, response: Response<WithdrawMoneyModel>) {
                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    withdrawMoneyModel.value = response.body()
                } else if (response.code() == keys.UNAUTHORIZED) {
                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<WithdrawMoneyModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }

    /**
     * currentBalance() is called with no arguments, so nothing from the caller reaches the request
     * except through the isheader and token given to the factory.
     */
    fun currentBalance(pref: SharedPreferenceManager, context: Context,isheader: Boolean,token: String) {
        var apiservices = RetrofitService.Factory.create(context,isheader,token)!!
        var call = apiservices.currentBalance()
        call.enqueue(object : Callback<CurrentBalanceModel> {
            override fun onResponse(call: Call<CurrentBalanceModel>, response: Response<CurrentBalanceModel>) {

                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    currentBalanceModel.value = response.body()

                } else if (response.code() == keys.UNAUTHORIZED) {

                    GeneralFunctions.logout(context, pref)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showToast(context, context.getString(R.string.server_error))

                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))

                }

            }

            // A failed balance lookup leaves currentBalanceModel unchanged, so a screen observing
            // it keeps the last balance it received.
            override fun onFailure(call: Call<CurrentBalanceModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)


            }
        })

    }
}
