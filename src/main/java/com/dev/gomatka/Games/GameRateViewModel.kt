/*
 * Fetches game rates from the server and hands them to observers through java.util.Observable.
 * gameRate sets the progress view according to the swipe-refresh flag, builds a Retrofit service
 * from the header flag and token, and enqueues the request. The callback stores the body and the
 * caller's request code when the status is true, then notifies observers. An unauthorized reply
 * logs out, a server error shows a popup in the card, and a failure shows a toast.
 */
package com.dev.gomatka.Games

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.GameRateModel
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Observers added with addObserver get update() only after a 200 reply, and then read the public
 * fields directly.
 */
class GameRateViewModel : Observable() {
    /**
     * Keeps the last body whose status was true; null until then, and later rejected replies leave
     * it unchanged.
     */
    var gameRateModel: GameRateModel? = null
    /**
     * Set only together with gameRateModel, so an observer can tell which request produced the
     * stored model; empty until the first accepted reply.
     */
    var requestcode = ""
    /**
     * Marks a load started by pull-to-refresh; the callback sets it back to false.
     */
    var swipeRefresh:Boolean? = false

    fun gameRate(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        isheader: Boolean,
        token:String,
        progress:View,
        textView: TextView,
        cardView: CardView,requestCode:String,isSwipeRefresh:Boolean
    ) {
        swipeRefresh = isSwipeRefresh
        // A swipe refresh keeps the full progress view hidden; any other load shows it until the
        // callback hides it.
        if (swipeRefresh == true){
            progress.visibility = View.GONE
        }else{
            progress.visibility = View.VISIBLE
        }
        // A new service and call are built on each invocation, and enqueue returns at once, so the
        // fields change only later inside the callback.
        val apiservices = RetrofitService.Factory.create(context, isheader,token)
        val response = apiservices.gameRate()
        response.enqueue(object : Callback<GameRateModel> {
            override fun onResponse(
                call: Call<GameRateModel>,
                response: Response<GameRateModel>
            ) {
                progress.visibility = View.GONE
                if (swipeRefresh==true){
                    swipeRefresh = false
                }

                if (response.code() == 200){
                    if (response.isSuccessful){
                        // Observers are still notified when the body is null or its status is
                        // false; they then see the previous gameRateModel and requestcode.
                        if (response.body() != null && response.body()!!.status) {
                            requestcode = requestCode
                            gameRateModel = response.body()
                        }
                        // Observable sends nothing unless setChanged is called first.
                        setChanged()
                        notifyObservers()
                    }
                }else if (response.code() == keys.UNAUTHORIZED) {
                        // The unauthorized code is handed to logout with the preference manager,
                        // and observers are not notified.
                        GeneralFunctions.logout(context,preferenceManager)
                    }
                    else if (response.code() == keys.SERVER_ERROR){
                        val message = context.getString(R.string.server_error)
                        // The popup uses cardView's parent cast to View, so cardView must be
                        // attached to a layout when the reply arrives.
                        GeneralFunctions.showMessagePopup(message, cardView.parent as View,textView,cardView,true)

                }
                else{
                    // Any other code opens MainScreen instead of notifying observers.
                    context.startActivity(Intent(context,MainScreen::class.java))
                }
            }

            // Runs when no HTTP reply arrives or the body cannot be converted; observers are not
            // notified and the fields keep their values.
            override fun onFailure(call: Call<GameRateModel>, t: Throwable) {
                progress.visibility = View.GONE
                swipeRefresh = false
                GeneralFunctions.showToast(context, t.message)
            }

        })

    }
}
