/*
 * Collects a name, ten-digit phone number and password for a new account, checking the fields as
 * the user types and again on submit, then runs a chain of server requests through a view model it
 * observes. Submitting runs checkUser, which puts the phone into the shared maps and asks the view
 * model to check the user. Each reply comes back through update, which uses the view model's
 * request code to move from the user check to fetching SMS and WhatsApp settings, then to
 * registering the user, then to opening OtpVerification. The one maps instance carries parameters
 * through every step, so later requests send what earlier steps put there plus the name and
 * password. A separate path, sendOtp, makes a four-digit code locally and sends it by an SMS
 * gateway or WhatsApp.
 */
package com.dev.gomatka.Activity.Auth.Register

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import com.dev.gomatka.Activity.Auth.Verification.OtpSender1
import com.dev.gomatka.Activity.Auth.Verification.OtpVerification
import com.dev.gomatka.CommonModel.Settings
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.CommonViews.NoInternetActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.keys
import com.google.gson.Gson

import java.io.IOException
import java.security.SecureRandom
import java.util.Observable
import java.util.Observer

import kotlinx.android.synthetic.main.activity_register_screen.*

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RegisterScreen : BaseActivity(), View.OnClickListener, Observer {

    /**
     * Request parameters shared by every view-model call; checkUser adds only the phone, and
     * update adds name and password before registration, so each request sees everything gathered
     * so far.
     */
    var maps: HashMap<String, String> = HashMap()
    var doubleBackToExitPressedOnce: Boolean = false
    var otp: String? = null
    var phone_no: String? = null
    var auth_key: String? = null
    /**
     * Tracks whether the password is shown in plain text; starts false because the field begins
     * masked, and the touch listener flips it on each tap of the eye icon.
     */
    var passwordVisible = false
    /**
     * Position of the third '/' in a provider URL, filled by setIndex and used to split the URL
     * into base and path.
     */
    var splitSmsIndex: Int? = null
    var splitWhatsappIndex: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register_screen)

        registerViewModel = RegisterViewModel()
        // Registers this screen so update is called whenever the view model finishes a request.
        registerViewModel!!.addObserver(this)

        clicks()


        et_name.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Shows the error as soon as the name becomes empty and clears it once any
                // character is typed.
                when {
                    s.length == 0 -> {
                        et_name.requestFocus()
                        et_name.error = resources.getString(R.string.name_cant_be_empty)
                    }
                    else -> {
                        et_name.error = null
                    }
                }
            }
        })

        et_phone_no.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val length = s.toString().length
                if (et_phone_no.text.toString().isEmpty()) {
                    et_phone_no.error = resources.getString(R.string.phone_cant_be_empty)
                    et_phone_no.requestFocus()
                } else {
                    // Only the first digit is checked: "5123456789" gets the error because 5 < 6,
                    // while "9123456789" passes.
                    if (s!![0].toString().toInt() < 6) {
                        et_phone_no.error = "phone number not starting with " + s[0].toString()
                        et_phone_no.requestFocus()
                    } else if (et_phone_no.text.toString().length == 10) {
                        et_password.requestFocus()
                        et_phone_no.error = null
                    }
                }
            }
        })

        et_password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only sets an error when the field becomes empty.
                if (et_password.text.toString().isEmpty()) {
                    et_password.error = resources.getString(R.string.pass_cant_be_empty)
                    et_password.requestFocus()
                }
            }
        })

        // The keyboard's done action submits the form; the progress overlay is shown first, and
        // each failed check in checkUser hides it again.
        et_password.setOnEditorActionListener { _, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                rl_progress.visibility = View.VISIBLE
                checkUser()
                // Returning true consumes the action so the keyboard does not handle it as well.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        et_password.setOnTouchListener(View.OnTouchListener { v, event ->
            val Right = 2
            if (event!!.action == MotionEvent.ACTION_UP) {
                // The tap counts as on the eye icon when its screen X is within the icon's width
                // of the field's right edge.
                if (event.rawX >= et_password.getRight() - et_password.getCompoundDrawables()[Right].bounds.width()) {
                    // Changing the transformation method resets the cursor, so the selection end
                    // is saved here and restored afterwards.
                    val selection = et_password.selectionEnd
                    if (passwordVisible) {
                        //set drawable image here
                        et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.padlock, 0, R.drawable.eyes, 0)
                        //for hide password
                        et_password.transformationMethod = PasswordTransformationMethod.getInstance()
                        passwordVisible = false
                    } else {
                        //set drawable image here
                        et_password.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.padlock, 0, R.drawable.eye_on, 0)
                        //for show password
                        et_password.transformationMethod = HideReturnsTransformationMethod.getInstance()
                        passwordVisible = true
                    }
                    et_password.setSelection(selection)
                    // Consuming the touch keeps the tap on the icon from also moving the cursor;
                    // taps elsewhere return false and edit normally.
                    return@OnTouchListener true
                }
            }
            false
        })
    }

    private fun clicks() {
        tv_Login_now.setOnClickListener(this)
        tv_register.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.tv_Login_now -> {
                // Closes this screen and returns to the one that opened it.
                finish()
            }
            gomatka.two.gowebs.`in`.R.id.tv_register -> checkUser()
        }
    }

    override fun onResume() {
        super.onResume()
        when {
            // Checked on every resume, so coming back to this screen offline opens
            // NoInternetActivity again.
            !networkcheck.isNetworkAvailable() -> {
                val intent = Intent(
                        this,
                        NoInternetActivity::class.java
                )
                startActivity(intent)
                getIntent().putExtra("prev", "reg")
            }
        }
    }

    private fun checkValidation() {
        when {
            et_name.text.toString().length == 0 -> {
                et_name.error = resources.getString(R.string.enter_your_name)
                et_name.requestFocus()
            }
            et_phone_no.text.toString().length == 0 -> {
                et_phone_no.error = resources.getString(R.string.enter_your_phone_no)
                et_phone_no.requestFocus()
            }
            et_password.text.toString().length == 0 -> {
                et_password.error = resources.getString(R.string.enter_your_correct_password)
                et_password.requestFocus()
            }
            else -> {
                maps[Constants.PARAM_NAME] = et_name.text.toString()
                maps[Constants.PARAM_PHONE] = et_phone_no.text.toString()
                maps[Constants.PARAM_PASSWORD] = et_password.text.toString()
                // The form has one password field, so its text is sent as both password and
                // confirmation.
                maps[Constants.PARAM_CONFIRMPASSWORD] = et_password.text.toString()

                if (networkcheck.isNetworkAvailable()) {
                    registerViewModel?.CheckUser(this, maps, rl_progress, keys.req_check_user, error_alert_register)
                    val otpSender: OtpSender1? = null
                    otpSender!!.helo()

                } else {
                    val intent = Intent(
                            this,
                            NoInternetActivity::class.java
                    )
                    startActivity(intent)
                    getIntent().putExtra("prev", "reg")
                }
            }
        }
    }

    private fun checkUser() {
        // The checks run in order and stop at the first failure: empty name, empty phone, phone
        // not exactly ten characters, password shorter than four characters. For example "98765"
        // fails the length check and "abc" fails the password check.
        when {
            et_name.text.toString().length == 0 -> {
                et_name.error = resources.getString(R.string.name_cant_be_empty)
                et_name.requestFocus()
                rl_progress.visibility = View.GONE
            }
            (et_phone_no.text.toString().length == 0) -> {
                et_phone_no.error = resources.getString(R.string.enter_your_phone_no)
                et_phone_no.requestFocus()
                rl_progress.visibility = View.GONE
            }
            (et_phone_no.text.toString().length != 10) -> {
                et_phone_no.error = resources.getString(R.string.enter_your_phone_no)
                et_phone_no.requestFocus()
                rl_progress.visibility = View.GONE
            }
            (et_password.text.toString().length < 4) -> {
                et_password.error = resources.getString(R.string.enter_your_correct_password)
                et_password.requestFocus()
                rl_progress.visibility = View.GONE
            }
            else -> {
                if (networkcheck.isNetworkAvailable()) {
                    // Only the phone goes to the user check; the other fields are added in update
                    // once the check succeeds.
                    maps[Constants.PARAM_PHONE] = et_phone_no.text.toString()
                    registerViewModel?.CheckUser(this, maps, rl_progress, keys.req_check_user, error_alert_register)
                } else {
                    val intent = Intent(
                            this,
                            NoInternetActivity::class.java
                    )
                    startActivity(intent)
                    getIntent().putExtra("prev", "reg")
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // Replies are told apart by the request code the view model stores for its latest call; a
        // missing model or a false status ends the chain here, with no next request.
        if (registerViewModel?.requestcode == keys.req_check_user) {
            if (registerViewModel?.checkUser != null) {
                if (registerViewModel?.checkUser!!.status) {
                    // A successful check leads to fetching the SMS and WhatsApp settings, sent
                    // with the same maps.
                    registerViewModel?.checkSmsSettings(this, maps, rl_progress, keys.req_sms_settings)
                }
            }
        } else if (registerViewModel?.requestcode == keys.req_sms_settings) {

            if (registerViewModel?.checkSms != null) {
                // Registration goes ahead if either channel is enabled, which the settings mark
                // with the string "1".
                if (registerViewModel?.checkSms!!.data.SMS.status == "1" || registerViewModel?.checkSms!!.data.WhatsApp.status == "1") {
                    // The server makes, sends and checks the OTP: the user is registered and the
                    // new-user branch opens OtpVerification with the token.
                    maps[Constants.PARAM_NAME] = et_name.text.toString()
                    maps[Constants.PARAM_PASSWORD] = et_password.text.toString()
                    maps[Constants.PARAM_CONFIRMPASSWORD] = et_password.text.toString()
                    registerViewModel?.registerNewUser(this, maps, rl_progress, keys.req_new_user)
                }
            }
        } else if (registerViewModel?.requestcode == keys.req_new_user) {
            if (registerViewModel?.loginModel != null) {
                if (registerViewModel?.loginModel!!.status) {
                    // The user is saved by OtpVerification once the server has checked the code.
                    val data = registerViewModel!!.loginModel
                    val intent = Intent(this, OtpVerification::class.java)
                    // The user data goes to OtpVerification as a Gson JSON string, and the token
                    // is passed separately under its own key.
                    intent.putExtra(Constants.USER_DATA, Gson().toJson(data!!.data))
                    intent.putExtra(Constants.TOKEN, data.data.token)
                    startActivity(intent)

                }
            }
        }
    }

    private fun sendOtp(smsSetting: Settings) {

        val phone = et_phone_no.text.toString()
        var client = OkHttpClient()
        // Shuffling 1111..9999 with SecureRandom and taking the last element gives a random
        // four-digit code in that range.
        otp = (1111..9999).shuffled(SecureRandom()).last().toString()
        if (smsSetting.SMS.status == "1") {
            val apiUrl = smsSetting.SMS.otp_sms
            // The provider's message template holds "{#var#}", which is replaced by the code.
            val sms = apiUrl.replace("{#var#}", otp!!)

            // Sends a GET request to the SMS gateway, with the auth key, message, sender id, route
            // and phone number as query parameters.
            val request = Request.Builder()
                    .url(Constants.sms_url + "sendGroupSms?AUTH_KEY=" + smsSetting.SMS.auth_key + "&message=" + sms + "&senderId=" + smsSetting.SMS.senderId + "&routeId=8&mobileNos=" + phone + "&smsContentType=english")
                    .build()

            println("response otp")

            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.printStackTrace()
                }

                override fun onResponse(call: Call, response: Response) {
                    println("response success" + response.code)
                    // Only a successful gateway reply opens OtpVerification, which receives the
                    // code, the form fields, the auth key and the settings as JSON so it can check
                    // the code.
                    if (response.isSuccessful) {
                        Looper.prepare()
                        val intent = Intent(this@RegisterScreen, OtpVerification::class.java)
                        intent.putExtra(Constants.PARAM_OTP, otp)
                        intent.putExtra(Constants.PARAM_NAME, et_name.text.toString())
                        intent.putExtra(Constants.PARAM_PHONE, et_phone_no.text.toString())
                        intent.putExtra(Constants.AUTHKEY, auth_key)
                        intent.putExtra(Constants.PARAM_PASSWORD, et_password.text.toString())
                        intent.putExtra(Constants.PARAM_SMS_SETTING, Gson().toJson(smsSetting))
                        startActivity(intent)
                    }
                }
            })
        }
        // Checked independently of the SMS branch, so with both channels enabled the code is sent
        // both ways.
        if (smsSetting.WhatsApp.status == "1") {
            val map = HashMap<String, String>()
            val apiUrl = smsSetting.WhatsApp.url
            map[Constants.PARAM_TOKEN] = smsSetting.WhatsApp.token
            // The number is sent to WhatsApp with the "+91" prefix in front of the ten digits.
            map[Constants.PARAM_TO] = "+91" + phone
            map[Constants.PARAM_BODY] = smsSetting.WhatsApp.otp_sms.replace("{#var#}", otp!!)
            map[Constants.PARAM_PRIORITY] = "1"
            setIndex(apiUrl, "whatsapp")
            // The URL is split at the third '/': the part before it goes as the base and the part
            // after it as the path.
            registerViewModel?.sendWhatsappOTP(this, map, apiUrl.substring(0, splitWhatsappIndex!!), apiUrl.substring(splitWhatsappIndex!! + 1, apiUrl.length), rl_progress)
        }
    }


    // Stores the position of the third '/' in the URL, splitting the host part from the path.
    private fun setIndex(str: String, type: String) {
        var indx = str.indexOf('/', 0)
        var count = 0
        while (indx >= 0) {
            count += 1
            // If the string has fewer than three slashes, the loop ends without storing anything
            // and the field keeps its previous value.
            if (count == 3) {
                if (type == "sms") {
                    splitSmsIndex = indx
                } else if (type == "whatsapp") {
                    splitWhatsappIndex = indx
                }
                break
            } else {
                indx = str.indexOf('/', indx + 1);
            }
        }
    }
}
