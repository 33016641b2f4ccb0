/*
 * Runs the registration flow's network calls (register, user check, SMS settings check and
 * WhatsApp OTP send), each enqueued asynchronously with a caller-supplied progress view shown
 * before and hidden in every callback. The first three store their parsed body in a matching
 * field, copy the caller's requestCode into requestcode and then notify Observable observers, so
 * observers read the field together with the code. For those three, a 400 toasts the "user-email"
 * message from the error body, a 500 toasts a fixed text and transport failures toast the
 * throwable's message. sendWhatsappOTP only toasts and never notifies.
 */
package com.dev.gomatka.Activity.Auth.Register

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.ApiInterface
import com.dev.gomatka.CommonModel.CheckUserModel
import com.dev.gomatka.CommonModel.SmsSettingsModel
import com.dev.gomatka.CommonModel.WhatsappOtpResponseModel
import com.dev.gomatka.R
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions
import java.util.Observable
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RegisterViewModel : Observable() {

    /**
     * Last body from registerNewUser, readable by observers once they are notified.
     */
    var loginModel: LoginModel? = null
    /**
     * Last body from checkSmsSettings; stays null until a 200 response with a body arrives.
     */
    var checkSms: SmsSettingsModel? = null
    /**
     * Last body from CheckUser, stored even when its status is false.
     */
    var checkUser: CheckUserModel? = null
    /**
     * Shared by the three notifying requests: each overwrites it with its own requestCode argument
     * just before notifying, so it names the request whose field changed last; empty until then.
     */
    var requestcode: String = ""

    /*register new user*/
    fun registerNewUser(context: Context, map: HashMap<String, String>, rlProgress: View,requestCode:String) {
        rlProgress.visibility = View.VISIBLE
        val apiService: ApiInterface =
            RetrofitService.create(context, isheader = false, token = "")

        val response: Call<LoginModel> = apiService.register(map)

        response.enqueue(object : Callback<LoginModel> {
            override fun onResponse(
                call: Call<LoginModel>,
                response: Response<LoginModel>
            ) {
                rlProgress.visibility = View.GONE
                // Only a 200 with a non-null body stores and notifies; other 2xx or unhandled
                // codes just hide the progress view.
                if (response.code() == 200) {

                    if (response.isSuccessful && response.body() != null) {
                        loginModel = response.body()
                        requestcode =requestCode
                        // The server's message is toasted before observers run.
                        GeneralFunctions.showToast(context, response.body()!!.message)
                        this@RegisterViewModel.setChanged()
                        this@RegisterViewModel.notifyObservers()
                    }

                } else if (response.code() == 400) {
                    try {
                        // A missing error body makes the !! throw, and a non-JSON body or an
                        // absent "error"/"user-email" key throws a JSONException; the catch toasts
                        // that exception's message instead.
                        val jsonError =
                            JSONObject(response.errorBody()?.string()!!)
                        GeneralFunctions.showToast(
                            context,
                            jsonError.getJSONObject("error").getString("user-email")
                        )
                    } catch (e: Exception) {

                        GeneralFunctions.showToast(context, e.message)

                    }
                } else if (response.code() == 500) {
                    GeneralFunctions.showToast(context, "Server Error")
                }
            }

            // Network or conversion failures land here; the progress view is hidden after the
            // toast.
            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE
            }
        })

    }
    /**
     * Unlike the other requests, also takes an alert view that shows the server's message when the
     * returned status is false.
     */
    fun CheckUser(context: Context, map: HashMap<String, String>, rlProgress: View,requestCode: String, view: View) {
        rlProgress.visibility = View.VISIBLE
        val apiService: ApiInterface =
            RetrofitService.create(context, isheader = false, token = "")

        val response: Call<CheckUserModel> = apiService.checkUser(map)

        response.enqueue(object : Callback<CheckUserModel>{
            override fun onResponse(
                call: Call<CheckUserModel>,
                response: Response<CheckUserModel>
            ) {
                rlProgress.visibility = View.GONE
                if (response.code() == 200) {

                    if (response.body() != null) {
                        checkUser = response.body()
                        requestcode = requestCode

                        // A false status shows the inline alert with the server message, yet
                        // observers are still notified below, so they receive checkUser even when
                        // its status is false.
                        if (!checkUser!!.status){
                            view.visibility =View.VISIBLE
                            view.findViewById<TextView>(R.id.error_alert_title).text =checkUser!!.message
                            view.findViewById<ImageView>(R.id.error_alert_icon).visibility =View.VISIBLE
                            // Retrofit on Android delivers callbacks on the main thread, so this
                            // Handler binds to the main looper and hides the alert 2000 ms later.
                            Handler().postDelayed({
                                view.visibility =View.GONE
                            },2000)
                        }

                        this@RegisterViewModel.setChanged()
                        this@RegisterViewModel.notifyObservers()
                    }

                } else if (response.code() == 400) {
                    // Same 400 handling as registerNewUser: the "user-email" message from the
                    // error body, or the exception's message if reading or parsing it fails.
                    try {
                        val jsonError =
                            JSONObject(response.errorBody()?.string()!!)
                        GeneralFunctions.showToast(
                            context,
                            jsonError.getJSONObject("error").getString("user-email")
                        )
                    } catch (e: Exception) {

                        GeneralFunctions.showToast(context, e.message)

                    }
                } else if (response.code() == 500) {
                    GeneralFunctions.showToast(context, "Server Error")
                }

            }

            override fun onFailure(call: Call<CheckUserModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE            }

        })
    }

    /*check whatsapp and sms verification*/
    fun checkSmsSettings(context: Context, map: HashMap<String, String>, rlProgress: View,requestCode:String) {
        rlProgress.visibility = View.VISIBLE
        // Unlike the other requests, this client is built with isheader = true and a non-empty
        // token.
        val apiService: ApiInterface =
            RetrofitService.create(
                context, isheader = true,
                token = "YOUR_API_TOKEN"
            )

        val response: Call<SmsSettingsModel> = apiService.checkSmsSettings(map)

        response.enqueue(object : Callback<SmsSettingsModel> {
            override fun onResponse(
                call: Call<SmsSettingsModel>,
                response: Response<SmsSettingsModel>
            ) {
                rlProgress.visibility = View.GONE
                // Same gate as registerNewUser: a 200 plus a body stores checkSms, records
                // requestCode and notifies.
                if (response.code() == 200) {
                    if (response.isSuccessful && response.body() != null) {
                        checkSms = response.body()
                        requestcode = requestCode
                        this@RegisterViewModel.setChanged()
                        this@RegisterViewModel.notifyObservers()
                    }
                } else if (response.code() == 400) {
                    try {
                        val jsonError =
                            JSONObject(response.errorBody()?.string()!!)
                        GeneralFunctions.showToast(
                            context,
                            jsonError.getJSONObject("error").getString("user-email")
                        )
                    } catch (e: Exception) {

                        GeneralFunctions.showToast(context, e.message)

                    }
                } else if (response.code() == 500) {
                    GeneralFunctions.showToast(context, "Server Error")
                }

            }

            override fun onFailure(call: Call<SmsSettingsModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE
            }
        })
    }


    /*send OTP over WhatsApp*/
    fun sendWhatsappOTP(
        context: Context,
        map: HashMap<String, String>,
        baseUrl: String,
        url: String,
        rlProgress: View
    ) {
        rlProgress.visibility = View.VISIBLE
        // Builds a separate client on the caller's baseUrl without the header and token options;
        // url is handed to apiWhatsappOTP together with the map.
        val apiService: ApiInterface = RetrofitService.createOtpAPI(baseUrl)
        val response: Call<WhatsappOtpResponseModel> = apiService.apiWhatsappOTP(url, map)

        response.enqueue(object : Callback<WhatsappOtpResponseModel> {
            override fun onResponse(
                call: Call<WhatsappOtpResponseModel>,
                responseWhatsapp: Response<WhatsappOtpResponseModel>
            ) {
                rlProgress.visibility = View.GONE

                // No model field is stored and observers are never notified; the result reaches
                // the user only as a toast, and non-200 responses show nothing.
                if (responseWhatsapp.code() == 200 && responseWhatsapp.body() != null) {
                    val whatsappOtpResponseModel = responseWhatsapp.body()

                    // sent is compared as the string "true"; any other value, including null,
                    // takes the failure toast.
                    if (whatsappOtpResponseModel!!.sent == "true") {

                        GeneralFunctions.showToast(
                            context,
                            "we send you OTP on your whatsapp"
                        )

                    } else {
                        GeneralFunctions.showToast(context, "sms not send due to technical issue")

                    }

                }
            }

            override fun onFailure(call: Call<WhatsappOtpResponseModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE
            }
        })
    }
}
