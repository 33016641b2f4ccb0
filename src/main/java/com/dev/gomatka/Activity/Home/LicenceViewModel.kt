/*
 * Asks the server for the licence status and saves it as a boolean under "status" in the private
 * "licenceStatus" preferences, so other screens can read it without a new request. Callers
 * register as observers, then call getLicenceStatus. Every HTTP response, whatever its code, ends
 * by storing requestCode in requestcode and notifying observers, who can read requestcode to tell
 * which call finished. A 401 saves false, while a network failure only shows a toast and notifies
 * no one.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast
import com.dev.gomatka.CommonModel.LicenceCheckModel
import com.dev.gomatka.RetrofitService
import java.util.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LicenceViewModel : Observable() {

    /**
     * Set only by a 200 body that has a status. It is not cleared on a 401 or other codes, so it
     * can still hold an earlier result.
     */
    var licenceModel: LicenceCheckModel? = null
    var requestcode: String = ""

    fun getLicenceStatus(
        context: Context,
        isHeader: Boolean,
        token: String,
        requestCode: String,
    ){
        val apiServices = RetrofitService.Factory.create(context, isHeader,token)
        val response = apiServices.licenceCheck()

        response.enqueue(object : Callback<LicenceCheckModel> {
            override fun onResponse(
                call: Call<LicenceCheckModel>,
                response: Response<LicenceCheckModel>
            ) {
                if (response.code() == 200){
                    if (response.body() != null) {

                        // A body without a status saves nothing, which leaves any earlier saved
                        // status in place.
                        if (response.body()?.status != null){

                            if (response.isSuccessful) {
                                licenceModel = response.body()
                                //save licence
                                val sharedPreferences = context.getSharedPreferences("licenceStatus", Context.MODE_PRIVATE) //0 - for private mode
                                val editor:SharedPreferences.Editor = sharedPreferences.edit()
                                editor.putBoolean("status",licenceModel?.status!!) // Storing the licence status
                                editor.apply() //to save our data with key and value.
                            } else {
                                Log.d("TAG", "onResponse: ${response.errorBody()} ")
                            }
                        }
                    }
                }else if (response.code() == 401){
                    val sharedPreferences =
                        context.getSharedPreferences("licenceStatus", Context.MODE_PRIVATE) //0 - for private mode
                    val myEdit: SharedPreferences.Editor = sharedPreferences.edit()
                    myEdit.putBoolean(
                        "status",
                        false
                    ) // Storing boolean - false

                    myEdit.apply() //to save our data with key and value.
                }

                // Runs after every branch above, including codes other than 200 and 401 that save
                // nothing, so observers are notified for those as well.
                requestcode = requestCode
                setChanged()
                notifyObservers()
            }

            override fun onFailure(call: Call<LicenceCheckModel>, t: Throwable) {
                Toast.makeText(context,t.message.toString(), Toast.LENGTH_SHORT).show()
            }
        })
    }

}
