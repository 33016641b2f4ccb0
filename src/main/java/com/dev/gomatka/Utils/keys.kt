/*
 * Holds shared string constants used across the app: request tags, bundle and preference keys,
 * game-type names with their short type codes, request parameter names, HTTP status codes, payment
 * and authorization labels. Most entries are val, but a few are var and can be reassigned at
 * runtime.
 */
package com.dev.gomatka.Utils

object keys
{

    val req_viewGame = "viewGame"
    val req_winHistory = "winHistory"
    val req_bidHistory = "bidHistory"
    val req_starLineChart = "starLineChart"
    val req_starLineBidHistory = "starLineBidHistory"
    val req_starLineMarket = "starLineMarket"

    val req_accountDetail = "accountDetail"
    val req_transactionDetail = "transactionDetail"
    val req_sms_settings = "sms"
    val req_check_user = "check_user"
    val req_new_user = "new_user"
    val get_payment_mode = "paymentModes"
    val req_get_paytm_token = "paytmtoken"
    val get_Uname = "getUsername"
    val get_chartData = "getChartData"
    val MainScreen = "MainScreen"
    val update_profile = "updateProfile"
    val change_password = "changePassword"
    val PARAM_TOTAL_BID = "total_bid"
    val req_add_bank="add_bank"
    val req_phonepe="phone_pe"
    val req_googlePay="google_pay"
    val req_paytm="paytm"
    val req_send_money="sendMoney"
    val req_contact_us="contactUs"
    val req_game_rate="gameRate"

    val BUNDLE_TITLE_NAME="title_name"
// Holds the same value as GAME_ID below, so both constants name one bundle entry.
val BUNDLE_GAME_ID = "game_id"

    val BUNDLE_GAME_TYPE = "game_type"

    // Declared var, so any code can reassign it, and every later reader sees the new value.
    var PARAM_OPEN_CLOSE="openclo"

    var WALLET_AMOUNT = "WALLET_AMOUNT"

    val OPEN_TIME ="openTime"

    val CLOSE_TIME ="closeTime"
    val MILIS = "milis"

    // Upper-case value, so comparing it against lower-case text will not match.
    val STATUS_CLOSE = "CLOSED"

    val result_history = "resultHistory"
val starline_game = "starlineGame"
    val result_chart = "resultChart"
    val from_starline_bid_history = "from_starline_bid_history"

    val otp_verification = "otpVerification"
    val resend_otp = "resendOtp"
    val withdraw_money = "withdrawMoney"
    val how_to_play = "howToPlay"

    // for bidding
    val req_game_form = "gameForm"
val GAME_ID ="game_id"

    val GAME_NAME ="game_name"
val FOR_BID = "for_bid"

    val SELECTED_GAME_TITLE = "selected_game_title"

    val req_delete_betting = "deleteBetting"
    val req_final_bid = "finalBid"

    // Full game-type names. Each one matches the two-letter code in the next block in the same
    // order, for example SINGLE_DIGIT "single_digit" with TYPE_SINGLE_DIGIT "sd".
    val SINGLE_DIGIT= "single_digit"
    val JODI_DIGIT = "jodi_digit"
    val SINGLE_PATTI = "single_patti"
    val DOUBLE_PATTI = "double_patti"
    val TRIPLE_PATTI= "triple_patti"
    val HALF_SANGAM = "half_sangam"
    val FULL_SANGAM = "full_sangam"

    val TYPE_SINGLE_DIGIT = "sd"
    val TYPE_JODI_DIGIT = "jd"
    val TYPE_SINGLE_PATTI = "sp"
    val TYPE_DOUBLE_PATTI = "dp"
    val TYPE_TRIPLE_PATTI= "tp"
    val TYPE_HALF_SANGAM = "hs"
    val TYPE_FULL_SANGAM = "fs"

    // response code
    val UNAUTHORIZED = 401
// Numeric status codes, unlike the string entries around them. 401 and 500 are the standard HTTP
// unauthorized and internal server error codes.
val SERVER_ERROR = 500

    // PARAMS
    val PARAM_MOBILE = "mobile"
    // Parameter names sent with requests, separate from the request tags above.
    val PARAM_AMOUNT = "amount"
    val PARAM_TYPE = "type"
    val PARAM_BANK_ID = "bankid"
    val PARAM_TRANSACTION_ID = "trid"
    val PARAM_PANNA = "panna"
val PARAM_POINTS = "points"


    // Payments
    val MERCHANT_ID="YOUR_MERCHANT_ID"
    val MERCHANT_KEY="YOUR_MERCHANT_KEY"
    // This is var, unlike the merchant values above, so it can be changed at runtime.
    var PAYMENT_RAZORPAY = "razorpay"

    // Authorization

    val SAVE_MPIN = "save_mpin"
    val CREATE_MPIN= "create_mpin"
    val UPDATE_MPIN = "update_mpin"
    val REMIND_MPIN = "remind_mpin"
    // These three values are upper-case and each one equals its constant's name, unlike the
    // lower-case MPIN keys above.
    val NOTIFICATION = "NOTIFICATION"
    val ONLINEOFFLINE = "ONLINEOFFLINE"
    val REMIND_PASSWORD = "REMIND_PASSWORD"
    val FINGERPRINT = "fingerprint"
val licenceCheck = "licenceCheck"
}
