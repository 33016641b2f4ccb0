/*
 * Lets the user change their password. Three fields are checked live while typing and again when
 * the update text is tapped, and a valid form is sent through settingViewModel. onCreate creates
 * the view model, registers this activity as its observer and attaches one TextWatcher per field.
 * Tapping update runs checkValidation, which builds a map of the three passwords and, if the
 * network is available, calls changePassword with keys.change_password as the request code. The
 * view model later notifies update(), which clears the form on success and shows the returned
 * message in a popup in both cases.
 */
package com.dev.gomatka.Settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.Utils.keys
import com.google.android.material.textfield.TextInputLayout
import java.util.Observable
import java.util.Observer

class ChangePassword : BaseActivity(), View.OnClickListener, Observer {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)
        // The view model is created and observed before any request can be sent, because update()
        // and checkValidation() both dereference it with !!.
        settingViewModel = SettingViewModel()
        settingViewModel!!.addObserver(this)
        findViewById<TextView>(R.id.tv_title).setText(R.string.change_password)
        clicks()


        // This live check runs on each edit of the old password. Empty gives cant_be_empty, 1 to 3
        // characters give min_pass, and 4 or more clear the error; e.g. typing "abc" shows
        // min_pass, and one more letter removes it.
        findViewById<EditText>(R.id.et_old_password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

                if (findViewById<EditText>(R.id.et_old_password).text.toString().isEmpty()) {

                    // These live errors are set on the TextInputLayout box, whereas
                    // checkValidation sets its errors on the EditText itself.
                    findViewById<TextInputLayout>(R.id.et_old_password_box).error =
                        resources.getString(R.string.cant_be_empty)

                    findViewById<EditText>(R.id.et_old_password).requestFocus()

                } else if (findViewById<EditText>(R.id.et_old_password).text.toString().length < 4) {
                    findViewById<TextInputLayout>(R.id.et_old_password_box).error =
                        resources.getString(R.string.min_pass)

                    findViewById<EditText>(R.id.et_old_password).requestFocus()

                } else if (findViewById<EditText>(R.id.et_old_password).text.toString().length >= 4
                ) {
                    findViewById<TextInputLayout>(R.id.et_old_password_box).error = null
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // This applies the same rules as the old-password watcher to the new password field.
        findViewById<EditText>(R.id.et_new_password).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

                if (findViewById<EditText>(R.id.et_new_password).text.toString().isEmpty()) {

                    findViewById<TextInputLayout>(R.id.et_new_password_box).error =
                        resources.getString(R.string.cant_be_empty)

                    findViewById<EditText>(R.id.et_new_password).requestFocus()

                } else if (findViewById<EditText>(R.id.et_new_password).text.toString().length < 4) {
                    findViewById<TextInputLayout>(R.id.et_new_password_box).error =
                        resources.getString(R.string.min_pass)

                    findViewById<EditText>(R.id.et_new_password).requestFocus()
                } else if (findViewById<EditText>(R.id.et_new_password).text.toString().length >= 4
                ) {
                    findViewById<TextInputLayout>(R.id.et_new_password_box).error = null
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        // On each edit of the confirm field, this compares it with the new password's current
        // text. Empty gives cant_be_empty, any difference gives password_match, and an exact,
        // case-sensitive match clears the error.
        findViewById<EditText>(R.id.et_confirm_password).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {

                if (findViewById<EditText>(R.id.et_confirm_password).text.toString().isEmpty()) {

                    findViewById<TextInputLayout>(R.id.et_confirm_password_box).error =
                        resources.getString(R.string.cant_be_empty)
                    findViewById<EditText>(R.id.et_confirm_password).requestFocus()

                } else if (findViewById<EditText>(R.id.et_new_password).text.toString() != findViewById<EditText>(
                        R.id.et_confirm_password
                    ).text.toString()
                ) {
                    findViewById<TextInputLayout>(R.id.et_confirm_password_box).error =
                        resources.getString(R.string.password_match)

                    findViewById<EditText>(R.id.et_confirm_password).requestFocus()
                } else if (findViewById<EditText>(R.id.et_new_password).text.toString() == findViewById<EditText>(
                        R.id.et_confirm_password
                    ).text.toString()
                ) {
                    findViewById<TextInputLayout>(R.id.et_confirm_password_box).error = null
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })

    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_update_pass).setOnClickListener(this)
    }

    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_update_pass -> {
                checkValidation()

            }
        }
    }

    /**
     * Runs on the update tap and stops at the first failing check, in this order: old empty, new
     * empty, confirm empty, new and confirm differ. A request is built only when all of them pass.
     */
    private fun checkValidation() {
        if (findViewById<EditText>(R.id.et_old_password).text.toString().isEmpty()) {

            findViewById<EditText>(R.id.et_old_password).error =
                resources.getString(R.string.enter_old_password)

            findViewById<EditText>(R.id.et_old_password).requestFocus()
        } else if (findViewById<EditText>(R.id.et_new_password).text.toString().isEmpty()) {


            findViewById<EditText>(R.id.et_new_password).error =
                resources.getString(R.string.enter_new_password)

            findViewById<EditText>(R.id.et_new_password).requestFocus()
        } else if (findViewById<EditText>(R.id.et_confirm_password).text.toString().isEmpty()) {


            findViewById<EditText>(R.id.et_confirm_password).error =
                resources.getString(R.string.enter_your_confirm_password)

            findViewById<EditText>(R.id.et_confirm_password).requestFocus()
        } else if (findViewById<EditText>(R.id.et_new_password).text.toString() != findViewById<EditText>(
                R.id.et_confirm_password
            ).text.toString()
        ) {

            // Unlike the other branches, this one does not move focus to the field.
            findViewById<EditText>(R.id.et_confirm_password).error =
                resources.getString(R.string.please_enter_correct_password)
        } else {
            // Values are sent as typed, without trimming, so leading or trailing spaces are part
            // of the password.
            val old_pass = findViewById<EditText>(R.id.et_old_password).text.toString()
            val new_pass = findViewById<EditText>(R.id.et_new_password).text.toString()
            val confirm_pass = findViewById<EditText>(R.id.et_confirm_password).text.toString()
            // The request body is keyed by the Constants parameter names and carries the
            // confirmation as well as the new password.
            val hashMap = HashMap<String, String>()
            hashMap[Constants.PARAM_OLD_PASSWORD] = old_pass
            hashMap[Constants.PARAM_NEW_PASSWORD] = new_pass
            hashMap[Constants.PARAM_CONFIRM_PASSWORD] = confirm_pass


            // When offline, no request is made and the no-internet view is shown instead; the
            // fields keep their text.
            if (networkcheck.isNetworkAvailable) {
                GeneralFunctions.hideKeyboard(findViewById<RelativeLayout>(R.id.change_password), this)

                // The request carries keys.change_password as its request code, which update()
                // matches later. token!! throws if the token is null, before any request is made.
                settingViewModel!!.changePassword(
                    pref, this, hashMap, true, token!!, findViewById(
                        R.id.rl_progress
                    ),
                    findViewById(R.id.tv_popup_message),
                    findViewById(R.id.cv_card_popup),
                    keys.change_password
                )
            } else {
                showNoInternet(findViewById<View>(R.id.no_internet_dialog_change_password))
            }
        }
    }

    /**
     * Each clear() fires the TextWatchers, so the cant_be_empty errors they set and the focus they
     * take are cleared after.
     */
    fun clearData() {
        findViewById<EditText>(R.id.et_old_password).text.clear()
        findViewById<EditText>(R.id.et_new_password).text.clear()
        findViewById<EditText>(R.id.et_confirm_password).text.clear()
        findViewById<TextInputLayout>(R.id.et_old_password_box).error = null
        findViewById<TextInputLayout>(R.id.et_new_password_box).error = null
        findViewById<TextInputLayout>(R.id.et_confirm_password_box).error = null
        currentFocus?.clearFocus()
    }

    /**
     * Called by the view model on each notification. Only results tagged keys.change_password with
     * a non-null defaultModel are handled, and other notifications are ignored.
     */
    override fun update(o: Observable?, arg: Any?) {

        if (settingViewModel!!.requestcode == keys.change_password) {
            if (settingViewModel!!.defaultModel != null) {
                val mainModel: LoginModel? = settingViewModel!!.defaultModel
                // A status of true counts as success; false or null falls to the else branch.
                if (mainModel?.status == true) {
                    // The fields are cleared before the popup, so a successful change leaves an
                    // empty form behind the message.
                    clearData()
                    // On success the popup gets false as its last argument, and on failure it gets
                    // true. message!! throws if the model's message is null.
                    showMessagePopup(
                        settingViewModel!!.defaultModel?.message!!, findViewById(R.id.rl_dialog_popup),
                        findViewById(R.id.tv_popup_message),
                        findViewById(R.id.cv_card_popup),
                        false,
                    )

                } else {
                    showMessagePopup(
                        settingViewModel!!.defaultModel?.message!!, findViewById(R.id.rl_dialog_popup),
                        findViewById(R.id.tv_popup_message),
                        findViewById(R.id.cv_card_popup),
                        true,
                    )

                }
            }
        }
    }

}
