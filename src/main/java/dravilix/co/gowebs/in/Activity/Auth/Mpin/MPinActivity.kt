/*
 * Collects a four-digit M-PIN in four single-character fields, moving focus forward as digits are
 * typed and back as they are deleted. It either checks the PIN against the one stored in
 * preferences or, in the update flow, asks for it twice and sends it through SaveMpinViewModel.
 * onCreate reads the stored PIN, its status and the intent extras, then wires the listeners; the
 * extras decide whether Done validates or creates. The activity observes the view model, and
 * update() saves the new PIN locally and opens MainScreen. mpinData is shared state: it is loaded
 * at start and replaced by the confirmed PIN before the save request, so update() can persist it.
 */
package dravilix.co.gowebs.`in`.Activity.Auth.Mpin

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView

import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.keys

import java.util.Observable
import java.util.Observer

class MPinActivity : BaseActivity(), Observer {
    var loginAct : Boolean = false
    var counter = 0
    var mpinStatus : String?=null
    var mpinData : String ?=null
    /**
     * Shared by the watchers on et_ot2, et_ot3 and et_ot4; each beforeTextChanged overwrites it
     * just before its own onTextChanged reads it, so it reflects only the latest edit.
     */
    var isBackspaceClicked = false
    private var previousLength = 0
    private var backSpace: Boolean = false
    /**
     * Holds the UPDATE_MPIN extra; when it equals keys.UPDATE_MPIN the confirm row is shown and
     * Done creates a PIN instead of checking one.
     */
    var register: String? = null
    /**
     * A non-empty value makes the PIN be checked as soon as the fourth field changes, without
     * pressing Done.
     */
    var login : String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mpin)
        saveMpinViewModel = SaveMpinViewModel()
        saveMpinViewModel!!.addObserver(this)
        // The stored PIN is kept as a string so checkValidation and login can compare the typed
        // digits locally.
        mpinData = pref.getString(Constants.MPIN).toString()
        mpinStatus = pref.getString(Constants.MPIN_STATUS).toString()
        register = intent.getStringExtra(keys.UPDATE_MPIN)
        login = intent.getStringExtra("login")
        if(mpinStatus !="1" ){
            loginAct =true
        }
        // The confirm title and fields only become visible in the update flow.
        if (register == keys.UPDATE_MPIN){
            findViewById<TextView>(R.id.confirmTitle).visibility= View.VISIBLE
            findViewById<LinearLayout>(R.id.confirm_ll).visibility= View.VISIBLE



        }
        Log.e("ooooooo", "onCreate")
        findViewById<TextView>(R.id.tv_text).setOnClickListener {
            remindMpin()
        }

        // The same button either creates a PIN or checks it, depending on the extra read above.
        findViewById<TextView>(R.id.btn_done).setOnClickListener {
            if (register == keys.UPDATE_MPIN){
                createMpin()
            }else{
                checkValidation()
            }
        }

         // Skip opens the home screen without any PIN check.
         findViewById<TextView>(R.id.btn_skip).setOnClickListener {
             startActivity(Intent(this, MainScreen::class.java))
             finish()
         }

        // The first field has no backspace handling because no field precedes it; both callbacks
        // request focus on et_ot2 when it holds one character.
        findViewById<EditText>(R.id.et_otp).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s!!.length == 1) // Change '1' according to your requirement
                    findViewById<EditText>(R.id.et_ot2).requestFocus()

            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 1) // Change '1' according to your requirement
                    findViewById<EditText>(R.id.et_ot2).requestFocus()

            }
        })

        findViewById<EditText>(R.id.et_ot2).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // after < count means the edit replaced characters with fewer ones. For example,
                // deleting one digit gives count=1 and after=0, so the flag is true.
                isBackspaceClicked = after < count
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isBackspaceClicked) {
                    // Focus jumps back only once the field is empty, for example after its single
                    // digit is deleted.
                    if (s == null || s.isEmpty()) {
                        findViewById<EditText>(R.id.et_otp).requestFocus()
                    }
                }
                else{
                    if (s!!.length == 1) // Change '1' according to your requirement
                        findViewById<EditText>(R.id.et_ot3).requestFocus()

                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        findViewById<EditText>(R.id.et_ot3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                isBackspaceClicked = after < count
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isBackspaceClicked) {
                    if (s == null || s.isEmpty()) {
                        findViewById<EditText>(R.id.et_ot2).requestFocus()
                    }
                }
                else{
                    if (s!!.length == 1) // Change '1' according to your requirement
                        findViewById<EditText>(R.id.et_ot4).requestFocus()
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })



        findViewById<EditText>(R.id.et_ot4).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                isBackspaceClicked = after < count
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (isBackspaceClicked) {
                    if (s == null || s.isEmpty()) {
                        findViewById<EditText>(R.id.et_ot3).requestFocus()
                    }
                }

                // Any non-deleting change to the fourth field triggers login() when the login
                // extra is present. If an earlier field is empty, the joined string is shorter and
                // the comparison fails.
                if (!isBackspaceClicked && !login.isNullOrEmpty()){
                    login()
                }


            }

            override fun afterTextChanged(s: Editable?) {
            }
        })


        // The confirm fields only move focus forward; deleting in them does not step back.
        findViewById<EditText>(R.id.et_confirm).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 1) // Change '1' according to your requirement
                    findViewById<EditText>(R.id.et_confirm2).requestFocus()
            }
        })


        findViewById<EditText>(R.id.et_confirm2).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 1) // Change '1' according to your requirement
                    findViewById<EditText>(R.id.et_confirm3).requestFocus()
            }
        })
        findViewById<EditText>(R.id.et_confirm3).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 1) // Change '1' according to your requirement
                    findViewById<EditText>(R.id.et_confirm4).requestFocus()
            }
        })

        findViewById<EditText>(R.id.et_confirm4).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s!!.length == 1) {
                    // The confirm entry is submitted automatically only when the extra equals the
                    // literal "register"; in the UPDATE_MPIN flow the Done button submits it.
                    if (register == "register") {
                    createMpin()

                    }
                }

            }
        })

    }


    /**
     * Sends the stored phone number with the REMIND_MPIN code. update() has no branch for that
     * code, so it does not navigate afterwards.
     */
    private fun remindMpin() {
        val maps: HashMap<String, String> = HashMap()
        maps[Constants.PARAM_PHONE_NO] = pref.getString(Constants.PARAM_PHONE_NO).toString()
        if (saveMpinViewModel != null) {
            saveMpinViewModel!!.remindMpinReq(
                this, maps, true, token!!, findViewById<View>(R.id.rl_progress),
                findViewById<View>(R.id.rl_dialog_toast),
                findViewById<TextView>(R.id.tv_popup_message), findViewById<CardView>(R.id.cv_card_popup),
                keys.REMIND_MPIN
            )
        }
    }

    private fun checkValidation() {


        // Any empty box shows the toast, and nothing is compared.
        if (findViewById<EditText>(R.id.et_otp).text.isNullOrEmpty() || findViewById<EditText>(R.id.et_ot2).text.isNullOrEmpty() || findViewById<EditText>(R.id.et_ot3).text.isNullOrEmpty() || findViewById<EditText>(R.id.et_ot4).text.isNullOrEmpty()) {
            Toast.makeText(this, "Please fill M-pin Correctly", Toast.LENGTH_SHORT).show()
        } else {
            // The fields are joined in order, so typing 1, 2, 3, 4 gives "1234". That string is
            // compared exactly with the stored one.
            val mpin  = findViewById<EditText>(R.id.et_otp).text.toString() + findViewById<EditText>(R.id.et_ot2).text.toString() + findViewById<EditText>(R.id.et_ot3).text.toString() + findViewById<EditText>(R.id.et_ot4).text.toString()



            if (mpin == mpinData){
                startActivity(Intent(this, MainScreen::class.java))
                finish()
            }else{

                wrongPin()
            }
        }
    }

    private fun createMpin() {
        var mpin  = findViewById<EditText>(R.id.et_otp).text.toString() + findViewById<EditText>(R.id.et_ot2).text.toString() + findViewById<EditText>(R.id.et_ot3).text.toString() + findViewById<EditText>(R.id.et_ot4).text.toString()
        var confirmMpin  = findViewById<EditText>(R.id.et_confirm).text.toString() + findViewById<EditText>(R.id.et_confirm2).text.toString() + findViewById<EditText>(R.id.et_confirm3).text.toString() + findViewById<EditText>(R.id.et_confirm4).text.toString()

        // Only the first entry is checked for length, for example "123" gives a toast. The confirm
        // entry must equal it, so it also has length 4 when it passes.
        if (mpin.length != 4) {
            Toast.makeText(this, "Please fill M-pin Correctly", Toast.LENGTH_SHORT).show()
        } else if (mpin == confirmMpin){
          // mpinData is set before the request so update() can write it to preferences on success.
          // The assignment happens even when the network check below fails.
          mpinData = confirmMpin
          val maps: HashMap<String, String> = HashMap()
        maps[Constants.PARAM_PIN] = confirmMpin
        maps[Constants.IS_MPIN_ACTIVE] = "1"

        // When no network is available, no request is sent and no message is shown.
        if (networkcheck.isNetworkAvailable()) {
            if (saveMpinViewModel != null) {
                saveMpinViewModel!!.saveMpinReq(
                    this, maps, true, token!!, findViewById<View>(R.id.rl_progress),
                    findViewById<View>(R.id.rl_dialog_toast),
                    findViewById<TextView>(R.id.tv_popup_message), findViewById<CardView>(R.id.cv_card_popup),keys.CREATE_MPIN
                )
            }
        }
        }else{
            showCustomMessagePopup(
                this,
                "MPIN didn't matched",
                findViewById<View>(R.id.rl_dialog_toast),"M-Pin",true
            )
        }
    }

    private fun login() {

            val mpin  = findViewById<EditText>(R.id.et_otp).text.toString() + findViewById<EditText>(R.id.et_ot2).text.toString() + findViewById<EditText>(R.id.et_ot3).text.toString() + findViewById<EditText>(R.id.et_ot4).text.toString()



            if (mpin == mpinData){
                startActivity(Intent(this, MainScreen::class.java))
                finish()
            }else{
                wrongPin()
            }

    }


    /**
     * Dispatches on the view model's requestcode. For SAVE_MPIN, a successful response only opens
     * MainScreen. For CREATE_MPIN, it first stores the status and the PIN. Other codes, and a null
     * or failed response, leave the screen unchanged. The activity is not finished here.
     */
    override fun update(observable: Observable?, arg: Any?) {
        if (saveMpinViewModel!!.requestcode == keys.SAVE_MPIN) {
            if (saveMpinViewModel!!.saveMpinModel != null) {
                if (saveMpinViewModel!!.saveMpinModel!!.status) {
                    startActivity(Intent(this, MainScreen::class.java))
                }
            }
        }else if (saveMpinViewModel!!.requestcode == keys.CREATE_MPIN){
            if (saveMpinViewModel!!.saveMpinModel != null) {
                if (saveMpinViewModel!!.saveMpinModel!!.status) {
                    // Status "1" makes the next onCreate leave loginAct false, and it stores the
                    // PIN that later checks compare against.
                    pref.saveString( Constants.MPIN_STATUS,"1")
                    pref.saveString(Constants.MPIN, mpinData!!)
                    println("preferenceManager "+ pref.getString(Constants.MPIN_STATUS))
                    startActivity(Intent(this, MainScreen::class.java))
                }
            }
        }

    }

    /**
     * Shows the error popup, clears all four entry fields and returns focus to the first one.
     * Clearing counts as a deletion in beforeTextChanged, so clearing et_ot4 sets the flag and
     * does not call login() again.
     */
    fun wrongPin(){
        showMessagePopup(this, "Wrong M-PIN", findViewById<View>(R.id.rl_dialog_toast), true)
        findViewById<EditText>(R.id.et_otp).text.clear()
        findViewById<EditText>(R.id.et_ot2).text.clear()
        findViewById<EditText>(R.id.et_ot3).text.clear()
        findViewById<EditText>(R.id.et_ot4).text.clear()
        findViewById<EditText>(R.id.et_otp).requestFocus()
    }

}
