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
 * Unlike notiEnableDisable, a non-200 response here is dropped silently: no toast and no
 * notification.
 */
class OnlineOfflineViewModel : Observable() {

    var onlineOfflineModel: OnlineOfflineModel? = null
    var requestCode = ""

    fun onlineOffline(
        context: Context,
        map: HashMap<String, String?>,
        isHeader: Boolean,
        token: String,
        requestcode: String
    ) {
        val apiSevices = RetrofitService.create(context, isHeader, token)
        val response = apiSevices.onOff(map)

        response.enqueue(object : Callback<OnlineOfflineModel> {
            override fun onResponse(
                call: Call<OnlineOfflineModel>,
                response: Response<OnlineOfflineModel>
            ) {
                if (response.code() == 200 && response.isSuccessful) {
                    if (response.body() != null) {

                        onlineOfflineModel = response.body()
                        requestCode = requestcode

                    }
                    // This runs even when the body is null, so observers may read a stale
                    // onlineOfflineModel and requestCode.
                    setChanged()
                    notifyObservers()
                }
            }

            override fun onFailure(call: Call<OnlineOfflineModel>, t: Throwable) {
                GeneralFunctions.showToast(context,t.message)
            }

        })
    }
}
