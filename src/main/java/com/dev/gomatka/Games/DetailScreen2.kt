/*
 * Counts down from the current time of day to a time passed in the launching intent and offers
 * four game buttons, each of which opens GameParts. onCreate shows that time as the title and
 * starts a one-second CountDownTimer that rewrites tv_watch and hides it on finish. It then wires
 * the click listeners. onDestroy cancels the timer.
 */
package com.dev.gomatka.Games

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DetailScreen2 : AppCompatActivity(),View.OnClickListener {
    /**
     * Expected in "hh:mm aa" form, e.g. "05:30 PM". It is parsed with that pattern below and
     * passed unchanged to GameParts.
     */
    var time: String? = null
    var cTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_form3)
        findViewById<TextView>(R.id.tv_watch).visibility = View.VISIBLE
        if (intent.hasExtra(keys.BUNDLE_TITLE_NAME)) {
            time = intent?.getStringExtra(keys.BUNDLE_TITLE_NAME)
        }
        findViewById<TextView>(R.id.tv_title).text = time

        val now = Calendar.getInstance()
        // AM/PM markers are read in English, whatever the device's locale.
        val sdf = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        val mTime: Date =
            sdf.parse(time!!)!!
        val millisInput: Long = mTime.time

        // Formatting now and parsing it back with the same pattern drops the date and the seconds.
        // Both values then share one base date, so their difference is a time-of-day gap: 05:30 PM
        // against 03:15 PM gives 8,100,000 ms.
        val mCurrentTime =
            sdf.parse("" + sdf.format(now.getTime()))!!
        val millisCurrent = mCurrentTime.time
        // counts down from the current time of day to the given time of day
        cTimer = object : CountDownTimer(millisInput - millisCurrent, 1000) {
            // Splits the remaining ms. For 8,100,000: hours = 2, minutes = 135 % 60 = 15, seconds
            // = 8,100 % 60 = 0, shown as "2 h:15 m:0 s".
            override fun onTick(millisUntilFinished: Long) {
                val difference = millisUntilFinished
                val hours = (difference / (1000 * 60 * 60)).toInt()
                val min = (difference / (1000 * 60)).toInt() % 60
                val sec = difference / 1000 % 60
                findViewById<TextView>(R.id.tv_watch).text = String.format(
                    "%d h:%d m:%d s",
                    hours,
                    min, sec
                )
            }

            // Hides the watch that onCreate made visible. A gap of zero or less makes
            // CountDownTimer finish at once, so a time already passed hides it straight away.
            override fun onFinish() {
                findViewById<TextView>(R.id.tv_watch).visibility = View.GONE
            }
        }
        cTimer!!.start()

        clicks()
    }

    /**
     * Cancelling stops further ticks from touching the views of a destroyed activity.
     */
    override fun onDestroy() {
        cTimer?.cancel()
        super.onDestroy()
    }

    private fun clicks(){
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<ImageView>(R.id.single_digit).setOnClickListener(this)
        findViewById<ImageView>(R.id.single_patti).setOnClickListener(this)
        findViewById<ImageView>(R.id.double_patti).setOnClickListener(this)
        findViewById<ImageView>(R.id.triple_patti).setOnClickListener(this)
    }

    /**
     * Each game button opens GameParts with the same time and its own prefix, which GameParts puts
     * before the time in its title, e.g. "sp - 05:30 PM".
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.iv_back -> {
                finish()
            }

            gomatka.two.gowebs.`in`.R.id.single_digit -> {
                val intent = Intent(this, GameParts::class.java);
                intent.putExtra("time", time);
                intent.putExtra("prefix", "sd - ");
                startActivity(intent);
            }

            gomatka.two.gowebs.`in`.R.id.single_patti -> {
                val intent = Intent(this, GameParts::class.java);
                intent.putExtra("time", time);
                intent.putExtra("prefix", "sp - ");
                startActivity(intent);
            }
            gomatka.two.gowebs.`in`.R.id.double_patti -> {
                val intent = Intent(this, GameParts::class.java);
                intent.putExtra("time", time);
                intent.putExtra("prefix", "dp - ");
                startActivity(intent);
            }

            gomatka.two.gowebs.`in`.R.id.triple_patti -> {
                val intent = Intent(this, GameParts::class.java);
                intent.putExtra("time", time);
                intent.putExtra("prefix", "tp - ");
                startActivity(intent);
            }
        }
    }
}
