/*
 * Signs a user in with phone and password. A login tap runs checkValidation, which checks the
 * fields on the device and, when a network is available, passes them to
 * loginViewModel.loginRequest. The view model reports back to this screen as its Observer. update
 * then reads loginModel: on success it stores the user through saveUser and opens MainScreen, and
 * on failure it briefly shows the server's message. The observer is added in onCreate, before any
 * tap can start a request. The register and remind links only open their screens.
 */
package com.dev.gomatka.Activity.Auth.Login

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.dev.gomatka.Activity.Auth.Register.RegisterScreen
import com.dev.gomatka.Activity.Auth.Remind.RemindPasswordActivity
import com.dev.gomatka.Activity.Auth.UserData
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.databinding.ActivityLoginScreenBinding
import com.google.gson.Gson

import java.util.Observable
import java.util.Observer

class LoginScreen : BaseActivity(), View.OnClickListener, Observer {

    /**
     * Set in onCreate before any listener is attached, so every later access finds it set.
     */
    lateinit var binding: ActivityLoginScreenBinding
    /**
     * Kept for the whole activity and reused on each valid tap; only the phone and password keys
     * are ever written, so each request carries the latest two values.
     */
    var maps: HashMap<String, String> = HashMap()

    companion object {
        /**
         * Stores the signed-in user under the keys the other screens read: the user JSON and token
         * (BaseActivity), the M-PIN and its status and the phone number (MPinActivity, SplashScreen)
         * and the fingerprint status (SplashScreen). A value the server leaves out is removed, so
         * an earlier user's setting does not carry over.
         */
        fun saveUser(pref: SharedPreferenceManager, data: UserData) {
            // Gson stores the whole UserData as one JSON string, and the token and phone are also
            // kept under their own keys for direct reads.
            pref.saveString(Constants.USER_DATA, Gson().toJson(data))
            pref.saveString(Constants.TOKEN, data.token)
            pref.saveString(Constants.PARAM_PHONE_NO, data.phone)
            // Each nullable setting goes through the same rule: a present value is saved, and a
            // missing one clears whatever was stored before.
            for ((key, value) in listOf(
                Constants.MPIN to data.mpin,
                Constants.MPIN_STATUS to data.is_mpin_active,
                Constants.FINGERPRINT_STATUS to data.finger_print
            )) {
                if (value != null) pref.saveString(key, value) else pref.removeValue(key)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The observer is registered right after the view model is created, so no result can
        // arrive unheard.
        loginViewModel = LoginViewModel()
        loginViewModel!!.addObserver(this)

        binding.tvLogin.setOnClickListener(this)
        binding.tvRegisterNow.setOnClickListener(this)
        binding.tvRemind.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The when matches by view equality; a null or unlisted view matches no branch and does
        // nothing.
        when (v) {
            binding.tvLogin -> checkValidation()
            binding.tvRegisterNow -> startActivity(Intent(this, RegisterScreen::class.java))
            binding.tvRemind -> startActivity(Intent(this, RemindPasswordActivity::class.java))
        }
    }

    private fun checkValidation() {
        // The phone is trimmed and the password is not, so spaces count toward the password's
        // length.
        val phone = binding.etPhone.text.toString().trim()
        val password = binding.etPassword.text.toString()
        // Only the first failing check is shown. For example, phone "98765" passes the empty
        // check, fails the 10-character check and takes focus, and the password is not checked at
        // all.
        when {
            phone.isEmpty() -> {
                binding.etPhone.error = resources.getString(R.string.enter_your_phone_no)
                binding.etPhone.requestFocus()
            }
            // Only characters are counted: a 9- or 11-character entry gets min_no_valid.
            phone.length != 10 -> {
                binding.etPhone.error = resources.getString(R.string.min_no_valid)
                binding.etPhone.requestFocus()
            }
            password.isEmpty() -> {
                binding.etPassword.error = resources.getString(R.string.enter_your_correct_password)
                binding.etPassword.requestFocus()
            }
            // For example, "abc" is refused and "abcd" is accepted.
            password.length < 4 -> {
                binding.etPassword.error = resources.getString(R.string.min_pass)
                binding.etPassword.requestFocus()
            }
            else -> {
                // With no network nothing is sent and maps keeps its previous contents.
                if (networkcheck.isNetworkAvailable()) {
                    maps[Constants.PARAM_PHONE] = phone
                    maps[Constants.PARAM_PASSWORD] = password
                    loginViewModel?.loginRequest(this, maps, binding.rlProgressLogin.root)
                } else {
                    showNoInternet(binding.noInternetDialogLogin.root)
                }
            }
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // A notification without a loginModel is ignored, so no alert appears.
        val model = loginViewModel?.loginModel ?: return
        if (model.status) {
            // The user is stored before MainScreen starts, so that screen's preference reads find
            // the new values.
            saveUser(pref, model.data)
            startActivity(Intent(this, MainScreen::class.java))
            // Finishing takes the login screen off the back stack, so Back from MainScreen does
            // not come back here.
            finish()
        } else {
            // Shown the way RegisterViewModel shows a refused check: the alert with the server's
            // message, hidden again after 2 s.
            binding.errorAlertLogin.root.visibility = View.VISIBLE
            binding.errorAlertLogin.errorAlertTitle.text = model.message
            binding.errorAlertLogin.errorAlertIcon.visibility = View.VISIBLE
            binding.errorAlertLogin.root.postDelayed({
                binding.errorAlertLogin.root.visibility = View.GONE
            }, 2000)
        }
    }
}
