/*
 * Lets the user ask for a password reminder by phone number, checking the field as it is typed and
 * again on submit. The request goes through RemindPassViewModel only when the number has at least
 * 10 characters and the network is available. The activity observes that view model, so the view
 * model's notifications arrive in update.
 */
package com.dev.gomatka.Activity.Auth.Remind

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions

import dravilix.co.gowebs.`in`.Activity.Auth.Remind.RemindPassViewModel

import java.util.HashMap
import java.util.Observable
import java.util.Observer

import kotlinx.android.synthetic.main.activity_remind_password.*

class RemindPasswordActivity : BaseActivity(), Observer {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remind_password)

        remindPassViewModel = RemindPassViewModel()
        // The observer is registered before any click can send a request, so every notification
        // from this view model reaches update.
        remindPassViewModel!!.addObserver(this)

        tv_back.setOnClickListener {
            finish()
        }
        tv_remind_pass_submit.setOnClickListener {
            checkValidation()
        }
        et_phone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Rechecks the whole field on every change. Empty shows the empty-phone error, and 1
            // to 9 characters show the phone-number error. Exactly 10 clears the error, and more
            // than 10 leaves whatever error was set last.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (et_phone.text.toString().length == 0) {
                    et_phone.error = resources.getString(R.string.phone_cant_be_empty)
                    et_phone.requestFocus()
                } else if (et_phone.text.toString().length < 10) {
                    et_phone.error = resources.getString(R.string.phone_number)
                    et_phone.requestFocus()
                } else if (et_phone.text.toString().length == 10) {
                    et_phone.error = null
                }
            }

        })



    }

    override fun update(p0: Observable?, p1: Any?) {

        // A notification without a model is treated as a failed lookup: the field is cleared and
        // the invalid-number popup is shown.
        if (remindPassViewModel != null && remindPassViewModel!!.remindPassModel != null) {
            // The status is read, but a received model needs no further handling here
            remindPassViewModel!!.remindPassModel!!.status
        } else {
            et_phone.setText("")
            GeneralFunctions.showMessagePopup(
                "Invalid Mobile Number!",
                findViewById(R.id.rl_dialog_popup),
                findViewById(R.id.tv_popup_message),
                findViewById(R.id.cv_card_popup),
                true
            )
        }
    }


    // Uses the same length rules as the text watcher. 0 characters, or 1 to 9, stop with an error
    // on the field, while 10 or more go on to the request.
    private fun checkValidation() {
        when {
            et_phone.text.toString().isEmpty() -> {
                et_phone.error = resources.getString(R.string.phone_cant_be_empty)
                et_phone.requestFocus()
            }
            et_phone.text.toString().length < 10 -> {
                et_phone.error = resources.getString(R.string.phone_number)
                et_phone.requestFocus()
            }
            else -> {
                val params = HashMap<String?, String?>()
                // Trimming happens only here, so the length checks above count spaces: "
                // 123456789" passes as 10 characters but sends 9.
                params[Constants.PARAM_PHONE_NO] = et_phone.text.toString().trim()
                if (networkcheck.isNetworkAvailable()) {
                    remindPassViewModel?.remindPassRequest(
                        this,
                        params,
                        rl_progress,
                        findViewById(R.id.rl_dialog_popup),
                        findViewById(R.id.tv_popup_message),
                        findViewById(R.id.cv_card_popup),
                        findViewById(R.id.error_alert_forgot_pass)
                    )
                }
            }
        }
    }
}
