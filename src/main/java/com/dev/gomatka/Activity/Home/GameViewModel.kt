/*
 * Loads the game list and the contact-us data through clients from RetrofitService.Factory.create
 * and passes them to java.util.Observable observers. getAllGame stores an accepted body in
 * gameModel and contact stores one in contactUsModel; each also sets the shared requestcode and
 * then notifies. notifyObservers passes no argument, so these fields are the only record of which
 * call finished. An unauthorized code opens LoginScreen from getAllGame but logs out from contact,
 * and other non-200 codes open MainScreen.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.content.Intent
import android.view.View
import com.dev.gomatka.Activity.Auth.Login.LoginScreen
import com.dev.gomatka.CommonModel.GameModel
import com.dev.gomatka.ContactUs.ContactUsModel
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys
import java.util.Observable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class GameViewModel : Observable() {
    /**
     * Set only by contact, and only from a 200 body whose status is true; null until then.
     */
    var contactUsModel: ContactUsModel? = null
     /**
      * Compared with == true, so null counts as not refreshing; getAllGame overwrites it from its
      * argument and every callback leaves it false.
      */
     var swipeRefresh :Boolean? = false
    /**
     * Replaced only by a 200 body with status true, from either request path in getAllGame.
     */
    var gameModel : GameModel? = null

    /**
     * Written by both getAllGame and contact; when their calls overlap it names whichever call
     * stored a body last.
     */
    var requestcode : String = ""//mean no request


    /**
     * Example: isSwipeRefresh=false shows progress, sends the request and returns; true hides
     * progress at once and sends the same request below without ever showing it.
     */
    fun getAllGame(context:Context, isheader:Boolean, token :String, progress: View, requestCode : String, isSwipeRefresh:Boolean){
        swipeRefresh =isSwipeRefresh
        if (swipeRefresh ==true)
        {

            progress.visibility = View.GONE
        }
        else {
            progress.visibility = View.VISIBLE
            val apiservices = RetrofitService.Factory.create(context, isheader, token)
            val call: Call<GameModel> = apiservices.getGame()
            call.enqueue(object : Callback<GameModel?> {
                override fun onResponse(call: Call<GameModel?>, response: Response<GameModel?>) {
                    progress.visibility = View.GONE
                    // Clears the shared flag once any response arrives, whichever call set it.
                    if (swipeRefresh == true) swipeRefresh = false
                    // A 200 with a body notifies even when status is false; gameModel and
                    // requestcode then keep their earlier values.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body()!!.status) {
                                requestcode = requestCode
                                gameModel = response.body()
                            }
                            // setChanged is needed before each notifyObservers, or Observable
                            // calls no observer.
                            setChanged()
                            notifyObservers()
                        }
                    } else if (response.code() == keys.UNAUTHORIZED) {
                        // Unauthorized opens LoginScreen directly; contact handles the same code
                        // through GeneralFunctions.logout instead.
                        context.startActivity(Intent(context, LoginScreen::class.java))
                    } else {
                        context.startActivity(Intent(context, MainScreen::class.java))
                    }

                }

                // Failure hides progress and clears swipeRefresh but does not notify, so observers
                // keep the previous gameModel.
                override fun onFailure(call: Call<GameModel?>, t: Throwable) {
                    progress.visibility = View.GONE
                    swipeRefresh = false
                    GeneralFunctions.showToast(context, t.message)
                }
            })
            return
        }
        // Only a swipe refresh sends this request; any other call sent the one above.
        val apiservices = RetrofitService.Factory.create(context, isheader, token)
        val call: Call<GameModel> = apiservices.getGame()
        call.enqueue(object : Callback<GameModel> {
            override fun onResponse(call: Call<GameModel>, response: Response<GameModel>) {
                progress.visibility = View.GONE
                if (swipeRefresh==true)
                    swipeRefresh=false
                if (response.code()==200){
                    if (response.body()!=null){
                        if (response.body()!!.status){
                            requestcode = requestCode
                            gameModel = response.body()
                        }
                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                    context.startActivity(Intent(context, LoginScreen::class.java))
                }else {
                    context.startActivity(Intent(context, MainScreen::class.java))
                }

            }

            override fun onFailure(call: Call<GameModel>, t: Throwable) {
                progress.visibility = View.GONE
                swipeRefresh =false
                GeneralFunctions.showToast(context,t.message)
            }

        })
    }
    /**
     * Fetches contact details with no request parameters beyond the header and token; no progress
     * view is shown for this call.
     */
    fun contact(preferenceManager: SharedPreferenceManager,
                context: Context,
                isheader: Boolean,
                token: String,
                requestCode: String){
        val apiServices = RetrofitService.Factory.create(
            context,
            isheader,
            token
        )
        val call = apiServices.contactUs()

        call.enqueue(object : Callback<ContactUsModel?> {
            override fun onResponse(
                call: Call<ContactUsModel?>,
                response: Response<ContactUsModel?>
            ) {
                // Notifies after any 200 response, even one with a null body or false status, in
                // which case contactUsModel and requestcode are unchanged.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        if (response.body() != null) {
                            if (response.body()!!.status) {
                                requestcode = requestCode
                                contactUsModel = response.body()
                            }
                        }

                        setChanged()
                        notifyObservers()
                    }
                } else if (response.code() == keys.UNAUTHORIZED) {
                        GeneralFunctions.logout(context, preferenceManager)
                } else {
                    context.startActivity(
                        Intent(
                            context,
                            MainScreen::class.java
                        )
                    )
                }
            }

            // A failure only shows a toast; no observer is notified.
            override fun onFailure(call: Call<ContactUsModel?>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
            }
        })

    }


}
