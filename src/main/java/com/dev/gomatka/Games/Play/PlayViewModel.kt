/*
 * Loads the how-to-play content and hands it to observers through java.util.Observable. playGame
 * shows the progress view, builds a Retrofit service from the header flag and token, and enqueues
 * the request. On a 200 reply it stores the body with the caller's request code when the status is
 * true, then notifies observers. Unauthorized and server-error replies show a popup in the card,
 * and a failure shows a toast. Observers such as How_to_play compare requestcode with their own
 * key before reading playModel.
 */
package com.dev.gomatka.Games.Play

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PlayViewModel : Observable() {
    /**
     * The last accepted reply; null until a body with status true arrives.
     */
    var playModel: PlayModel? = null
    /**
     * Records which request stored playModel; observers compare it with their own key.
     */
    var requestcode = ""

    fun playGame(context: Context, isheader: Boolean,
                 token: String, rlProgress: View, textView: TextView, cardView: CardView, requestCode: String
    ) {
        // The progress view is hidden on every reply and on failure.
        rlProgress.visibility = View.VISIBLE
        // A new service and call are made on every invocation, and enqueue returns at once, so
        // playGame finishes before any field changes.
        val apiService = RetrofitService.Factory.create(context, isheader, token)
        val response: Call<PlayModel> = apiService.playGame()
        response.enqueue(object : Callback<PlayModel?> {
            // On Android, Retrofit runs these callbacks on the main thread, so they can change
            // rlProgress and the popup views.
            override fun onResponse(call: Call<PlayModel?>?, response: Response<PlayModel?>) {
                rlProgress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null){
                            // A body with status false keeps the previous model and request code.
                            if (response.body()!!.status) {
                                requestcode = requestCode
                                playModel = response.body()
                            }
                        }
                        // setChanged must come first, or Observable skips the notification; it
                        // also runs when the body is null.
                        setChanged()
                        notifyObservers()
                    }
                }
                    else if (response.code() == keys.UNAUTHORIZED) {
                        // Unlike GameRateViewModel, an unauthorized reply does not log out; it
                        // shows the HTTP status message from response.message() in the popup.
                        val message = response.message()
                        GeneralFunctions.showMessagePopup(
                            message,
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                    }
                    else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        // The popup uses cardView's parent cast to View, so cardView must still be
                        // attached to a layout when the reply arrives.
                        GeneralFunctions.showMessagePopup(
                            message,
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                }else{
                    // Any other code opens MainScreen.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }

            }

            // Runs when no HTTP reply arrives or conversion fails; observers are not notified, and
            // playModel and requestcode keep their values.
            override fun onFailure(call: Call<PlayModel?>?, t: Throwable) {
                GeneralFunctions.showToast(context,t.message)
                rlProgress.visibility = View.GONE
            }
        })
    }
}
