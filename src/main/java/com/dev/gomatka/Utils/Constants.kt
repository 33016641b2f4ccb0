/*
 * Holds app-wide keys and values in one companion object, read statically as Constants.X: request
 * parameter names, stored-data keys, two endpoint bases and a few mutable globals. Several names
 * share one string value, so any of them builds the same request field.
 */
package com.dev.gomatka.Utils

class Constants {
    companion object{
        /**
         * Only this entry is a compile-time const; the others are plain vals, initialised when the
         * companion object is first loaded.
         */
        const val transition = "paytm_token.php"
        val USER_DATA = "user_data"
        val TOKEN = "token"
        val VERIFY = "verify"
        /**
         * Mutable and shared by every reader of Constants; it stays null until something assigns
         * it.
         */
        var PROFILE_IMAGE_URL: String? = null
        /**
         * Also mutable global state, starting at 0.
         */
        var WALLET_AMOUNT = 0
        val PARAM_PHONE = "phone"

        val AUTHKEY = "authkey"

        /**
         * Same key as PARAM_PHONE_NO, so either name sends "phone_no".
         */
        val PARAM_PHONE_NUMBER = "phone_no"

        val  PARAM_PHONE_NO = "phone_no"

        val PARAM_PIN       = "pin"

        /**
         * Same string as PARAM_STATUS.
         */
        val IS_MPIN_ACTIVE = "status"

        val MPIN       = "mpin"

        var MPIN_STATUS = "mpin_status"


        val PARAM_STATUS = "status"

        val PARAM_PASSWORD = "password"

        val PARAM_OTP      = "otp"

        val PARAM_ONESIGNAL = "fcm_id"


        /**
         * Taken from a JVM system property when one is set, otherwise from the default given here;
         * it is read once, when the companion object loads.
         */
        val base_url = System.getProperty("gomatka.base_url", "https://backend.example/api/")
        val sms_url = System.getProperty("gomatka.sms_url", "https://msg.msgclub.net/rest/services/sendSMS/")

        val PARAM_NAME       = "name"

        val PARAM_EMAIL       = "email"

        val PARAM_CONFIRMPASSWORD       = "cpassword"

        val PARAM_VARIFICATION_CODE       = "otp"

        val PARAM_TOKEN = "token"

        val PARAM_TO       = "to"

        val PARAM_PRIORITY       = "priority"

        val PARAM_BODY       = "body"

        val PARAM_FDATE       = "fdate"

        val PARAM_TDATE       = "tdate"

        val PARAM_GID       = "gid"

        val PARAM_OLD_PASSWORD       = "old_pass"

        val PARAM_NEW_PASSWORD       = "new_pass"

        val PARAM_CONFIRM_PASSWORD       = "confirm_pass"

        val PARAM_PROFILE_PIC       = "propic"

        val PARAM_TOTAL_BID       = "total_bid"

        val PARAM_PAYTM_MID       = "mid"

        val PARAM_PAYTM_KEY       = "mkey"

        val PARAM_PAYTM_AMOUNT       = "amount"
        val PARAM_MOBILE       = "mobile_number"
        val PARAM_GAME_ID       = "game_id"
        /**
         * A String, not a Boolean, so compare it as text.
         */
        val FINGERPRINT = "false"
        val FINGERPRINT_STATUS = "1"

        val PARAM_BANK_NAME       = "bank_name"

        val PARAM_ACCOUNT_NUMBER       = "ac_no"

        val PARAM_IFSC = "ifsc"

        val PARAM_PHONEPE = "phonepe_no"

        val PARAM_GOOGLEPAY = "gpay_no"

        val PARAM_PAYTM      = "paytm_no"

        /**
         * Duplicates PARAM_FDATE, and PARAM_TO_DATE below duplicates PARAM_TDATE.
         */
        val PARAM_FROM_DATE      = "fdate"

        val PARAM_TO_DATE      = "tdate"

        val PARAM_ACCOUNT_ID      = "ac_id"

        val PARAM_AMOUNT      = "amount"

        /**
         * Its value is the constant's own name rather than a lowercase field key.
         */
        val PARAM_SMS_SETTING = "PARAM_SMS_SETTING"

        val PARAM_NOTIFICATON = "notification_id"

        val PARAM_PAYMENT         = "payment_id"

        /**
         * Same key as PARAM_GAME_ID.
         */
        val PARAM_GAMEID = "game_id"

        val PARAM_GAME_TYPE = "game_type"

        val PARAM_OPENCLO = "openclo"

        val PARAM_DIGIT   = "digit"

        val OFFLINE = "offline"
        val ONLINE = "online"
        var WIN = "WIN"
        var BID = "BID"
        var PLAY = "PLAY"
        var WALLET = "WALLET"
        var SHARE = "SHARE"

    }
}
