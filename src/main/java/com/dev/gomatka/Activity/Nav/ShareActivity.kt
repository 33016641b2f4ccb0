/*
 * Builds the share screen and sets up the bottom navigation with this screen marked as selected.
 * Each of the five invite buttons trims the base URL and passes it, with a target name, to
 * shareTextOnly. shareTextOnly fills a plain-text ACTION_SEND intent and opens a chooser.
 */
package com.dev.gomatka.Activity.Nav

import android.content.Intent
import android.os.Bundle
import android.telephony.SmsManager
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Utils.Constants.Companion.SHARE
import com.dev.gomatka.Utils.Constants.Companion.base_url
import kotlinx.android.synthetic.main.activity_share.*

class ShareActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share)

        // A null tint list keeps the menu icons in their own colours instead of applying one tint
        // to all of them.
        main_nav_view.itemIconTintList = null
        main_nav_view.selectedItemId = R.id.navigation_share
        setupNav(main_nav_view, SHARE)
        invite_wa.setOnClickListener {
            var url = base_url
            // Drops the last four characters of base_url; a base_url shorter than four characters
            // would make substring throw.
            url = url.substring(0, url.length - 4);
            shareTextOnly(url, "whatsapp")
        }

        invite_telegram.setOnClickListener {
            var url = base_url
            url = url.substring(0, url.length - 4);
            shareTextOnly(url, "telegram")
        }
        invite_sms.setOnClickListener {
            var url = base_url
            url = url.substring(0, url.length - 4);
            shareTextOnly(url, "sms")
        }
        invite_all.setOnClickListener {
            var url = base_url
            url = url.substring(0, url.length - 4);
            shareTextOnly(url, "all")
        }
        invite_all2.setOnClickListener {
            var url = base_url
            url = url.substring(0, url.length - 4);
            shareTextOnly(url, "all")
        }
    }


    private fun shareTextOnly(url: String, app: String) {
        val shareIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }
            // Setting a package limits the chooser to that one app; with no package, as in "all",
            // any app that accepts plain text is offered.
            when (app) {
                "whatsapp" -> {
                    shareIntent.setPackage("com.whatsapp")
                }
                "telegram" -> {
                    shareIntent.setPackage("org.telegram.messenger")
                }
                "sms" -> {
                 var smsManager: SmsManager = SmsManager.getDefault();
                    smsManager.sendTextMessage("phoneNo", null, "sms message", null, null);

                }
                "all" -> {

                }
            }
            // Every branch falls through to here, so all targets get the same subject, text and
            // chooser.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Referral")
            shareIntent.putExtra(Intent.EXTRA_TEXT, url)
            startActivity(Intent.createChooser(shareIntent, "Share Via"))

    }

}
