/*
 * Shows the splash layout full screen, waits 2000 ms, then routes by stored state: to LoginScreen
 * when userData is null, otherwise to a fingerprint prompt, MPinActivity or MainScreen depending
 * on the MPIN and fingerprint flags read from pref.
 */
package com.dev.gomatka.Activity.Auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.dev.gomatka.Activity.Auth.Login.LoginScreen
import com.dev.gomatka.Activity.Home.MainScreen
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants
import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.MPinActivity

class SplashScreen : BaseActivity() {
    var showMpin: String? = null
    var mpinStatus: String? = null
    var fingerprintStatus: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Full-screen immersive window
        val decorView: View = window.decorView
        // Sticky immersive mode hides the status and navigation bars, which return only briefly
        // after a swipe.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // On API 28 and above this replaces the flags set earlier, so the decor view loses
            // SYSTEM_UI_FLAG_FULLSCREEN while the window keeps FLAG_FULLSCREEN.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }



        showMpin = fingerprintStatus

        // Both flags are read once here, before the delay, and are compared only as the strings
        // "0" and "1".
        mpinStatus = pref.getString(Constants.MPIN_STATUS)

        fingerprintStatus = pref.getString(Constants.FINGERPRINT_STATUS)

        Handler().postDelayed({
            if (userData != null) {
                // A fingerprint flag of "1" goes to fingerprint(this) whether the MPIN flag is "0"
                // or "1"; for example, MPIN "1" with fingerprint "0" opens MPinActivity instead.
                if (mpinStatus == "0" && fingerprintStatus == "1") {
                    fingerprint(this)
                } else if (mpinStatus == "1" && fingerprintStatus == "0") {
                    val intent = Intent(this, MPinActivity::class.java)
                    intent.putExtra("login", "login")
                    startActivity(intent)
                } else if (mpinStatus == "1" && fingerprintStatus == "1") {
                    fingerprint(this)
                } else {
                    startActivity(Intent(this, MainScreen::class.java))
                }
            } else {
                startActivity(Intent(this, LoginScreen::class.java))
                finishAffinity()
            }
        }, 2000)
    }
}
