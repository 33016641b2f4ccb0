/*
 * Sends three authenticated requests with Retrofit: a payment-screenshot upload, an add-money
 * cancellation and a profile update. Each method builds its own ApiInterface from
 * RetrofitService.Factory with a token, enqueues the call and returns at once; the result arrives
 * later in a callback. The upload and cancel results go into the two LiveData fields for
 * observers. The profile update drives the passed-in views instead. In all three methods a network
 * failure shows a toast and changes no LiveData, and most non-200 replies start MainScreen.
 */
package com.dev.gomatka.Transaction.AddMoney

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.ApiInterface
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.CommonModel
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.ProgressRequestBody
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddMoneyViewModel : ViewModel() {
    /**
     * Set only by uploadTransactionImage, and only when the reply is 200 with a non-null body.
     */
    var addOfflineModel = MutableLiveData<AddOfflineModel>()
    /**
     * Set only by cancelAddMoney, on the same 200-with-body condition.
     */
    var commonModel = MutableLiveData<CommonModel>()

    /**
     * Marked suspend but never suspends: it only enqueues the request, so callers must observe
     * addOfflineModel for the outcome rather than wait for a return value.
     */
    suspend fun uploadTransactionImage(
        context: Context,
        imgPath: String,
        token: String,
        pref: SharedPreferenceManager,
        amount: String,
        transId: String,
        methodId: String,
        change: Boolean,
        progressListener: ((percentage: Int) -> Unit)? = null
    ) {

        val imageFile = File(imgPath)
        // progressListener, if given, is handed to ProgressRequestBody together with the file, and
        // the media type is left fully generic.
        val fileBody = ProgressRequestBody(imageFile, "*/*".toMediaTypeOrNull(), progressListener)
        // The server reads the file from the "transpic" form field; the file name is the path's
        // last segment, so "/sdcard/pics/receipt.jpg" is sent as "receipt.jpg".
        val part = MultipartBody.Part.createFormData("transpic", imageFile.name, fileBody)

        val apiServices: ApiInterface = RetrofitService.Factory.create(context, true, token)

        // Amount, transaction id and method id each go as a separate text/plain multipart part,
        // while change is passed to the interface as a Boolean.
        val amountBody: RequestBody = amount.toRequestBody("text/plain".toMediaType())
        val transIdBody: RequestBody = transId.toRequestBody("text/plain".toMediaType())
        val methodIdBody: RequestBody = methodId.toRequestBody("text/plain".toMediaType())

        val call: Call<AddOfflineModel> = apiServices.uploadTransactionImage(amountBody, transIdBody, methodIdBody, change, part)
        call.enqueue(object : Callback<AddOfflineModel> {
            // On a network failure nothing is set, so observers get no update; the error is shown
            // as a toast.
            override fun onFailure(call: Call<AddOfflineModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
            }

            override fun onResponse(call: Call<AddOfflineModel>, response: Response<AddOfflineModel>) {
                // The checks are combined, so a 201, or a 200 with an empty body, takes the else
                // branch and opens MainScreen.
                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    addOfflineModel.value = response.body()!!
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

        })

    }

    fun cancelAddMoney(
        context: Context,
        pref: SharedPreferenceManager,
        map: HashMap<String, String>
    ) {

        // The token is read from preferences on each call, so a token saved after login is used
        // without rebuilding the view model.
        val call: Call<CommonModel> =
            RetrofitService.Factory.create(context, true, pref.getString(Constants.TOKEN).toString())
                .cancelAddMoney(map)
        call.enqueue(object : Callback<CommonModel> {
            override fun onFailure(call: Call<CommonModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
            }

            override fun onResponse(call: Call<CommonModel>, response: Response<CommonModel>) {
                if (response.code() == 200 && response.isSuccessful && response.body() != null) {
                    commonModel.value = response.body()!!
                } else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

        })
    }

    /**
     * Reports through the given views instead of LiveData: progress is hidden on every finish
     * path, and a 200 reply updates nothing on screen.
     */
    fun updateProfileImage(
        preferenceManager: SharedPreferenceManager,
        context: Context,
        image: MultipartBody.Part,
        name: RequestBody,
        email: RequestBody,
        token: String,
        progress: View,
        view: View,
        textView: TextView,
        cardView: CardView,
        requestCode: String
    ) {

        // Shown before the request is enqueued; onFailure and onResponse both hide it, so it never
        // stays visible after the call ends.
        progress.visibility = View.VISIBLE
        val apiservices: ApiInterface = RetrofitService.Factory.create(context, true, token)
        val call: Call<LoginModel> = apiservices.updateProfileImage(name, email, image)
        call.enqueue(object : Callback<LoginModel> {
            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                progress.visibility = View.GONE
                GeneralFunctions.showToast(context, t.message)
            }

            override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                progress.visibility = View.GONE

                // Only an exact 200 code goes into this branch; the nested checks then guard the
                // body read.
                if (response.code() == 200) {

                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            // the status is read but not acted upon
                            response.body()!!.status
                        }
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        // An unauthorized reply clears the session through logout rather than
                        // opening MainScreen.
                        GeneralFunctions.logout(context, preferenceManager)
                    } else if (response.code() == keys.SERVER_ERROR) {
                        val message = context.getString(R.string.server_error)
                        // The popup is anchored on the card's parent, so cardView must already be
                        // attached to a parent View for this cast to succeed.
                        GeneralFunctions.showMessagePopup(message, cardView.parent as View, textView, cardView, true)
                } else {
                    // Any other reply leaves the profile as it was and opens MainScreen.
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

        })

    }


}
