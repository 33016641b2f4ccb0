/*
 * Fetches contact data with Retrofit and reports the result through java.util.Observable.
 * contactUs shows the progress view and enqueues the call. A 200 response stores the body and
 * request code, then notifies observers. UNAUTHORIZED logs out, SERVER_ERROR shows a popup, and
 * any other status opens MainScreen, all without notifying.
 */
package com.dev.gomatka.ContactUs

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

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

class ContactUsViewModel : Observable() {
    /**
     * Set only on a status-true response and never cleared; observers compare it against their own
     * request code.
     */
    var requestcode: String = ""
    /**
     * Keeps the last successful body; later failed responses leave it unchanged.
     */
    var contactUsModel : ContactUsModel? = null
    fun contactUs(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        isheader : Boolean,
        token: String,
        rlProgress: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
    ) {
        // Hidden again only on a non-null 200 body or on failure.
        rlProgress.visibility = View.VISIBLE
        val apiService =
            RetrofitService.Factory
                .create(context,isheader, token)
        val call: Call<ContactUsModel> = apiService.contactUs()
        call.enqueue(object : Callback<ContactUsModel> {
            override fun onResponse(call: Call<ContactUsModel>, response: Response<ContactUsModel>) {
                if (response.code() == 200) {
                    if (response.isSuccessful()) {

                        if (response.body() != null) {
                            rlProgress.visibility = View.GONE
                                // A false status leaves both stored values as they were, yet
                                // observers are still notified below.
                                if (response.body()!!.status) {
                                    requestcode = requestCode
                                        contactUsModel = response.body()
                            }
                        }

                        // notifyObservers does nothing unless setChanged is called first.
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context,preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        GeneralFunctions.showMessagePopup(context.getString(R.string.server_error),cardView.parent as View,textView,cardView,true)
                } else {
                    // Any other status opens MainScreen from the passed context.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            // Network and parsing errors land here; the message is toasted and observers are not
            // notified.
            override fun onFailure(call: Call<ContactUsModel>, t: Throwable) {
                GeneralFunctions.showToast(context,t.message)
                rlProgress.visibility = View.GONE
            }
        })
    }
}
