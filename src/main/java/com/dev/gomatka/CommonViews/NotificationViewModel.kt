/*
 * Sends a notification update map through Retrofit and reports the result to java.util.Observable
 * observers. notiEnableDisable enqueues the call asynchronously. On a 200 response it stores the
 * body and the caller's request code, then notifies observers, who read notificationModel and
 * requestCode. Other responses and transport failures only show a toast.
 */
package com.dev.gomatka.CommonViews

import android.content.Context

import com.dev.gomatka.CommonModel.NotificationModel
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions

import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationViewModel : Observable() {

    var notificationModel:NotificationModel?=null
    var  requestCode= ""

    fun notiEnableDisable(
        context: Context,
        map: HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        requestcode : String
    )
    {
        val apiServices = RetrofitService.create(context, isHeader, token)
        val call = apiServices.notiUpdate(map)

        call.enqueue(object : Callback<NotificationModel> {
            override fun onResponse(
                call: Call<NotificationModel>,
                response: Response<NotificationModel>
            ) {
                // Observers are notified even when the body is null; in that case
                // notificationModel and requestCode keep their previous values.
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body() != null) {

                       notificationModel = response.body()
                        requestCode = requestcode

                    }
                    // Without setChanged, notifyObservers would do nothing.
                    setChanged()
                    notifyObservers()
                }
                else {
                    GeneralFunctions.showToast(context,response.body()?.message ?: response.message())
                }
            }

            override fun onFailure(call: Call<NotificationModel>, t: Throwable) {
                // Failures notify no observers, so a waiting observer gets no callback.
                GeneralFunctions.showToast(context,t.message)
            }

        })
    }
}
