/*
 * Shows one game's bet menu with a countdown to its close time, and opens the chosen bet type in
 * TestActivity. onCreate reads the open time, close time, wallet amount, title and game id from
 * the intent, turns the times into time-of-day milliseconds and starts a one-second
 * CountDownTimer. The timer keeps currentTimeInMillis in step with the clock and hides tv_watch at
 * close. onClick checks that visibility, and for Jodi and Full Sangam also the open time, before
 * gamePlayIntent forwards the stored extras.
 */
package com.dev.gomatka.Activity.Home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View

import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.TestActivity
import com.dev.gomatka.Utils.keys

import kotlinx.android.synthetic.main.activity_details_screen.*
import kotlinx.android.synthetic.main.toolbars.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DetailScreen : BaseActivity(), View.OnClickListener {
    var clicked = 0
    var closeTime: String? = null
    var openTime: String? = null
    var game_title: String? = null
    var game_id = 0
    var wallet_amount = 0
    var currentTime: String = ""
    /**
     * These three come from parsing strings that have no date, so they all fall on the same base
     * day; only their order and differences carry meaning.
     */
    var closeTimeInMillis: Long? = null
    var openTimeInMills: Long? = null
    var currentTimeInMillis: Long? = null
    var mills: Long? = null
    var currentMillis: Long? = null
    var context: Context? = null
    var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details_screen)
        // The countdown is visible from the start, and onFinish hides it; that visibility is the
        // gate onClick checks for every game.
        tv_watch!!.visibility = View.VISIBLE
        context = this
        val calendar = Calendar.getInstance()
        if (intent.hasExtra(keys.OPEN_TIME)) {
            openTime = intent.getStringExtra(keys.OPEN_TIME)
        }
        if (intent.hasExtra(keys.CLOSE_TIME)) {
            closeTime = intent.getStringExtra(keys.CLOSE_TIME)
        }
        if (intent.hasExtra(keys.WALLET_AMOUNT)) {
            wallet_amount = intent.getIntExtra(keys.WALLET_AMOUNT, 0)
        }
        // Neither pattern has a date part, so parsed values compare as time of day only;
        // Locale.ENGLISH keeps AM/PM parsing the same whatever the device language is.
        val simpleDateFormat = SimpleDateFormat("hh:mm:ss aa", Locale.ENGLISH)
        val simpleDateFormat2 = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        // Formatting and then re-parsing the current time drops its date, so it lands on the same
        // base day as the open and close times; for example, 3:30 PM today becomes "03:30:00 PM".
        currentTime = simpleDateFormat.format(calendar.time)
        currentTimeInMillis =
            simpleDateFormat.parse(currentTime).time
        // The open and close extras must follow "hh:mm aa", such as "10:15 AM", so they carry
        // minute precision only.
        openTimeInMills = simpleDateFormat2.parse(openTime).time
        closeTimeInMillis =
            simpleDateFormat2.parse(closeTime).time
        mills = closeTimeInMillis
        // Runs for the gap from now to close, so millisUntilFinished is the time left; a close
        // time already past finishes at once.
        timer = object : CountDownTimer(closeTimeInMillis!! - currentTimeInMillis!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: close "05:00 PM" and now 03:30:00 PM give 5,400,000 ms, shown as "1
                // h:30 m:0 s". The value drops by one second per tick, and currentTimeInMillis
                // follows the clock for the Jodi and Full Sangam cutoffs in onClick.
                currentTimeInMillis = closeTimeInMillis!! - millisUntilFinished
                val difference = millisUntilFinished
                // Hours are not wrapped, while minutes and seconds keep only what is left over
                // past whole hours and whole minutes.
                val hours = (difference / 3600000).toInt()
                val mins = (difference / 60000).toInt() % 60
                val seconds = difference / 1000 % 60
                tv_watch!!.text = String.format("%d h:%d m:%d s", hours, mins, seconds)
            }

            override fun onFinish() {
                tv_watch!!.visibility = View.GONE
                clicked = 0
            }
        }.start()
        if (intent.hasExtra(keys.BUNDLE_TITLE_NAME)) {
            game_title = intent.getStringExtra(keys.BUNDLE_TITLE_NAME)
            tv_title!!.text = game_title
        }
        if (intent.hasExtra(keys.BUNDLE_GAME_ID)) {
            game_id = intent.getIntExtra(keys.BUNDLE_GAME_ID, 0)
            Log.d("gameID", "onCreate: $game_id")
        }
        // Listeners are attached only after the timer has started and the title and id have been
        // read, so every click sees these fields already set.
        clicks()
    }

    override fun onDestroy() {
        // Cancelling stops further ticks from writing to tv_watch once the screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun clicks() {
        iv_back!!.setOnClickListener(this)
        tv_single_digit!!.setOnClickListener(this)
        tv_jodi_digit!!.setOnClickListener(this)
        tv_single_patti!!.setOnClickListener(this)
        tv_double_patti!!.setOnClickListener(this)
        tv_triple_patti!!.setOnClickListener(this)
        tv_half_sangam!!.setOnClickListener(this)
        tv_full_sangam!!.setOnClickListener(this)
    }

    // Games can only be opened while the countdown is still shown
    override fun onClick(view: View?) {
        when (view?.id) {
            gomatka.two.gowebs.`in`.R.id.iv_back -> {
                finish()
            }
            gomatka.two.gowebs.`in`.R.id.tv_single_digit ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {
                    gamePlayIntent(
                        keys.SINGLE_DIGIT,
                        keys.TYPE_SINGLE_DIGIT
                    )
                }

            gomatka.two.gowebs.`in`.R.id.tv_jodi_digit ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {

                    // The cutoff is strict: with open at 11:00 AM, a current time of 11:00:01 AM
                    // shows the popup, while exactly 11:00:00 AM still opens the game.
                    if (currentTimeInMillis!! > openTimeInMills!!) {

                        showGameMessagePopup(
                            context!!,
                            "Jodi time is over",
                            rl_dialog_profile,
                            game_title!!,
                            true
                        )

                    } else {
                        gamePlayIntent(keys.JODI_DIGIT, keys.TYPE_JODI_DIGIT)
                    }

                }


            gomatka.two.gowebs.`in`.R.id.tv_single_patti ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {

                    gamePlayIntent(keys.SINGLE_PATTI, keys.TYPE_SINGLE_PATTI)
                }


            gomatka.two.gowebs.`in`.R.id.tv_double_patti ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {
                    gamePlayIntent(keys.DOUBLE_PATTI, keys.TYPE_DOUBLE_PATTI)
                }


            gomatka.two.gowebs.`in`.R.id.tv_triple_patti ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {
                    gamePlayIntent(keys.TRIPLE_PATTI, keys.TYPE_TRIPLE_PATTI)
                }


            gomatka.two.gowebs.`in`.R.id.tv_half_sangam ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {
                    gamePlayIntent(keys.HALF_SANGAM, keys.TYPE_HALF_SANGAM)
                }

            gomatka.two.gowebs.`in`.R.id.tv_full_sangam ->
                if (tv_watch!!.visibility == View.VISIBLE)
                {

                    // This uses the same strict open-time cutoff as Jodi, but the popup gets a
                    // fixed title instead of game_title.
                    if (currentTimeInMillis!! > openTimeInMills!!) {

                        showGameMessagePopup(
                            context!!,
                            "Full sangam time is over",
                            rl_dialog_profile,
                            "Full Sangam",
                            true
                        )

                    } else {
                        gamePlayIntent(keys.FULL_SANGAM, keys.TYPE_FULL_SANGAM)
                    }

                }
        }
    }

    private fun gamePlayIntent(game: String, typeGame: String) {
        // Each call builds a fresh intent. The game id was read here as an Int but is sent on as a
        // String.
        val intent =
            Intent(context, TestActivity::class.java)
        intent.putExtra(keys.FOR_BID, true)
        intent.putExtra(keys.OPEN_TIME, openTime)
        intent.putExtra(keys.CLOSE_TIME, closeTime)
        intent.putExtra(keys.SELECTED_GAME_TITLE, game_title)
        intent.putExtra(keys.BUNDLE_GAME_ID, game_id.toString())
        intent.putExtra(keys.GAME_NAME, game)
        intent.putExtra(keys.BUNDLE_GAME_TYPE, typeGame)
        intent.putExtra(keys.WALLET_AMOUNT,wallet_amount)
        startActivity(intent)
    }
}
