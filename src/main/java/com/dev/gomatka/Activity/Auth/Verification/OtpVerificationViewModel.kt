/*
 * Sends registration, OTP check, OTP resend and WhatsApp OTP requests over Retrofit and reports
 * results through java.util.Observable. Each method shows the given progress view, enqueues its
 * call and hides the view again in every callback. Registration, check and resend store their
 * result in loginModel or otpModel and the caller's request code in requestcode before notifying,
 * so an observer reads these fields inside its update. The WhatsApp request only shows toasts and
 * focuses the OTP field.
 */
package com.dev.gomatka.Activity.Auth.Verification

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText

import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.OtpVerificationModel
import com.dev.gomatka.CommonModel.WhatsappOtpResponseModel
import com.dev.gomatka.RetrofitService
import com.dev.gomatka.Utils.GeneralFunctions

import org.json.JSONObject

import java.util.HashMap
import java.util.Observable

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OtpVerificationViewModel : Observable(){

    var loginModel: LoginModel? = null
    var otpModel: OtpVerificationModel? = null
    /**
     * Set from the requestCode argument just before notifying, so observers can tell which call
     * the current update answers. It keeps its last value when a call fails.
     */
    var requestcode: String = ""

    fun registerNew(context: Context,map:HashMap<String,String?>,rlProgress:View,requestCode:String){
        rlProgress.visibility = View.VISIBLE
        val call = RetrofitService.create(context, false, "").register(map)
        // Retrofit runs these callbacks on the Android main thread, which is why views and toasts
        // are touched directly here.
        call.enqueue(object: Callback<LoginModel> {
            override fun onResponse(call: Call<LoginModel>, response: Response<LoginModel>) {
                rlProgress.visibility = View.GONE
                if (response.code() == 200){
                    if (response.isSuccessful && response.body() != null){
                        loginModel = response.body()
                        this@OtpVerificationViewModel.requestcode = requestCode
                        GeneralFunctions.showToast(context,  response.body()!!.message)
                        // java.util.Observable ignores notifyObservers unless setChanged has been
                        // called first, so removing this line would silence every observer.
                        setChanged()
                        notifyObservers()
                    }
                }else if (response.code() == 400){
                    try {
                        val errorBody =response.errorBody()?.string()
                        val error = JSONObject(errorBody!!)
                        GeneralFunctions.showToast(context,error.getJSONObject("error").getString("user-email") )
                        context.startActivity(Intent(context, MainScreen::class.java))
                    }catch (e:Exception){
                        GeneralFunctions.showToast(context, e.message)
                    }
                }else if (response.code() == 500){
                    // Any status code other than 200, 400 or 500 only hides the progress view.
                    GeneralFunctions.showToast(context, "Server Error")

                }
            }

            override fun onFailure(call: Call<LoginModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE
            }

        })
    }

    /**
     * Here the body's status flag decides success: true stores the model and notifies, while false
     * only toasts the server message. A 200 with an empty body does nothing further, and any
     * non-200 code opens MainScreen.
     */
    fun checkVerificationCode(context: Context, map: HashMap<String?, String?>, isheader: Boolean, token: String, rlProgress: View, requestCode: String) {
        rlProgress.visibility = View.VISIBLE
        val call = RetrofitService.create(context, isheader, token).checkVerification(map)
        call.enqueue(object:Callback<OtpVerificationModel>{
            override fun onResponse(call: Call<OtpVerificationModel>, response: Response<OtpVerificationModel>) {
                rlProgress.visibility = View.GONE
                if (response.code() == 200){
                    if (response.body() != null){
                        if (response.body()!!.status){
                           requestcode = requestCode
                            otpModel = response.body()
                            GeneralFunctions.showToast(  context, response.body()!!.message)
                            setChanged()
                            notifyObservers()
                        }else{
                            GeneralFunctions.showToast(  context, response.body()!!.message)
                        }
                    }
                }else{
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<OtpVerificationModel>, t: Throwable) {
                GeneralFunctions.showToast(context, t.message)
                rlProgress.visibility = View.GONE
            }
        })
    }

    fun resendOtp(context: Context, isheader: Boolean, token: String, rlProgress: View, requestCode: String) {
        rlProgress.visibility = View.VISIBLE
        val call = RetrofitService.create(context, isheader, token).resendOtp()
        call.enqueue(object:Callback<OtpVerificationModel>{
            override fun onResponse(call: Call<OtpVerificationModel>, response: Response<OtpVerificationModel>) {
                rlProgress.visibility = View.GONE
                if (response.code() == 200){
                    if (response.body() != null){
                        if (response.body()!!.status){
                            requestcode = requestCode
                            otpModel = response.body()
                        }
                        // Observers are notified for any non-null 200 body, but otpModel and
                        // requestcode change only when status is true. After a false status, an
                        // observer still sees the previous values.
                        setChanged()
                        notifyObservers()
                    }
                }else{
                    context.startActivity(Intent(context, MainScreen::class.java))
                }
            }

            override fun onFailure(call: Call<OtpVerificationModel>, t: Throwable) {
                rlProgress.visibility = View.GONE
                GeneralFunctions.showToast(context, t.message)
            }
        })
    }

    /**
     * Uses a separate Retrofit client built from baseUrl, with url as the endpoint and map as the
     * request data. The result is neither stored nor passed to observers, and a non-200 code or
     * empty body only hides the progress view.
     */
    fun sendWhatsappOTP(context: Context, map: HashMap<String, String?>, baseUrl: String, url:String, rlProgress:View,et_otp: EditText){
        rlProgress.visibility = View.VISIBLE
        val apiWhatsappOTP = RetrofitService.createOtpAPI(baseUrl).apiWhatsappOTP(url, map)
        apiWhatsappOTP.enqueue(object:Callback<WhatsappOtpResponseModel>{
            override fun onResponse(
                call: Call<WhatsappOtpResponseModel>,
                responseWhatsapp: Response<WhatsappOtpResponseModel>
            ) {
                rlProgress.visibility = View.GONE
                if (responseWhatsapp.code() == 200 && responseWhatsapp.body() != null){
                    // sent is compared as the text "true", so any other value, including null,
                    // shows the technical-issue toast.
                    if (responseWhatsapp.body()!!.sent == "true"){
                        et_otp.requestFocus()
                        GeneralFunctions.showToast(context,"we send you OTP on your whatsapp")
                    }else{
                        GeneralFunctions.showToast(context,"sms not send due to technical issue")
                    }
                }
            }

            override fun onFailure(call: Call<WhatsappOtpResponseModel>, t: Throwable) {
                GeneralFunctions.showToast(context,t.message)
                rlProgress.visibility = View.GONE
            }
        })

    }
}
