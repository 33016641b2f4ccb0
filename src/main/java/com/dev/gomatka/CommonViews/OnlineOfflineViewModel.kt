/*
 * Sends the onOff request with a map whose values may be null and publishes the result to
 * Observable observers. On a 200 reply, a non-null body is stored in onlineOfflineModel together
 * with the caller's requestcode before observers are notified. Observers can then compare
 * requestCode with the code they passed, since each call overwrites it.
 */
package com.dev.gomatka.CommonViews

import android.content.Context

import com.dev.gomatka.CommonModel.OnlineOfflineModel
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As in notiEnableDisable, a non-200 response shows a toast and notifies nobody.
 */
class OnlineOfflineViewModel : Observable() {

    /**
     * Holds the last body received; it stays unchanged when a 200 reply has no body.
     */
    var onlineOfflineModel: OnlineOfflineModel? = null
    var requestCode = ""

    fun onlineOffline(
        context: Context,
        map: HashMap<String, String?>,
        isHeader: Boolean,
        token: String,
        requestcode: String
    ) {
        val apiServices = RetrofitService.create(context, isHeader, token)
        val call = apiServices.onOff(map)

        call.enqueue(object : Callback<OnlineOfflineModel> {
            override fun onResponse(
                call: Call<OnlineOfflineModel>,
                response: Response<OnlineOfflineModel>
            ) {
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body() != null) {

                        onlineOfflineModel = response.body()
                        requestCode = requestcode

                    }
                    setChanged()
                    notifyObservers()
                } else {
                    // Unlike notiEnableDisable, this shows only the HTTP status message, never a
                    // message from the body.
                    GeneralFunctions.showToast(context, response.message())
                }
            }

            override fun onFailure(call: Call<OnlineOfflineModel>, t: Throwable) {
                // Failures notify no observers either, so a waiting observer gets no callback.
                GeneralFunctions.showToast(context,t.message)
            }

        })
    }
}
