/*
 * Shows the withdraw screen: onCreate inflates its layout, writes the rupee sign into the amount
 * label, then calls clicks(). The class is registered as a click listener and an Observer, but
 * onClick and update take no action.
 */
package com.dev.gomatka.Transaction.WithdrawMoney

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.dev.gomatka.CommonViews.BaseActivity
import com.dev.gomatka.R
import java.util.Observable
import java.util.Observer

class WithdrawMoney : BaseActivity(), Observer, View.OnClickListener {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_withdraw_money)
       findViewById<TextView>(R.id.tv_amount).setText("\u20B9")
        clicks()
    }

    private fun clicks() {

    }


    override fun onClick(v: View?) {
        when(v?.id){

        }

    }

    override fun update(o: Observable?, arg: Any?) {

    }


}
