/*
 * Loads Starline game data through a Retrofit call and publishes it to java.util.Observable
 * observers. starLineGame sets up the progress view and enqueues the request. On an HTTP 200 reply
 * whose body has a true status, it stores the model and the request code in the public fields
 * before notifying, and observers read those fields afterward. A 401 reply logs out, a server
 * error shows a popup, other codes open MainScreen, and a network failure shows a toast; none of
 * these paths notify observers.
 */
package com.dev.gomatka.Starline

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.ApiInterface
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class StarlineGameViewModel : Observable() {
    var starlineGameModel: StarlineGameModel? = null
    var requestcode = ""
    var swipeRefresh: Boolean? = false

    fun starLineGame(preferenceManager: SharedPreferenceManager, context: Context, isheader: Boolean, token: String, rlProgress: View, textView: TextView, cardView: CardView, requestCode: String, isSwipeRefresh: Boolean) {

        // The flag is kept in a field so the callback can reset it once the call ends; during a
        // swipe refresh the progress view stays hidden.
        swipeRefresh = isSwipeRefresh
        if(swipeRefresh == true) {
            rlProgress.visibility = View.GONE

        }else{
            rlProgress.visibility = View.VISIBLE

        }

        val apiService: ApiInterface = RetrofitService.create(context, isheader, token)
        val response: Call<StarlineGameModel> = apiService.starlineGame()
        response.enqueue(object : Callback<StarlineGameModel?> {
            override fun onResponse(call: Call<StarlineGameModel?>, response: Response<StarlineGameModel?>) {
                rlProgress.visibility = View.GONE
                if(swipeRefresh == true) {
                    swipeRefresh = false
                }
                if (response.code() == 200) {
                    if (response.isSuccessful) {

                        if(response.body() != null){
                            if(response.body()!!.status){
                                // The request code is saved only alongside a fresh model, so
                                // observers can tell which request produced it.
                                requestcode = requestCode
                                starlineGameModel = response.body()
                            }
                        }
                        // Observers are notified after any 200 reply, even if the body was null or
                        // its status was false; in that case the fields still hold the previous
                        // model. setChanged must come first, or notifyObservers does nothing.
                        setChanged()
                        notifyObservers()

                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        // The popup is attached to the card's parent, so cardView must already be
                        // in a layout when this runs.
                        GeneralFunctions.showMessagePopup(context.getString(R.string.server_error), cardView.parent as View, textView, cardView, true)
                } else {
                    // Any other code opens MainScreen and does not notify observers.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<StarlineGameModel?>, t: Throwable) {
                // t.message may be null. The progress view is hidden and the flag is reset without
                // touching the stored model.
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }
        })
    }
}
