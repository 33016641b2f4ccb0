/*
 * Fetches account details through Retrofit and hands the result to java.util.Observable observers.
 * The caller passes in its progress overlay and popup views. The method shows the overlay unless
 * the request came from a pull-to-refresh, then queues the call. A successful reply with a true
 * status stores the model and sets requestCode, which observers use to tell whether the stored
 * data belongs to their request. An unauthorized reply logs the user out, and a server error shows
 * a popup. Both callbacks notify observers so the screen can update.
 */
package com.dev.gomatka.Transaction.Account

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.CommonModel.AccountDetailModel
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AccountDetailViewModel : Observable() {
    //variables
    var accountDetailModel: AccountDetailModel? = null
    /**
     * This is set to the caller's requestString only when a reply with a true status arrives.
     * Until then it keeps its initial value, so observers can tell that no data has been loaded
     * yet.
     */
    var requestCode: String? = ""
    /**
     * This records whether the current request came from pull-to-refresh. In that case the swipe
     * spinner is already showing, so the full-screen progress overlay stays hidden.
     */
    var swipeRefresh: Boolean? = false


    fun accountDetail(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        isHeader: Boolean,
        token: String,
        requestString: String,
        rl_progress: View,
        textView: TextView,
        cardView: CardView,
        isSwipeRefresh: Boolean
    ) {
        swipeRefresh = isSwipeRefresh
        if (swipeRefresh == true) {
            rl_progress.visibility = View.GONE
        } else {
            rl_progress.visibility = View.VISIBLE
        }
        // A new service is built for each call, using the header flag and token passed in.
        val apiServices = RetrofitService.create(context, isHeader, token)
        val call: Call<AccountDetailModel> = apiServices.accountDetail()
        // enqueue runs the call off the main thread. On Android, Retrofit delivers these callbacks
        // on the main thread, which is why they can change views directly.
        call.enqueue(object : Callback<AccountDetailModel> {
            override fun onResponse(call: Call<AccountDetailModel>, response: Response<AccountDetailModel>) {
                rl_progress.visibility = View.GONE
                if (swipeRefresh == true) {
                    swipeRefresh = false
                }
                // Observers are notified on any response, even with a null body, status false or
                // an error code; accountDetailModel then keeps its previous value.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        if (response.body()!!.status) {
                            accountDetailModel = response.body()
                            Log.d("AccountData", "onResponse: "+accountDetailModel)
                            // requestCode is only assigned here, together with the new model, so a
                            // matching code always comes with a stored model.
                            requestCode = requestString
                        }
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                    GeneralFunctions.logout(context, preferenceManager)
                } else if (response.code() == keys.SERVER_ERROR) {
                    val error = context.getString(R.string.server_error)
                    // The card's parent is used as the anchor view for the popup message.
                    GeneralFunctions.showMessagePopup(error, cardView.parent as View, textView, cardView, true)
                }
                // java.util.Observable ignores notifyObservers unless setChanged was called first,
                // so both calls are needed in each callback.
                setChanged()
                notifyObservers()
            }

            // Network or parse failure; the throwable's message is shown as a toast and may be
            // null. Observers are notified so the screen stops its swipe spinner.
            override fun onFailure(call: Call<AccountDetailModel>, t: Throwable) {
                rl_progress.visibility = View.GONE
                swipeRefresh = false
                GeneralFunctions.showToast(context, t.message)
                setChanged()
                notifyObservers()
            }

        })
    }
}
