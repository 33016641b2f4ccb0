package com.dev.gomatka.CommonViews

import android.os.Bundle

import com.dev.gomatka.R
import com.dev.gomatka.Utils.GeneralFunctions
import com.dev.gomatka.databinding.ActivityNoInternetBinding

/**
 * Shown over a screen that found no network. Retry returns to that screen once the network is back.
 */
class NoInternetActivity : BaseActivity() {

    lateinit var binding: ActivityNoInternetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoInternetBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.retryBtn.setOnClickListener {
            if (networkcheck.isNetworkAvailable()) {
                finish()
            } else {
                GeneralFunctions.showToast(this, getString(R.string.internet_not_available))
            }
        }
    }
}
