/*
 * Shows a countdown on a TestActivity's tv_watch view, offset by currentTimeInMillis, and opens
 * MainScreen once the shown time reaches zero.
 */
package com.dev.gomatka

import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import com.dev.gomatka.Activity.Home.MainScreen

open class CountdownTimer(private val currentTimeInMillis : Long,private val activity: TestActivity,startTime : Long,private val interval : Long = 1000) : CountDownTimer(startTime,interval){
    override fun onTick(millisUntilFinished: Long) {
        // The time shown is the real remaining time minus the offset; a difference of 3,723,000 ms
        // splits into 1 h, 2 m and 3 s and reads "1 h:2 m:3 s".
        val diff = millisUntilFinished - currentTimeInMillis
        val Hours: Int = (diff / (60 * 60 * 1000)).toInt()
        val Mins= (diff / (60 * 1000) % 60).toInt()
        val Secs = (diff / 1000 % 60)
        val disText :String ="%d h:%d m:%d s".format(Hours,Mins,Secs)
        activity.findViewById<TextView>(R.id.tv_watch).setText(disText)
        // Any difference under one second matches here, including small negatives down to -999 ms,
        // because integer division truncates toward zero.
        if (disText.equals("0 h:0 m:0 s")){
            val intent = Intent(activity, MainScreen::class.java)
            activity.startActivity(intent)
            activity.finish()
        }
    }
    override fun onFinish() {
        activity.findViewById<TextView>(R.id.tv_watch).visibility=View.GONE
    }
}
