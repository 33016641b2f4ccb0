/*
 * Fetches the history, result, chart and star-line data that history screens show, and hands each
 * result to observers through java.util.Observable. Every public method takes a progress view,
 * popup views, a token and a request code from the caller. It builds a Retrofit service and
 * enqueues one call. The callback stores the body in the matching field, records the caller's
 * request code and calls setChanged then notifyObservers. Observers read the fields and
 * requestcode. Unauthorized, server-error and other statuses are handled inside the callback
 * instead.
 */
package com.dev.gomatka.History

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.History.Bid.BidHistoryModel
import com.dev.gomatka.History.Bid.StarBidModel
import com.dev.gomatka.History.ResultChart.ChartModel
import com.dev.gomatka.History.Win.ResultHistory.ResultHistoryModel
import com.dev.gomatka.History.Win.WinHistoryModel
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.util.HashMap
import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Observers are notified with no argument, so they must read requestcode and the model fields to
 * learn which request finished and what it returned.
 */
class HistoryViewModel : Observable() {
    /**
     * Each field keeps the last body whose status was true for its request. A later failed or
     * false-status reply leaves the old value in place, so observers may see stale data after a
     * notification.
     */
    var winModel: WinHistoryModel? = null
    var bidModel: BidHistoryModel? = null
    var resultHistoryModel: ResultHistoryModel? = null
    var starBidModel: StarBidModel? = null
    var chartModel: ChartModel? = null
    /**
     * Set only on a true-status body. If bidHistory succeeds with code "bid" and a later
     * winHistory reply has status false, observers are notified while this still reads "bid".
     */
    var requestcode = ""
    /**
     * One flag is shared by every request, so with overlapping calls each callback sees whichever
     * value was written last. Every response or failure clears it.
     */
    var swipeRefresh: Boolean? = false

    /**
     * Loads win history for the given query map. It is the same flow as the other loaders, but it
     * checks for HTTP 200 before isSuccessful, so other 2xx codes fall through to the branch that
     * opens MainScreen.
     */
    fun winHistory(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        map: HashMap<String?, String?>,
        isheader: Boolean,
        token: String,
        rlProgress: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String,
        isSwipeRefresh: Boolean
    ) {
        // Stored before the call so the asynchronous callback can tell whether this load came from
        // a pull-to-refresh.
        swipeRefresh = isSwipeRefresh

        // A swipe refresh has its own spinner, so the full-screen progress view is shown only for
        // ordinary loads.
        if (isSwipeRefresh == true) {
            rlProgress.visibility = View.GONE
        } else {
            rlProgress.visibility = View.VISIBLE
        }

        // A fresh service is built per call, using the header flag and token passed in.
        val apiService = RetrofitService.Factory.create(context, isheader, token)
        val responseData: Call<WinHistoryModel> = apiService.winHistory(map)

        // enqueue runs the request asynchronously, and the callback below handles every outcome.
        responseData.enqueue(object : Callback<WinHistoryModel> {
            override fun onResponse(
                call: Call<WinHistoryModel>,
                response: Response<WinHistoryModel>
            ) {
                // The progress view is hidden before branching, so it is cleared for every status,
                // not just success.
                rlProgress.visibility = View.GONE

                if (swipeRefresh == true) {
                    swipeRefresh = false
                }

                // Codes 200 to 299 count as isSuccessful, but only exactly 200 reaches this
                // branch, which makes the inner check always true here.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            rlProgress.visibility = View.GONE
                            // A body whose status is false counts as no data: nothing is stored,
                            // yet observers are still notified below.
                            if (response.body()!!.status) {
                                requestcode = requestCode
                                winModel = response.body()
                            }
                        }
                        // Runs for a null body too. Observers must therefore handle a notification
                        // whose model fields have not changed.
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        // An unauthorized reply ends the session through the shared helper instead
                        // of notifying observers.
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        // The popup is attached to the card's parent, so the card must already be
                        // in a view hierarchy when this reply arrives.
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    // Any other status opens MainScreen instead of notifying observers.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            // Network or parsing failures only show the throwable's message as a toast. Observers
            // are not notified, so the screen keeps its previous data.
            override fun onFailure(call: Call<WinHistoryModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Loads bid history into bidModel. Unlike the other loaders, it tests only isSuccessful, so
     * any 2xx reply notifies observers. A non-2xx code other than unauthorized or server error
     * does nothing beyond hiding the progress view.
     */
    fun bidHistory(preferenceManager: SharedPreferenceManager,
                   context: Context,
                   map: HashMap<String, String>,
                   isheader: Boolean,
                   token: String,
                   rlProgress: View,
                   textView: TextView,
                   cardView: CardView,
                   requestCode: String,
                   isSwipeRefresh: Boolean
    ) {
        swipeRefresh = isSwipeRefresh

        if (isSwipeRefresh == true) {
            rlProgress.visibility = View.GONE
        } else {
            rlProgress.visibility = View.VISIBLE
        }

        val apiService = RetrofitService.Factory.create(context, isheader, token)
        val responseData: Call<BidHistoryModel> = apiService.bidHistory(map)

        responseData.enqueue(object : Callback<BidHistoryModel> {
            override fun onResponse(
                call: Call<BidHistoryModel>,
                response: Response<BidHistoryModel>
            ) {
                rlProgress.visibility = View.GONE

                if (swipeRefresh == true) {
                    swipeRefresh = false
                }

                // Any 2xx code such as 204 passes this check. In that case the body is usually
                // null, so only the notification runs.
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        rlProgress.visibility = View.GONE
                        if (response.body()!!.status) {
                            requestcode = requestCode
                            bidModel = response.body()!!
                        }
                    }
                    // Observers are told even when the body was null or its status false.
                    setChanged()
                    notifyObservers()
                } else if (response.code() == keys.UNAUTHORIZED) {
                    GeneralFunctions.logout(context, preferenceManager)
                } else if (response.code() == keys.SERVER_ERROR) {
                    GeneralFunctions.showMessagePopup(
                        context.getString(R.string.server_error),
                        cardView.parent as View,
                        textView,
                        cardView,
                        true
                    )
                }
            }

            // Same failure handling as the other loaders: a toast, the refresh flag cleared, the
            // progress view hidden, and no notification.
            override fun onFailure(call: Call<BidHistoryModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Loads star-line bid history with a query map. The result goes into bidModel, the same field
     * bidHistory fills, so requestcode is what tells the two results apart.
     */
    fun starLineBidHistory(preferenceManager: SharedPreferenceManager,context: Context,map:HashMap<String, String>,isheader:Boolean,token:String,rlProgress: View, textView: TextView, cardView: CardView, requestCode:String,isSwipeRefresh: Boolean){
        swipeRefresh=isSwipeRefresh

        if(isSwipeRefresh==true)
        {
            rlProgress.visibility=View.GONE
        }
        else
        {
            rlProgress.visibility=View.VISIBLE
        }

        val apiService = RetrofitService.Factory.create(context,isheader,token)

        // This overload takes the map and returns BidHistoryModel. getStarLineMarkets calls a
        // no-argument overload with a different result type.
        val responseData: Call<BidHistoryModel> = apiService.starlineBidHistory(map)

        responseData.enqueue(object : Callback<BidHistoryModel> {
            override fun onResponse(
                call: Call<BidHistoryModel>,
                response: Response<BidHistoryModel>
            ) {
                rlProgress.visibility = View.GONE

                if(swipeRefresh==true)
                {
                    swipeRefresh=false
                }

                // Only exact 200 gets here. Other 2xx codes open MainScreen through the final
                // else.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            rlProgress.visibility = View.GONE
                            if (response.body()!!.status) {
                                requestcode=requestCode
                                bidModel = response.body()!!

                            }
                        }
                        setChanged()
                        notifyObservers()

                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    // Any status other than 200, unauthorized or server error starts MainScreen
                    // from the given context, and observers are not notified.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<BidHistoryModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }
        })
    }

    /**
     * Loads result history with no query map. It shares the 200, unauthorized and server-error
     * handling of winHistory and stores the body in resultHistoryModel.
     */
    fun resultHistory(preferenceManager: SharedPreferenceManager,context: Context,isheader:Boolean,token:String,rlProgress: View, textView: TextView, cardView: CardView, requestCode:String,isSwipeRefresh: Boolean){
        swipeRefresh=isSwipeRefresh

        if(isSwipeRefresh==true)
        {
            rlProgress.visibility=View.GONE
        }
        else
        {
            rlProgress.visibility=View.VISIBLE
        }
        val apiService = RetrofitService.Factory.create(context,isheader,token)

        // No parameters are sent, so the reply depends only on the token and headers set up in the
        // factory call.
        val responseData: Call<ResultHistoryModel> = apiService.resultHistory()

        responseData.enqueue(object : Callback<ResultHistoryModel> {
            override fun onResponse(
                call: Call<ResultHistoryModel>,
                response: Response<ResultHistoryModel>
            ) {
                rlProgress.visibility = View.GONE

                if(swipeRefresh==true)
                {
                    swipeRefresh=false
                }

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            rlProgress.visibility = View.GONE

                            if (response.body()!!.status) {
                                requestcode=requestCode
                                resultHistoryModel = response.body()

                            }
                        }
                        setChanged()
                        notifyObservers()

                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<ResultHistoryModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }

        })
    }

    /**
     * Loads chart data into chartModel. It takes no preference manager because an unauthorized
     * reply here shows a popup instead of logging out.
     */
    fun resultChart(context: Context,isheader:Boolean,token:String,rlProgress: View, textView: TextView, cardView: CardView, requestCode:String,isSwipeRefresh: Boolean){
        swipeRefresh=isSwipeRefresh

        if(isSwipeRefresh==true)
        {
            rlProgress.visibility=View.GONE
        }
        else
        {
            rlProgress.visibility=View.VISIBLE
        }

        val apiService = RetrofitService.Factory.create(context,isheader,token)

        val responseData: Call<ChartModel> = apiService.resultChart()

        responseData.enqueue(object : Callback<ChartModel> {
            override fun onResponse(
                call: Call<ChartModel>,
                response: Response<ChartModel>
            ) {
                rlProgress.visibility = View.GONE

                if(swipeRefresh==true)
                {
                    swipeRefresh=false
                }

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            rlProgress.visibility = View.GONE

                            if (response.body()!!.status) {
                                requestcode=requestCode
                                chartModel = response.body()

                            }
                        }
                        setChanged()
                        notifyObservers()


                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        // The popup text is the HTTP reason phrase from the response, not a string
                        // resource. The user stays signed in.
                        GeneralFunctions.showMessagePopup(response.message(),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<ChartModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }

        })
    }
    /**
     * Loads star-line data into starBidModel using the no-argument starlineBidHistory call. Its
     * callback is typed for a nullable StarBidModel, which matches the nullable body check below.
     */
    fun getStarLineMarkets(preferenceManager: SharedPreferenceManager,context: Context,isheader:Boolean,token:String,rlProgress: View, textView: TextView, cardView: CardView, requestCode:String,isSwipeRefresh: Boolean) {
        swipeRefresh = isSwipeRefresh

        if (isSwipeRefresh) {
            rlProgress.visibility = View.GONE
        } else {
            rlProgress.visibility = View.VISIBLE
        }

        val apiService = RetrofitService.Factory.create(context, isheader, token)

        // This no-argument overload returns StarBidModel, unlike the map-taking overload used by
        // starLineBidHistory.
        val responseData: Call<StarBidModel> = apiService.starlineBidHistory()

        responseData.enqueue(object : Callback<StarBidModel?> {
            override fun onResponse(
                call: Call<StarBidModel?>,
                response: Response<StarBidModel?>
            ) {
                rlProgress.visibility = View.GONE

                if(swipeRefresh==true)
                {
                    swipeRefresh=false
                }

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // This branch skips the second progress-hide line the other loaders
                            // have, because the progress view was already hidden above for every
                            // reply.
                            if (response.body()!!.status) {
                                requestcode=requestCode
                                starBidModel = response.body()
                                // Logs the stored model at error level each time a true-status
                                // body arrives.
                                Log.e("HistoryViewModel", "onResponse: "+starBidModel )
                            }
                        }
                        // As in the other loaders, observers are notified for any 200 reply,
                        // whether or not starBidModel changed.
                        setChanged()
                        notifyObservers()

                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            // On failure starBidModel keeps its earlier value and observers are not notified.
            override fun onFailure(call: Call<StarBidModel?>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                swipeRefresh = false
                rlProgress.visibility = View.GONE
            }

        })
    }
}
