/*
 * Base activity that screens extend. In onCreate it loads the saved user and token from
 * preferences into its fields and into a process-wide companion userData. On every resume it sends
 * an online status, as long as the network is up. It also provides popup helpers that show a view,
 * fill in its text, tint its header red or green by the error flag and hide it again after a
 * delay. The fingerprint flow and the bottom-navigation wiring are here too. Subclasses assign the
 * nullable view-model fields they need; the online status and fingerprint calls use them only
 * through safe calls, so nothing is sent while they stay null.
 */
package com.dev.gomatka.CommonViews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.dev.gomatka.Activity.Auth.Login.LoginViewModel
import com.dev.gomatka.Activity.Auth.Register.RegisterViewModel
import com.dev.gomatka.Activity.Auth.UserData
import com.dev.gomatka.Activity.Auth.Verification.OtpVerificationViewModel
import com.dev.gomatka.Activity.Home.GameViewModel
import com.dev.gomatka.Activity.Home.LicenceViewModel
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.Activity.Nav.ShareActivity
import com.dev.gomatka.CommonModel.ChartDataModel
import com.dev.gomatka.ContactUs.ContactUsViewModel
import com.dev.gomatka.Games.GameRateViewModel
import com.dev.gomatka.History.Bid.BidHistory
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.History.Win.WinHistory
import com.dev.gomatka.R
import com.dev.gomatka.Settings.SettingViewModel
import com.dev.gomatka.Transaction.Account.AccountDetailViewModel
import com.dev.gomatka.Transaction.TransactionDetailViewModel
import com.dev.gomatka.Transaction.TransactionDetails
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Utils.NetworkCheck
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.dev.gomatka.Utils.keys
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson

import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.MPinActivity
import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.SaveMpinViewModel
import dravilix.co.gowebs.`in`.Activity.Auth.Remind.RemindPassViewModel

import org.koin.android.ext.android.inject

import java.util.HashMap
import java.util.Locale

open class BaseActivity : AppCompatActivity() {

    /**
     * Each view-model field below stays null until a subclass assigns it; nothing in this class
     * creates them.
     */
    var mMainlayout: ConstraintLayout? = null
    var onlineOfflineViewModel: OnlineOfflineViewModel?=null
    var contactUsViewModel: ContactUsViewModel?=null
    /**
     * Filled in onCreate from the intent extra keys.MainScreen; it is null when the launching
     * intent has no such extra.
     */
    var main: String?=null
    /**
     * Null before onCreate, then true only when non-empty saved user data was found in
     * preferences.
     */
    var checkstatus: Boolean? = null
    private var biometricPrompt: BiometricPrompt? = null
    var promptInfo: BiometricPrompt.PromptInfo? = null
    var mcontext: Context? = null
    var gson: Gson? = null
    /**
     * Resolved lazily from Koin on first access, so it can be used from onCreate onward.
     */
    val pref: SharedPreferenceManager by inject()
    val networkcheck: NetworkCheck by inject()
    var loginViewModel: LoginViewModel? = null
    var chartDataModel: ChartDataModel? = null
    var registerViewModel: RegisterViewModel? = null
    var remindPassViewModel: RemindPassViewModel? = null
    var otpVerificationViewModel: OtpVerificationViewModel? = null
    var saveMpinViewModel: SaveMpinViewModel? = null
    var settingViewModel: SettingViewModel? = null
    var historyViewModel: HistoryViewModel? = null
    var licenceViewModel: LicenceViewModel? = null
    var gameViewModel: GameViewModel? = null
    /**
     * Set only in the onCreate branch that finds user data; onResume and the fingerprint success
     * path read it with !!, so they need that branch to have run.
     */
    var token: String? = null
    var notificationViewModel: NotificationViewModel? = null
    var transactionDetailViewModel: TransactionDetailViewModel? = null
    var accountDetailViewModel: AccountDetailViewModel? = null
    var returnn: Boolean? = null
    var gameRateViewModel: GameRateViewModel? = null
    /**
     * Kept as a plain constant here, paired with the permissions array below; this class itself
     * requests no permission.
     */
    val permissionAll = 110
    var hMap = HashMap<String, String>()
    val permissions = arrayOf("android.permission.ACCESS_COARSE_LOCATION")
    var is_verify:Int = 0

      companion object{

          /**
           * Shared by every activity in the process, not per screen. Each onCreate with saved user
           * data replaces it, and no code here ever clears it, so it keeps the last value loaded.
           */
          var userData:UserData?=null

          /**
           * Works on any popup view handed in, looking up every child inside that view, so it can
           * be called without an activity instance.
           */
          fun  showMessagePopup(mcontext:Context, message:String, view: View,error :Boolean){
              view.visibility = View.VISIBLE
              // An empty message is replaced by a generic fallback text, so the popup never shows
              // a blank body.
              if (message.length > 0) {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = message
              } else {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = "Something went wrong"
              }

              Log.e("UserData", "showMessagePopup: "+ userData)


              if (userData!=null) {
                  // The picture comes from the fixed Constants.PROFILE_IMAGE_URL rather than from
                  // userData.pic, unlike the instance helpers.
                  val imgurl = Constants.PROFILE_IMAGE_URL
                  Glide.with(mcontext).load(imgurl).placeholder(R.drawable.ic_placeholder).circleCrop()
                      .into(view.findViewById<ImageView>(R.id.iv_dialog_user))
                  view.findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = userData!!.name
              }
              else
                  view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility = View.GONE

              // Colours change only while the user header is visible; with no user the header is
              // gone and the earlier background colours stay.
              if (error) {

                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_red))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_light_red))
                  }
              } else {
                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_dark_green))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_green))
                  }
              }

              // Each call removes the hide an earlier call posted, so a popup shown again within
              // 3 s stays its full 3 s.
              val hide = Runnable { view.visibility = View.GONE }
              view.removeCallbacks(view.getTag(R.id.iv_close_dialog_pop_up) as? Runnable)
              // The view's tag under this id key holds the pending Runnable. The as? cast above
              // yields null on the first call, when no Runnable is stored yet.
              view.setTag(R.id.iv_close_dialog_pop_up, hide)
              view.postDelayed(hide, 3000)


              // The close button is looked up inside the popup view itself, so this works for any
              // screen's copy of the layout.
              view.findViewById<ImageView>(R.id.iv_close_dialog_pop_up)
                  .setOnClickListener { view.visibility = View.GONE }
          }
        /**
         * Same flow as the overload above, but the header shows the caller's name. It still does
         * so only when userData is non-null, and otherwise hides the header.
         */
        fun  showMessagePopup(mcontext:Context, message:String,view: View,name:String,error :Boolean){
              view.visibility = View.VISIBLE

              if (message.length > 0) {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = message
              } else {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = "Something went wrong"
              }

              Log.e("UserData", "showMessagePopup: "+ userData)

              if (userData!=null) {
                  val imgurl = Constants.PROFILE_IMAGE_URL
                  Glide.with(mcontext).load(imgurl).placeholder(R.drawable.ic_placeholder).circleCrop()
                      .into(view.findViewById<ImageView>(R.id.iv_dialog_user))
                  view.findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = name
              }
              else
                  view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility = View.GONE

              if (error) {

                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_red))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_light_red))
                  }
              } else {
                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_dark_green))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_green))
                  }
              }

              // Each call posts its own hide; earlier posted hides are left in place.
              view.postDelayed({ view.visibility = View.GONE }, 3000)


              view.findViewById<ImageView>(R.id.iv_close_dialog_pop_up)
                  .setOnClickListener { view.visibility = View.GONE }
          }
        /**
         * Sets title and message exactly as given, even when empty. It loads no picture and never
         * changes ll_user_detail's visibility, so its colours apply only if an earlier call left
         * that header visible.
         */
        fun  showCustomMessagePopup(context:Context, message:String,view: View,title:String,error :Boolean){
              view.visibility = View.VISIBLE

              view.findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = title
              view.findViewById<TextView>(R.id.tv_popup_message).text = message
              if (error) {

                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_red))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_light_red))
                  }
              } else {
                  if (view.findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                      view.findViewById<LinearLayout>(R.id.ll_user_detail)
                          .setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_dark_green))
                      view.findViewById<LinearLayout>(R.id.ll_error)
                          .setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_green))
                  }
              }

              view.postDelayed({ view.visibility = View.GONE }, 3000)


              view.findViewById<ImageView>(R.id.iv_close_dialog_pop_up)
                  .setOnClickListener { view.visibility = View.GONE }
          }
          /**
           * The header title is the game name, and the colours are applied whether or not the
           * header is visible, since this variant never checks or hides ll_user_detail.
           */
          fun  showGameMessagePopup(mcontext:Context, message:String,view: View,gameName:String,error :Boolean){
              view.visibility = View.VISIBLE
              if (message.length > 0) {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = message
              } else {
                  view.findViewById<TextView>(R.id.tv_popup_message).text = "Something went wrong"
              }
              view.findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = gameName
              if (error) {
                  view.findViewById<LinearLayout>(R.id.ll_user_detail)
                      .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_red))
                  view.findViewById<LinearLayout>(R.id.ll_error)
                      .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_light_red))
              } else {

                  view.findViewById<LinearLayout>(R.id.ll_user_detail)
                      .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_dark_green))
                  view.findViewById<LinearLayout>(R.id.ll_error)
                      .setBackgroundColor(ContextCompat.getColor(mcontext, R.color.dialog_green))

              }

              view.postDelayed({ view.visibility = View.GONE }, 3000)


              view.findViewById<ImageView>(R.id.iv_close_dialog_pop_up)
                  .setOnClickListener { view.visibility = View.GONE }
          }
      }

    /**
     * Restores the session from preferences before any subclass code that follows super.onCreate
     * runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mcontext=this
        gson = Gson()

        main = intent.getStringExtra(keys.MainScreen)
        // Both reads go to the same key: the first guards against a null or empty value, the
        // second parses it. An empty default then feeds Gson only if the value disappears between
        // the two reads.
        if (pref.getString(Constants.USER_DATA) != null && pref.getString(Constants.USER_DATA)!!.isNotEmpty()) {
            checkstatus = true
            userData = Gson().fromJson(pref.getString(Constants.USER_DATA, ""), UserData::class.java)
            Log.e("UserData", "onCreate: "+ userData?.pic)
            // toString() on a null result gives the text "null", so token is not null once this
            // branch runs.
            token = pref.getString(Constants.TOKEN).toString()
        } else {
            checkstatus = false
        }

    }



    /**
     * Runs on each return to the foreground. With a network connection it sends PARAM_STATUS "0"
     * through onlineOfflineViewModel; the safe call skips the request while a subclass has not
     * assigned that view model.
     */
    override fun onResume() {
        super.onResume()

        if(networkcheck.isNetworkAvailable()){
            var maps = HashMap<String,String?>()
            maps.put(Constants.PARAM_STATUS,"0")

            onlineOfflineViewModel?.onlineOffline(this,maps, true,token!!,keys.ONLINEOFFLINE)
        }
    }



   /**
    * The message goes into the passed text view, even when empty. The header views and the close
    * button are looked up across the whole activity with findViewById, while ll_error is found
    * inside view, so the screen's layout should hold a single popup.
    */
   fun  showMessagePopup(message:String, view: View, textview: TextView, cardView: CardView,error :Boolean) {
        view.visibility = View.VISIBLE
        textview.text = message

        if (userData!=null) {
            // Loads the user's own picture, with the game icon as placeholder while loading or on
            // failure.
            Glide.with(this).load(userData!!.pic).placeholder(R.drawable.game_icon).circleCrop()
                .into(findViewById<ImageView>(R.id.iv_dialog_user))
            findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = userData!!.name
        }else{
            findViewById<LinearLayout>(R.id.ll_user_detail).visibility = View.GONE
        }
        if (error) {
            if (findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_user_detail).setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_red))
                view.findViewById<LinearLayout>(R.id.ll_error)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_light_red))
            }
        } else {
            if (findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_user_detail).setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_dark_green))
                view.findViewById<LinearLayout>(R.id.ll_error)
                    .setBackgroundColor(ContextCompat.getColor(this, R.color.dialog_green))
            }
        }


        // Each call posts its own 3 s hide, and earlier ones are not removed.
        view.postDelayed({ view.visibility = View.GONE }, 3000)

        findViewById<ImageView>(R.id.iv_close_dialog_pop_up).setOnClickListener { view.visibility = View.GONE }
    }


     /**
      * Same show-then-hide pattern with a 2 s delay. The close icon is found in the activity
      * layout, not inside view.
      */
     fun showNoInternet(view: View) {
        view.visibility = View.VISIBLE
        view.postDelayed({ view.visibility = View.GONE }, 2000)
        findViewById<ImageView>(R.id.iv_close_no_internet).setOnClickListener { view.visibility = View.GONE }
    }

    fun showToast(context:Context,message:String){
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }


    fun getBiometricPrompt(): BiometricPrompt? {
        return biometricPrompt
    }

    fun setBiometricPrompt(biometricPrompt: BiometricPrompt?) {
        this.biometricPrompt = biometricPrompt
    }


    /**
     * Every canAuthenticate branch only shows a toast, except NONE_ENROLLED, which returns false.
     * Execution otherwise continues to build and show the prompt, and the method returns true.
     */
    fun  fingerprint(context: Activity):Boolean {

        // Capabilities are checked against this activity, not the activity passed in as context.
        val biometricManager = BiometricManager.from(this)
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> Toast.makeText(
                this,
                "Something went wrong!",
                Toast.LENGTH_SHORT
            ).show();
            // Sends the user to MPinActivity and clears the task; no prompt is shown.
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
            {
                Toast.makeText(this, "Fingerprint not enrolled", Toast.LENGTH_SHORT).show()
                startActivity(Intent(applicationContext, MPinActivity::class.java))
                finishAffinity()
                return false
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> Toast.makeText(
                this,
                "Hardware not available",
                Toast.LENGTH_SHORT
            ).show();
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED, BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED ->
                Toast.makeText(this, "Fingerprint unsupported", Toast.LENGTH_SHORT).show();
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN ->
                Toast.makeText(this, "Fingerprint status unknown", Toast.LENGTH_SHORT).show();
        }

        // Callbacks run on the main thread, so they can touch views and start activities directly.
        val executor = ContextCompat.getMainExecutor(this)
        // Stored in the field that getBiometricPrompt exposes, so a subclass can reach the prompt
        // after this call.
        biometricPrompt = BiometricPrompt(this, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                // The calling screen is recognised by its class name
                if (context.toString().contains("SplashScreen")) {
                    // On the splash screen any prompt error, cancellation included, closes the
                    // whole task.
                    finishAffinity()
                } else if (context.toString().contains("MainScreen")) {
                    // On the main screen an error flips the finger switch back, checked to
                    // unchecked and unchecked to checked, undoing the toggle that led to the
                    // prompt.
                    if(findViewById<SwitchCompat>(R.id.fingerSwitch)!=null && findViewById<SwitchCompat>(R.id.fingerSwitch).isChecked)
                    { findViewById<SwitchCompat>(R.id.fingerSwitch).isChecked = false}
                    else if (!findViewById<SwitchCompat>(R.id.fingerSwitch).isChecked)
                    { findViewById<SwitchCompat>(R.id.fingerSwitch).isChecked = true}

                    else {  finishAffinity()
                    }
                }
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)

                // From the splash screen a success opens MainScreen; the splash activity is not
                // finished here.
                if (context.toString().contains("SplashScreen")) {
                    val intent = Intent(context, MainScreen::class.java)
                    startActivity(intent)
                } else if (context.toString().contains("MainScreen")) {

                    // The switch's current state picks the value. For example, a checked switch
                    // sends status "1" to the server through saveMpinViewModel and stores "1"
                    // under FINGERPRINT_STATUS, and an unchecked one does the same with "0".
                    if (findViewById<SwitchCompat>(R.id.fingerSwitch).isChecked) {
                        val map = HashMap<String, String?>()
                        map["status"] = "1"
                        saveMpinViewModel?.updateFingerprint(
                            context, map, true,
                            token!!, findViewById(R.id.rl_progress),
                            findViewById(R.id.rl_dialog_popup), findViewById(R.id.tv_popup_message),
                            findViewById(R.id.cv_card_popup), keys.FINGERPRINT
                        )
                        // The preference is written right after updateFingerprint is called,
                        // without reading any result from it.
                        pref.saveString(Constants.FINGERPRINT_STATUS, "1")
                    }
                    else {
                            val map = HashMap<String, String?>()
                            map["status"] = "0"
                        saveMpinViewModel?.updateFingerprint(context,map,true,
                            token!!, findViewById(R.id.rl_progress),findViewById(R.id.rl_dialog_popup),
                            findViewById(R.id.tv_popup_message),
                            findViewById(R.id.cv_card_popup),keys.FINGERPRINT)
                            pref.saveString(Constants.FINGERPRINT_STATUS, "0")
                    }
                }
            }
        })

    // Allowing the device credential lets the user pass with the screen-lock PIN, pattern or
    // password instead of a fingerprint.
    promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("Login")
            .setDescription("Use Fingerprint To Login")
            .setDeviceCredentialAllowed(true)
            .build()

        // Shows the prompt at once; the outcome arrives later through the callback above, not
        // through this method's return value.
        biometricPrompt?.authenticate(promptInfo!!)
        return true

    }

    /**
     * Like the instance showMessagePopup, but the header shows the game name in upper case instead
     * of the user's name. For example, "day game" becomes "DAY GAME" in the default locale.
     */
    fun showMessagePopup2(gameName:String,message:String,view: View,textview: TextView,cardView: CardView,error :Boolean) {
        view.visibility = View.VISIBLE


        textview.text = message

        if (userData!=null) {
            Glide.with(this).load(userData!!.pic).placeholder(R.drawable.game_icon).circleCrop()
                    .into(findViewById<ImageView>(R.id.iv_dialog_user))
            findViewById<TextView>(R.id.tv_user_name_dialog_popup).text = gameName.uppercase(
                    Locale.getDefault())
        }else{
            findViewById<LinearLayout>(R.id.ll_user_detail).visibility = View.GONE
        }
        if (error) {
            if (findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_user_detail).setBackgroundColor(
                        ContextCompat.getColor(this, R.color.dialog_red))
                view.findViewById<LinearLayout>(R.id.ll_error).setBackgroundColor(
                        ContextCompat.getColor(this, R.color.dialog_light_red))
            }
        } else {
            if (findViewById<LinearLayout>(R.id.ll_user_detail).visibility == View.VISIBLE) {
                findViewById<LinearLayout>(R.id.ll_user_detail).setBackgroundColor(
                        ContextCompat.getColor(this, R.color.dialog_dark_green))
                view.findViewById<LinearLayout>(R.id.ll_error).setBackgroundColor(
                        ContextCompat.getColor(this, R.color.dialog_green))
            }
        }

        view.postDelayed({ view.visibility = View.GONE }, 3000)
        findViewById<ImageView>(R.id.iv_close_dialog_pop_up).setOnClickListener { view.visibility = View.GONE }
    }


    /**
     * Each item opens its screen with a new intent, and the current activity is not finished.
     * Returning true marks the item as selected, and an unknown id returns false so the selection
     * does not change.
     */
    open fun setupNav(bottomNavigationView: BottomNavigationView, currentNav: String?) {

        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {

                R.id.navigation_win -> {
                    startActivity(Intent(applicationContext, WinHistory::class.java))
                    // Passing zero for both animations disables the transition, so switching tabs
                    // looks instant.
                    overridePendingTransition(0, 0)
                    true
                }

                R.id.navigation_wallet -> {
                    startActivity(Intent(applicationContext, TransactionDetails::class.java))
                    overridePendingTransition(0, 0)
                    true
                }

                R.id.navigation_play -> {
                    // This also opens a new MainScreen when the user is already on MainScreen.
                    startActivity(Intent(applicationContext, MainScreen::class.java))
                    overridePendingTransition(0, 0)
                    true
                }

                R.id.navigation_share -> {
                    startActivity(Intent(applicationContext, ShareActivity::class.java))
                    overridePendingTransition(0, 0)
                    true
                }
                R.id.navigation_bid -> {
                    startActivity(Intent(applicationContext, BidHistory::class.java))
                    overridePendingTransition(0, 0)
                    true
                }

                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }
        }
    }

    /**
     * Applied after every finish in every subclass, so closing a screen also runs without an exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }
}
