/*
 * Gives subclasses a shared set of fields: nullable view-model slots, a Gson slot, a token and
 * flags, all left null here, plus Koin-injected preference and network helpers. Nothing in this
 * class assigns the nullable fields, so a subclass must set each one before reading it or guard
 * against null. The injected helpers are created on first access rather than when the fragment is
 * built. hMap is a mutable string map that starts empty and is shared by any code holding this
 * fragment.
 */
package com.dev.gomatka.CommonViews

import android.Manifest
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dev.gomatka.Activity.Auth.Login.LoginViewModel
import com.dev.gomatka.Activity.Auth.Register.RegisterViewModel
import com.dev.gomatka.Activity.Auth.Verification.OtpVerificationViewModel
import com.dev.gomatka.Activity.Home.GameViewModel
import com.dev.gomatka.Activity.Home.LicenceViewModel
import com.dev.gomatka.CommonModel.ChartDataModel
import com.dev.gomatka.ContactUs.ContactUsViewModel
import com.dev.gomatka.Games.GameRateViewModel
import com.dev.gomatka.History.HistoryViewModel
import com.dev.gomatka.Settings.SettingViewModel
import com.dev.gomatka.Transaction.Account.AccountDetailViewModel
import com.dev.gomatka.Transaction.TransactionDetailViewModel
import com.dev.gomatka.Utils.NetworkCheck
import com.dev.gomatka.Utils.SharedPreferenceManager
import com.google.gson.Gson

import dravilix.co.gowebs.`in`.Activity.Auth.Mpin.SaveMpinViewModel
import dravilix.co.gowebs.`in`.Activity.Auth.Remind.RemindPassViewModel

import org.koin.android.ext.android.inject

open class BaseFragment : Fragment(){

    var mcontext : Context?=null
    var gson : Gson?=null
    var token : String ?= null
    var loginViewModel: LoginViewModel?= null
    var registerViewModel: RegisterViewModel?= null
    var settingViewModel: SettingViewModel?= null
    var otpVerificationViewModel :OtpVerificationViewModel?= null
    var remindPassViewModel: RemindPassViewModel?= null
    var saveMpinViewModel: SaveMpinViewModel?= null
    var gameViewModel: GameViewModel?= null
    var gameRateViewModel : GameRateViewModel?= null
    var transactionDetailViewModel : TransactionDetailViewModel?= null
    var accountDetailViewModel : AccountDetailViewModel?= null
    var historyViewModel : HistoryViewModel?= null
    var chartDataModel: ChartDataModel?= null
    var returnn :Boolean ?=null
    var contactUsViewModel : ContactUsViewModel?= null
    var onlineOfflineViewModel : OnlineOfflineViewModel?= null
    var licenceViewModel: LicenceViewModel?= null
    var notificationViewModel: NotificationViewModel? = null

    /**
     * Resolved by Koin lazily, on the first read of this property, not during construction.
     */
    val preferenceManager: SharedPreferenceManager by inject()
    val networkcheck: NetworkCheck by inject()
    var checkstatus : Boolean ?=null
    /**
     * Starts at 0 and, unlike the nullable flags above, is never null.
     */
    var is_verify= 0

     val permissionAll = 110
    public var hMap = HashMap<String, String>()

    /**
     * Holds only the coarse location permission.
     */
    val permissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)

    /**
     * Only forwards to Fragment.onCreate, so any setup of the fields above is left to subclasses.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
