/*
 * Shows a screen where the user picks a star rating and writes a review. onCreate inflates the
 * layout and routes the back icon and submit text to onClick, which closes the screen on back and,
 * on submit, checks the stars first and then the review text.
 */
package com.dev.gomatka.Rating

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.GeneralFunctions

class RatingApp : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rating_app)
        findViewById<TextView>(R.id.tv_title).setText(R.string.rating)
        // This must follow setContentView, since the listeners are attached to views found in the
        // inflated layout.
        clicks()
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_rating).setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_rating -> {
                // A rating below 1, e.g. 0.0, means no full star is set; the review is only
                // checked once this passes.
                if (findViewById<RatingBar>(R.id.Rating).rating < 1) {
                    GeneralFunctions.showToast(
                        this,
                        getString(R.string.select_rate)
                    )
                } else if (findViewById<EditText>(R.id.et_message).text.toString().trim().isEmpty()) {
                    // Trimming makes a review of only spaces count as empty.
                    findViewById<EditText>(R.id.et_message).error =
                        resources.getString(R.string.enter_review)
                    findViewById<EditText>(R.id.et_message).requestFocus()
                }
            }


        }
    }

}
