/*
 * Entry screen for one game type. It shows the prefix and time handed over by DetailScreen2 as its
 * title and runs the same countdown to that time of day. It also checks the digits and points
 * fields when tv_pro is tapped. onCreate reads the extras, starts the one-second timer and wires
 * the clicks; onDestroy cancels the timer.
 */
package com.dev.gomatka.Games

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.dev.gomatka.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GameParts : AppCompatActivity(), View.OnClickListener {
    var time: String? = null
    var cTimer: CountDownTimer? = null
    var prefix: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_parts)
        // Both extras are read only when "time" is present. DetailScreen2 sends both together in
        // every branch.
        if (intent.hasExtra("time")) {
            prefix = intent?.getStringExtra("prefix")
            time = intent?.getStringExtra("time")
        }
        findViewById<TextView>(R.id.tv_watch).visibility = View.VISIBLE
        findViewById<TextView>(gomatka.two.gowebs.`in`.R.id.tv_title).text = prefix + time

        val now = Calendar.getInstance()
        val sdf = SimpleDateFormat("hh:mm aa", Locale.ENGLISH)
        val mTime: Date =
            sdf.parse(time!!)!!
        val millisInput: Long = mTime.time

        // Round-tripping now through the pattern drops the date and seconds, so both parsed values
        // share a base date. For example, 09:00 PM against 08:45 PM gives 900,000 ms.
        val mCurrentTime =
            sdf.parse("" + sdf.format(now.getTime()))!!
        val millisCurrent = mCurrentTime.time
        // counts down from the current time of day to the given time of day
        cTimer = object : CountDownTimer(millisInput - millisCurrent, 1000) {
            // For 900,000 ms left: hours = 0, minutes = 15, seconds = 0, shown as "0 h:15 m:0 s".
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

            // A gap of zero or less ends the timer at once, hiding the watch immediately.
            override fun onFinish() {
                findViewById<TextView>(R.id.tv_watch).visibility = View.GONE
            }
        }
        cTimer!!.start()

        clicks()
    }

    /**
     * Stops ticks from updating views after the activity is destroyed.
     */
    override fun onDestroy() {
        cTimer?.cancel()
        super.onDestroy()
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_pro).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            gomatka.two.gowebs.`in`.R.id.iv_back -> {
                finish()
            }
            gomatka.two.gowebs.`in`.R.id.tv_pro -> {
                checkValidation()
            }
        }
    }

    /**
     * Checks digits before points and flags only the first empty field, setting its error text and
     * focus. A field with any characters, even spaces, passes.
     */
    private fun checkValidation(){
        if (findViewById<EditText>(R.id.et_digits)!!.text.toString().length ==0) {
            findViewById<EditText>(R.id.et_digits).setError(resources.getString(R.string.enter_digit))
            findViewById<EditText>(R.id.et_digits).requestFocus()
        } else if (findViewById<EditText>(R.id.et_point)!!.text.toString().length == 0) {
            findViewById<EditText>(R.id.et_point).setError(resources.getString(R.string.enter_points))
            findViewById<EditText>(R.id.et_point).requestFocus()
        }
    }

}
