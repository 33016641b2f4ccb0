/*
 * Sends a login request and publishes the result through java.util.Observable. loginRequest shows
 * the caller's progress view, builds a client with RetrofitService and enqueues apiService.login
 * with the form map. The progress view is hidden on both response and failure. A 200 with a body
 * is stored in loginModel, then setChanged precedes notifyObservers so observers can read that
 * stored model.
 */
package com.dev.gomatka.Activity.Auth.Login

import android.content.Context
import android.view.View
import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.ApiInterface
import com.dev.gomatka.RetrofitService
import java.util.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginViewModel : Observable(){

    var loginModel: LoginModel? = null
    fun loginRequest(context: Context, maps: HashMap<String, String>,rlProgress: View) {
        rlProgress.visibility =View.VISIBLE
        val apiService: ApiInterface =
            RetrofitService.create(context, isheader = false, token = "")

        val response: Call<LoginModel> = apiService.login(maps)

        response.enqueue(object : Callback<LoginModel> {
            override fun onResponse(
                call: Call<LoginModel>,
                response: Response<LoginModel>
            ) {

                rlProgress.visibility =View.GONE
                // Non-200 codes, null bodies and failures leave loginModel as it was and notify
                // nobody; only the progress view is hidden.
                if (response.code() == 200 && response.body() != null) {
                    loginModel = response.body()
                    this@LoginViewModel.setChanged()
                    this@LoginViewModel.notifyObservers()

                }
            }

            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                rlProgress.visibility =View.GONE
            }
        })

    }

}
