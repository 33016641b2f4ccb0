/*
 * Sends profile edits, profile image uploads and password changes to the server through Retrofit
 * and reports the outcome to observers through java.util.Observable. Each method shows the
 * progress view, enqueues an asynchronous call and hides the progress view again in both
 * callbacks. On an HTTP 200 response the body is stored in profileModel or defaultModel, the
 * caller's request code is copied into requestcode, and setChanged plus notifyObservers then wake
 * the observers. Other status codes are routed by value: unauthorized logs out, server error shows
 * a popup, and anything else opens MainScreen. Network failures show a toast instead.
 */
package com.dev.gomatka.Settings

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.util.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingViewModel : Observable() {
    /**
     * Holds the requestCode of the last call that stored a body, so an observer can tell which
     * operation it is being notified about.
     */
    var requestcode: String = ""
    /**
     * Written only by changePassword, whether or not the body's status is true.
     */
    var defaultModel: LoginModel? = null
    /**
     * Written by updateProfile and updateProfileImage, and only when the body's status is true.
     */
    var profileModel: LoginModel? = null

    fun updateProfile(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        map: HashMap<String, String>,
        isheader: Boolean,
        token: String,
        progress: View,
        view: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
    ) {
        // Every callback path below sets this back to GONE, so the spinner never stays visible
        // after the call ends.
        progress.visibility = View.VISIBLE

        // A new service is built on every call, so a different isheader or token takes effect at
        // once.
        val apiservices = RetrofitService.Factory.create(context, isheader, token)
        val call: Call<LoginModel> = apiservices.updateProfile(map)
        call.enqueue(object : Callback<LoginModel?> {
            override fun onResponse(
                call: Call<LoginModel?>,
                response: Response<LoginModel?>
            ) {
                progress.visibility = View.GONE

                // Only exactly 200 takes this path. A 201, for example, falls to the final else
                // and opens MainScreen.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // When status is false, requestcode and profileModel keep their
                            // earlier values and no popup appears, yet observers are still
                            // notified below.
                            if (response.body()!!.status) {
                                this@SettingViewModel.requestcode = requestCode
                                profileModel = response.body()
                                BaseActivity.showMessagePopup(
                                    context,
                                    response.body()!!.message,
                                    view,
                                    false
                                )
                            }
                        }
                        // Observable ignores notifyObservers unless setChanged came first, so
                        // these two calls must stay in this order.
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        // The popup is placed in the card's parent, so cardView must already be
                        // attached to a View parent or the cast throws.
                        GeneralFunctions.showMessagePopup(
                            context.getString(R.string.server_error),
                            cardView.parent as View,
                            textView,
                            cardView,
                            true
                        )
                } else {
                    // Any other HTTP status opens MainScreen instead of showing an error.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<LoginModel?>, t: Throwable) {
                progress.visibility = View.GONE
                // t.message can be null, and it is passed to showToast as it is.
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }

    /**
     * Works like updateProfile but sends a multipart body and also updates the shared profile
     * image URL on success.
     */
    fun updateProfileImage(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        image: MultipartBody.Part,
        name : RequestBody,
        email  : RequestBody,
        isheader: Boolean,
        token: String,
        progress: View,
        view: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
    ) {
        progress.visibility = View.VISIBLE

        val apiservices = RetrofitService.Factory.create(context, isheader, token)
        // The arguments go to the service as name, email, image, which is a different order from
        // this method's own parameters.
        val call: Call<LoginModel> = apiservices.updateProfileImage(name,email, image)
        call.enqueue(object : Callback<LoginModel?> {
            override fun onResponse(
                call: Call<LoginModel?>,
                response: Response<LoginModel?>
            ) {
                progress.visibility = View.GONE
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status) {
                                this@SettingViewModel.requestcode = requestCode
                                profileModel = response.body()
                                BaseActivity.showMessagePopup(
                                    context,
                                    response.body()!!.message,
                                    view,
                                    false
                                )
                                Constants.PROFILE_IMAGE_URL = "https://" + profileModel!!.data.pic
                                // Logs the Part object's toString, not the image bytes.
                                Log.d("ProfileImage", "onResponse: " + image);
                                Log.d("ProfileImage", "onResponse: " + response.body());
                            }
                        }
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        // Same server-error handling as in updateProfile, reusing the card's
                        // parent view.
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

            override fun onFailure(call: Call<LoginModel?>, t: Throwable) {
                progress.visibility = View.GONE
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }

    /**
     * Unlike the profile methods, this one takes no anchor view and shows no success popup, so the
     * observer must show the result itself.
     */
    fun changePassword(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        map: HashMap<String, String>,
        isheader: Boolean,
        token: String,
        progress: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
    ) {
        progress.visibility = View.VISIBLE

        val apiservices = RetrofitService.Factory.create(context, isheader, token)
        val call: Call<LoginModel> = apiservices.changePassword(map)
        call.enqueue(object : Callback<LoginModel?> {
            override fun onResponse(
                call: Call<LoginModel?>,
                response: Response<LoginModel?>
            ) {
                progress.visibility = View.GONE

                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // Set before status is checked, so any non-null body, even a rejected
                            // one, updates requestcode.
                            this@SettingViewModel.requestcode = requestCode
                            // Both branches assign the same body, so defaultModel always holds the
                            // latest response, and observers must read its status to know whether
                            // the change succeeded.
                            if (response.body()!!.status) {
                                defaultModel = response.body()
                            } else {
                                defaultModel = response.body()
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
                    // Any status other than 200, unauthorized or server error ends here, including
                    // other 2xx codes.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<LoginModel?>, t: Throwable) {
                progress.visibility = View.GONE
                // No observer is notified on network failure, so requestcode and defaultModel keep
                // their previous values.
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }
}
