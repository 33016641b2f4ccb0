/*
 * Shows contact details and opens the dialer, WhatsApp or an email app with them. onCreate creates
 * a ContactUsViewModel, registers this activity as its observer, then starts the request. The view
 * model's callback triggers update, which copies the first entry into the number, whatsapp and
 * email fields that onClick reads. Until that happens those fields stay null.
 */
package com.dev.gomatka.ContactUs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.keys

import java.util.Observable
import java.util.Observer

class ContactUs : BaseActivity(),View.OnClickListener,Observer {
    var number: String? = null
    var whatsapp: String? = null
    var email: String? = null
    var data: ContactData? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_us)
        contactUsViewModel = ContactUsViewModel()
        // Registering before the request starts ensures the notification sent from the network
        // callback reaches update.
        contactUsViewModel!!.addObserver(this)
        findViewById<TextView>(R.id.tv_title).setText(R.string.contact_us)
        ContactUsData()
        clicks()
    }

    private fun clicks() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_mobile).setOnClickListener(this)
        // ll_withdraw is the WhatsApp row; onClick opens a WhatsApp link for it.
        findViewById<LinearLayout>(R.id.ll_withdraw).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_email).setOnClickListener(this)
    }

    fun ContactUsData() {
        // Without a network no request is made, so update never runs and the text views keep their
        // layout contents.
        if(networkcheck.isNetworkAvailable) {
            contactUsViewModel!!.contactUs(pref, this,true,token!!,findViewById<View>(R.id.rl_progress_contact),findViewById<TextView>(R.id.tv_popup_message),findViewById<CardView>(R.id.cv_card_popup),keys.req_contact_us)
        } else {
            showNoInternet(findViewById<View>(R.id.no_internet_dialog_contact_us))
        }
    }

    override fun onClick(v: View?) {
        if(v?.id == R.id.iv_back) {
            finish()
        }else if (v?.id == R.id.ll_mobile) {
            val intent = Intent(Intent.ACTION_DIAL)
            // The country prefix is added here, so for example a mobile of 9876543210 dials
            // tel:+91-9876543210.
            intent.setData(Uri.parse("tel:+91-$number"))
            startActivity(intent)
        } else if (v?.id == R.id.ll_withdraw) {
            // The send link takes the number with its country code and no plus sign, so 9876543210
            // becomes phone=919876543210.
            val url = "https://api.whatsapp.com/send?phone=91"+whatsapp
            val i = Intent(Intent.ACTION_VIEW)
            i.setData(Uri.parse(url))
            startActivity(i)
        } else if (v?.id == R.id.ll_email) {
            val uri = Uri.parse("mailto:$email").buildUpon().build()
            val emailIntent = Intent(Intent.ACTION_SENDTO, uri)
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle that scheme.
            startActivity(Intent.createChooser(emailIntent, ""))
        }
    }

    override fun update(o: Observable?, arg: Any?) {
        // The view model records req_contact_us only when a response reports status true, so other
        // notifications are ignored.
        if (contactUsViewModel!!.requestcode == keys.req_contact_us) {
            // The emptiness check keeps get(0) from throwing on an empty list.
            if(contactUsViewModel!!.contactUsModel != null && !contactUsViewModel!!.contactUsModel!!.data.isEmpty()) {
                // Only the first contact entry is shown
                data = contactUsViewModel!!.contactUsModel?.data?.get(0)
                number = data?.mobile
                whatsapp = data?.whatsapp
                email = data?.email
                findViewById<TextView>(R.id.tv_email_text).setText(email)
                findViewById<TextView>(R.id.tv_whatsapp).setText(whatsapp)
                findViewById<TextView>(R.id.tv_number).setText(number)
            }
        }
    }
}
