/*
 * Sends three betting-form requests through a client built by RetrofitService.Factory.create and
 * hands the results to java.util.Observable observers. Each method builds a fresh client from the
 * header flag and token and enqueues one call. On an HTTP 200 response the body is stored in
 * gameFormModel along with the caller's requestCode; gameForm stores it only when its status is
 * true. The method then calls setChanged and notifyObservers. All three calls write the same two
 * fields, so observers see whichever response stored last, and network failures only show a toast.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys
import java.util.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GameFormViewModel : Observable() {
    /**
     * Last body stored by any of the three calls; null until the first one is stored, then
     * replaced whole, never merged, by each later one.
     */
    var gameFormModel : GameFormModel? = null

    /**
     * Copied from the requestCode argument only when a body is stored, so a notification caused by
     * a gameForm body with status false leaves it holding the previous call's code.
     */
    var requestcode : String = ""//mean no request


    /**
     * Posts map as the form request; rlProgress is shown here and hidden when a 200 response
     * carries a body or when the call fails.
     */
    fun gameForm(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        map: HashMap<String, String>,
        isheader: Boolean,
        token: String,
        rlProgress: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
        ) {
            rlProgress.visibility = View.VISIBLE
            val apiServices = RetrofitService.Factory.create(
                context,
                isheader,
                token
            )
            val call: Call<GameFormModel> = apiServices.gameForm(map)

            call.enqueue(object : Callback<GameFormModel> {
                override fun onResponse(
                    call: Call<GameFormModel>,
                    response: Response<GameFormModel>
                ) {
                    // Example: a 200 with a body whose status is false hides the progress view and
                    // still notifies, but gameFormModel and requestcode keep their previous
                    // values.
                    if (response.code() == 200) {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                rlProgress.visibility = View.GONE
                                if (response.body()!!.status) {
                                    requestcode = requestCode
                                    gameFormModel  = response.body()

                                }
                            }

                            // setChanged must come first: Observable calls observers only while
                            // its changed flag is set, and notifyObservers clears it, so each
                            // response needs its own setChanged.
                            setChanged()
                            notifyObservers()
                        }
                    } else if (response.code() == keys.UNAUTHORIZED) {
                            GeneralFunctions.logout(context, preferenceManager)
                        } else if (response.code() == keys.SERVER_ERROR) {
                            // The popup is anchored on the card's parent, cast to View, so
                            // cardView must already be attached to a parent when this code is
                            // reached.
                            GeneralFunctions.showMessagePopup(
                                context.getString(R.string.server_error),
                                cardView.parent as View,
                                textView,
                                cardView,
                                true
                            )
                    } else {

                        // Any other HTTP code opens MainScreen.
                        context.startActivity(
                            Intent(
                                context,
                                MainScreen::class.java
                            )
                        )
                    }
                }

                // Failure only shows a toast with the throwable's message; no observer is
                // notified, so gameFormModel stays as it was.
                override fun onFailure(call: Call<GameFormModel>, t: Throwable) {
                    GeneralFunctions.showToast(context, t.message)
                    rlProgress.visibility = View.GONE
                }
            })
    }

    /**
     * Asks the server to delete the betting entry with this id; it drives no progress view and
     * stores any 200 body whatever its status.
     */
    fun deleteBetting(
        context: Context,
        view: View,
        textView: TextView,
        cardView: CardView,
        id: String,
        isheader: Boolean,
        token: String,
        requestCode: String
    ) {
        val apiServices = RetrofitService.Factory.create(
            context,
            isheader,
            token
        )
        val call: Call<GameFormModel> = apiServices.deleteBetting(id)
        call.enqueue(object : Callback<GameFormModel> {
            // Reports the failure both as a toast and as a popup on view; when the throwable has
            // no message, toString on the null message puts the text "null" in the popup.
            override fun onFailure(call: Call<GameFormModel>, t: Throwable?) {
                GeneralFunctions.showToast(context, t?.message)
                GeneralFunctions.showMessagePopup(
                    t?.message.toString(), view,
                    textView, cardView, true
                )

            }

            override fun onResponse(
                call: Call<GameFormModel>,
                response: Response<GameFormModel>?
            ) {
                if (response!!.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            requestcode = requestCode
                            gameFormModel  = response.body()!!
                        }

                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        // Here an unauthorized code only shows the HTTP reason phrase in a popup;
                        // the session is not logged out, unlike gameForm and finalBid.
                        GeneralFunctions.showMessagePopup(response.message(), view, textView, cardView, true)

                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error), view,
                            textView, cardView, true
                        )
                } else {

                    context.startActivity(
                        Intent(
                            context,
                            MainScreen::class.java
                        )
                    )
                }
            }
        })

    }

    /**
     * Submits map as the final bid; rl_progress is hidden first thing in onResponse, so every HTTP
     * code clears it, not only 200.
     */
    fun finalBid(preferenceManager: SharedPreferenceManager,
                 context: Context,
                 map: HashMap<String, String>,
                 isHeader: Boolean,
                 token: String,
                 rl_progress: View,
                 textView: TextView,
                 cardView: View?,
                 requestCode: String) {
        rl_progress.visibility = View.VISIBLE
        val apiServices = RetrofitService.Factory.create(
            context,
            isHeader,
            token
        )
        val call: Call<GameFormModel> = apiServices.finalBid(map)
        call.enqueue(object : Callback<GameFormModel> {
            override fun onResponse(
                call: Call<GameFormModel>,
                response: Response<GameFormModel>
            ) {
                rl_progress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            requestcode = requestCode
                            // Stored regardless of the body's status flag, unlike gameForm, so a
                            // rejected bid also becomes the current gameFormModel.
                            gameFormModel =response.body()
                            Log.e("GameForm", "onResponse: " + response.body()?.message)

                        }
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                } else {

                    // Every code other than 200, UNAUTHORIZED and SERVER_ERROR launches MainScreen
                    // from the given context.
                    context.startActivity(
                        Intent(
                            context,
                            MainScreen::class.java
                        )
                    )
                }
            }

            override fun onFailure(call: Call<GameFormModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rl_progress.visibility = View.GONE
            }
        })
    }
}
