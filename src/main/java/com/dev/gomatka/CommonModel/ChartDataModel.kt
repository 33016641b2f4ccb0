/*
 * Fetches chart data through Retrofit and reports back to java.util.Observable observers when a
 * reply arrives. getChartData enqueues the call. On a successful 200 reply it stores the body and
 * the caller's requestString only when the body's status is true, but it notifies observers in
 * either case. Observers should therefore check chartData and requestCode. Other HTTP codes open
 * MainScreen, and transport failures show a toast.
 */
package com.dev.gomatka.CommonModel

import android.content.Context
import android.content.Intent
import android.util.Log
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.HashMap
import java.util.Observable

class ChartDataModel : Observable() {

    /**
     * Holds the requestString of the last call whose body had status true, so observers can tell
     * which request filled chartData.
     */
    var requestCode:String = ""
    var chartData: ChartContentModel? = null

    fun getChartData(
        context: Context,
        map: HashMap<String, String>,
        isHeader: Boolean,
        token: String,
        requestString: String
    ) {
        val apiServices = RetrofitService.Factory.create(context, isHeader, token)

        val call = apiServices.fetchChartData(map)
        call.enqueue(object : Callback<ChartContentModel> {
            override fun onResponse(
                call: Call<ChartContentModel>,
                response: Response<ChartContentModel>
            ) {
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            if (response.body() != null) {
                                if (response.body()!!.status) {
                                    chartData = response.body()
                                    requestCode = requestString
                                    Log.d("CharData", "onResponse: $chartData")
                                }
                            }
                            // setChanged must run before notifyObservers, or Observable notifies
                            // no one.
                            setChanged()
                            notifyObservers()
                        }
                    }
                    else -> {
                        context.startActivity(Intent(context, MainScreen::class.java))
                    }
                }

            }

            override fun onFailure(call: Call<ChartContentModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }
}
