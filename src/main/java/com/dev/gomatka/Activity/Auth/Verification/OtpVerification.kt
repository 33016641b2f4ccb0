/*
 * Checks a four-digit code typed across four fields, in one of two ways chosen by the intent
 * extras. onCreate reads the extras, links the fields so focus moves forward as each one fills,
 * and starts a 30 s countdown. verify and resend both branch on whether otp holds a code. Results
 * come back through otpVerificationViewModel, and update switches on its requestcode: a
 * registration stores the user via LoginScreen.saveUser, a server-checked code stores the passed
 * user JSON and token, and a resend restarts the countdown. The timer is cancelled before leaving
 * for MainScreen and again in onDestroy.
 */
package com.dev.gomatka.Activity.Auth.Verification

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.dev.gomatka.Activity.Auth.Login.LoginScreen
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonModel.Settings
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.dev.gomatka.databinding.ActivityOtpVerificationBinding
import com.google.gson.Gson

import java.io.IOException
import java.security.SecureRandom
import java.util.Observable
import java.util.Observer

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Started by RegisterScreen from its new-user branch with the user and token: the server sends
 * and checks the code (send_otp.php, otp-verification.php), and only then is the user stored.
 * Given an OTP with the name, phone, password and SMS settings instead, it compares the typed
 * code here and then registers the user.
 */
class OtpVerification : BaseActivity(), View.OnClickListener, Observer {

    lateinit var binding: ActivityOtpVerificationBinding
    /**
     * The code expected on the local path; null means the server checks the code. resend replaces
     * it with a new value.
     */
    var otp: String? = null
    var name: String? = null
    var phone: String? = null
    var password: String? = null
    var smsSetting: Settings? = null
    /**
     * The server path's auth token; on success it is also saved as the user's token.
     */
    var userToken: String? = null
    /**
     * Holds the one running countdown; startTimer cancels it before making a new one.
     */
    var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        otpVerificationViewModel = OtpVerificationViewModel()
        otpVerificationViewModel!!.addObserver(this)

        otp = intent.getStringExtra(Constants.PARAM_OTP)
        name = intent.getStringExtra(Constants.PARAM_NAME)
        phone = intent.getStringExtra(Constants.PARAM_PHONE)
        password = intent.getStringExtra(Constants.PARAM_PASSWORD)
        // The settings arrive as a JSON string. If the extra is missing, smsSetting stays null and
        // a local-path resend does nothing.
        intent.getStringExtra(Constants.PARAM_SMS_SETTING)?.let {
            smsSetting = Gson().fromJson(it, Settings::class.java)
        }
        userToken = intent.getStringExtra(Constants.TOKEN)
        // Without a phone extra, the layout's own text stays.
        if (phone != null) {
            binding.verifyNumber.text = "Enter the OTP sent to +91 $phone"
        }

        val fields = listOf(binding.et1, binding.et2, binding.et3, binding.et4)
        // The loop stops before the last field. Each of et1 to et3 moves focus to the next field
        // once it holds one character, for example typing in et2 moves focus to et3. et4 has no
        // watcher.
        for (i in 0 until fields.size - 1) {
            fields[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only a length of exactly 1 moves focus forward; clearing a field leaves
                    // focus where it is.
                    if (s!!.length == 1) fields[i + 1].requestFocus()
                }
            })
        }

        binding.tvOtpVeify.setOnClickListener(this)
        binding.tvResend.setOnClickListener(this)
        binding.tvRegister.setOnClickListener(this)

        // Offline, nothing is sent here, and the user has to use resend once a network is
        // available.
        if (otp == null && userToken != null && networkcheck.isNetworkAvailable()) {
            // No code has gone out on this path yet: the server sends one.
            otpVerificationViewModel!!.resendOtp(this, true, userToken!!, binding.rlProgressOtp.root, keys.resend_otp)
        }
        // The countdown starts whether or not a code was sent, and neither verify nor resend looks
        // at it.
        startTimer()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.tvOtpVeify -> verify()
            binding.tvResend -> resend()
            binding.tvRegister -> finish()
        }
    }

    private fun startTimer() {
        timer?.cancel()
        // 30,000 ms in 1,000 ms ticks. Each tick shows the whole seconds left, zero-padded: 12,400
        // ms shows "00:12" and 5,300 ms shows "00:05".
        timer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = String.format("00:%02d", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                // The last tick need not land on zero, so the end sets the display itself.
                binding.tvTimer.text = "00:00"
            }
        }.start()
    }

    private fun verify() {
        // For example, "1" + "2" + "" + "4" gives length 3, which is rejected before any network
        // check.
        val code = binding.et1.text.toString() + binding.et2.text.toString() +
                binding.et3.text.toString() + binding.et4.text.toString()
        // The order matters: a short code is reported even offline. The local compare also needs a
        // network, because a match then registers the user on the server.
        when {
            code.length != 4 -> wrongOtp("Please enter the 4 digit OTP")
            !networkcheck.isNetworkAvailable() -> showNoInternet(binding.noInternetDialog.root)
            // A local code takes priority over a token. With neither present, no branch matches
            // and the tap does nothing.
            otp != null -> {
                if (code == otp) {
                    val map = HashMap<String, String?>()
                    map[Constants.PARAM_NAME] = name
                    map[Constants.PARAM_PHONE] = phone
                    map[Constants.PARAM_PASSWORD] = password
                    // The password is typed only once, so it also fills the confirm field.
                    map[Constants.PARAM_CONFIRMPASSWORD] = password
                    otpVerificationViewModel!!.registerNew(this, map, binding.rlProgressOtp.root, keys.req_new_user)
                } else {
                    wrongOtp("Wrong OTP")
                }
            }
            // The server decides whether the code is right; the answer comes back through update.
            userToken != null -> {
                val map = HashMap<String?, String?>()
                map[Constants.PARAM_VARIFICATION_CODE] = code
                otpVerificationViewModel!!.checkVerificationCode(
                    this, map, true, userToken!!, binding.rlProgressOtp.root, keys.otp_verification
                )
            }
        }
    }

    private fun wrongOtp(message: String) {
        val popup = binding.rlDialogPopupLogin
        GeneralFunctions.showMessagePopup(message, popup.root, popup.tvPopupMessage, popup.cvCardPopup, true)
        // All four fields are cleared and focus returns to et1, so the next attempt starts the
        // focus chain again from the start.
        for (field in listOf(binding.et1, binding.et2, binding.et3, binding.et4)) field.text.clear()
        binding.et1.requestFocus()
    }

    private fun resend() {
        if (!networkcheck.isNetworkAvailable()) {
            showNoInternet(binding.noInternetDialog.root)
            return
        }
        // Server path: the server is asked for a new code. With neither a code nor a token,
        // nothing happens.
        if (otp == null) {
            if (userToken != null) {
                otpVerificationViewModel!!.resendOtp(this, true, userToken!!, binding.rlProgressOtp.root, keys.resend_otp)
            }
            return
        }
        val setting = smsSetting ?: return
        // A new code goes out the way RegisterScreen sends the first one: the SMS gateway, and
        // WhatsApp when that service is on.
        otp = (1111..9999).shuffled(SecureRandom()).last().toString()
        // SMS and WhatsApp are checked separately, so the code may go out by either channel, both
        // or neither.
        if (setting.SMS.status == "1") {
            // The {#var#} placeholder in the template is replaced by the code.
            val sms = setting.SMS.otp_sms.replace("{#var#}", otp!!)
            val request = Request.Builder()
                .url(Constants.sms_url + "sendGroupSms?AUTH_KEY=" + setting.SMS.auth_key + "&message=" + sms + "&senderId=" + setting.SMS.senderId + "&routeId=8&mobileNos=" + phone + "&smsContentType=english")
                .build()
            // enqueue calls back on OkHttp's background thread, so every UI change goes through
            // runOnUiThread.
            OkHttpClient().newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    runOnUiThread { GeneralFunctions.showToast(this@OtpVerification, e.message) }
                }

                override fun onResponse(call: Call, response: Response) {
                    // The success flag is read first, then the response is closed to release its
                    // connection before the UI update is posted.
                    val sent = response.isSuccessful
                    response.close()
                    runOnUiThread {
                        if (sent) {
                            GeneralFunctions.showToast(this@OtpVerification, "OTP sent")
                            // Only a successful SMS restarts the countdown; the WhatsApp send does
                            // not restart it here.
                            startTimer()
                        } else {
                            GeneralFunctions.showToast(this@OtpVerification, "sms not send due to technical issue")
                        }
                    }
                }
            })
        }
        if (setting.WhatsApp.status == "1") {
            val apiUrl = setting.WhatsApp.url
            val map = HashMap<String, String?>()
            map[Constants.PARAM_TOKEN] = setting.WhatsApp.token
            map[Constants.PARAM_TO] = "+91$phone"
            map[Constants.PARAM_BODY] = setting.WhatsApp.otp_sms.replace("{#var#}", otp!!)
            map[Constants.PARAM_PRIORITY] = "1"
            // Split after the host, at the third '/', as RegisterScreen.setIndex does.
            var index = apiUrl.indexOf('/')
            for (n in 2..3) if (index >= 0) index = apiUrl.indexOf('/', index + 1)
            if (index > 0) {
                otpVerificationViewModel!!.sendWhatsappOTP(
                    this, map, apiUrl.substring(0, index), apiUrl.substring(index + 1),
                    binding.rlProgressOtp.root, binding.et1
                )
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        val model = otpVerificationViewModel ?: return
        // Results are told apart by requestcode, not by the Observable argument.
        when (model.requestcode) {
            keys.req_new_user -> {
                // A registration result without a model is ignored.
                val login = model.loginModel ?: return
                if (login.status) {
                    LoginScreen.saveUser(pref, login.data)
                    timer?.cancel()
                    startActivity(Intent(this, MainScreen::class.java))
                    // finishAffinity closes this screen and the ones below it in the task, so Back
                    // does not return to registration.
                    finishAffinity()
                } else {
                    binding.errorAlert.root.visibility = View.VISIBLE
                    binding.errorAlert.errorAlertTitle.text = login.message
                    binding.errorAlert.errorAlertIcon.visibility = View.VISIBLE
                    binding.errorAlert.root.postDelayed({ binding.errorAlert.root.visibility = View.GONE }, 2000)
                }
            }
            keys.otp_verification -> {
                // The user JSON is stored exactly as passed in the intent. Unlike the registration
                // branch, only the user and token are saved here, not the M-PIN or fingerprint
                // settings.
                pref.saveString(Constants.USER_DATA, intent.getStringExtra(Constants.USER_DATA)!!)
                pref.saveString(Constants.TOKEN, userToken!!)
                timer?.cancel()
                startActivity(Intent(this, MainScreen::class.java))
                finishAffinity()
            }
            // This also runs after the send made in onCreate, so the countdown starts again from
            // 30 s.
            keys.resend_otp -> startTimer()
        }
    }

    override fun onDestroy() {
        // Cancelled here so that no tick writes to a destroyed screen.
        timer?.cancel()
        super.onDestroy()
    }
}
