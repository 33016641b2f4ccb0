/*
 * Groups the server's PHP endpoint paths as string constants. The paths are relative, so they
 * resolve under a base URL that ends in "/".
 */
package com.dev.gomatka

class URLHelper {

    /**
     * const val makes each value a compile-time constant, which Kotlin allows in places such as
     * annotation arguments.
     */
    companion object {
        /**
         * These cover sign-in, registration, OTP resend, user lookup and the game list.
         */
        const val login_url = "login.php"
        const val register = "register.php"
        const val resendOTP = "send_otp.php"
        const val check_user = "check_user.php"
        const val getGame = "all_game_name.php"
        /**
         * Wallet endpoints: deposits, receipt upload, account and balance.
         */
        const val add_money = "add_money.php"
        const val upload_tran_image = "upload_tran_image.php"
        const val account_detail = "account.php"
        const val current_balance = "current_balance.php"
        /**
         * Several names differ from their file, for example game_form maps to
         * temp_betting_submit.php and final_bid maps to game_play.php, so search by value when
         * tracing a call.
         */
        const val game_form = "temp_betting_submit.php"
        const val contact_us = "contact_details.php"
        const val license_check = "licence_key.php"
        const val gameRate = "game_rate.php"
        const val result_chart = "result_chart.php"
        const val notification_status = "notification_status.php"
        const val transaction_detail = "transaction_details.php"
        const val withdraw_money = "withdraw_money_send.php"
        const val cancel_trans = "cancel_trans.php"
        const val get_ChartData = "panel_chart.php"
        const val final_bid = "game_play.php"
        const val winHistory = "win_history.php"
        const val bid_history = "bid_history.php"
        /**
         * Paths mix hyphens and underscores, so copy each one character for character.
         */
        const val play = "how-to-play.php"
        const val contacts = "add-contact.php"
        const val google_pay = "gpay.php"
        const val phone_pe = "phonePe.php"
        const val paytm = "paytm.php"
        const val send_money = "send_money.php"
        const val delete_betting = "temp_betting_delete.php"
        /**
         * Starline has its own game, bid-history and result-history paths.
         */
        const val starline_game = "starline.php"
        /**
         * MPIN reminder, saving and status are split across three paths.
         */
        const val remind_mpin = "remind_mpin.php"
        const val save_mpin = "save_mpin.php"
        const val starline_bid_history = "starline_bid_history.php"
        const val paymentmode = "payment_setting.php"
        const val result_history = "starline_result_history.php"
        /**
         * OTP check, password reminder and password change.
         */
        const val otp_check = "otp-verification.php"
        const val remind_password = "remind_password.php"
        const val change_password = "change_password.php"
        const val finger_print = "finger_print.php"
        const val update_profile = "user_profile.php"
        const val get_uname = "get_uname.php"
        const val sms_settings = "sms_settings.php"
        const val add_bank = "bank.php"
        const val updateContacts = "update-contact.php"
        const val update_mpin = "mpin_status.php"
        const val online_status = "online_status.php"
    }
}
