/*
 * Activity that shows the send-money layout when created and implements Observer so it can be
 * registered with an observable view model.
 */
package com.dev.gomatka.Transaction.SendMoney

import android.os.Bundle
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import com.dev.gomatka.Withdraw.WithdrawViewModel
import java.util.Observable
import java.util.Observer

class SendMoney: BaseActivity(), Observer {

    /**
     * Starts null and is never assigned in this class, so it must be set from outside before
     * anything reads it.
     */
    var withdrawViewModel : WithdrawViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_send_money)
    }

    private fun clicks() {

    }

    override fun update(o: Observable?, arg: Any?) {
    }
}
