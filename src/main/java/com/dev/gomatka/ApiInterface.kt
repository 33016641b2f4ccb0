/*
 * Declares the app's Retrofit endpoints. Each is a POST whose reply is converted into the declared
 * model and returned as an unstarted Call, which the caller must enqueue or execute. Form-encoded
 * methods send a field map or a single field as the body. The two multipart methods send text
 * parts beside one file part, and the parameterless ones send an empty body. Several endpoints
 * share a reply type, and two paths are each declared twice with different bodies and reply types.
 */
package com.dev.gomatka

import com.dev.gomatka.Activity.Auth.LoginModel
import com.dev.gomatka.Activity.Home.GameFormModel
import com.dev.gomatka.CommonModel.AccountDetailModel
import com.dev.gomatka.CommonModel.ChartContentModel
import com.dev.gomatka.CommonModel.CheckUserModel
import com.dev.gomatka.CommonModel.FingerprintModel
import com.dev.gomatka.CommonModel.GameModel
import com.dev.gomatka.CommonModel.GameRateModel
import com.dev.gomatka.CommonModel.LicenceCheckModel
import com.dev.gomatka.CommonModel.NotificationModel
import com.dev.gomatka.CommonModel.OnlineOfflineModel
import com.dev.gomatka.CommonModel.OtpVerificationModel
import com.dev.gomatka.CommonModel.PaymentModel
import com.dev.gomatka.CommonModel.PaytmDataModel
import com.dev.gomatka.CommonModel.RemindPassModel
import com.dev.gomatka.CommonModel.SmsSettingsModel
import com.dev.gomatka.CommonModel.TransactionDetailModel
import com.dev.gomatka.CommonModel.WhatsappOtpResponseModel
import com.dev.gomatka.CommonViews.SaveMpinModel
import com.dev.gomatka.ContactUs.ContactUsModel
import com.dev.gomatka.Games.Play.PlayModel
import com.dev.gomatka.History.Bid.BidHistoryModel
import com.dev.gomatka.History.Bid.StarBidModel
import com.dev.gomatka.History.ResultChart.ChartModel
import com.dev.gomatka.History.Win.ResultHistory.ResultHistoryModel
import com.dev.gomatka.History.Win.WinHistoryModel
import com.dev.gomatka.Starline.StarlineGameModel
import com.dev.gomatka.Transaction.AddMoney.AddOfflineModel
import com.dev.gomatka.Transaction.AddMoney.AddOnlineModel
import com.dev.gomatka.Transaction.SendMoney.GetUsername
import com.dev.gomatka.Transaction.WithdrawMoney.WithdrawMoneyModel
import com.dev.gomatka.Utils.CommonModel
import com.dev.gomatka.Utils.Constants
import com.dev.gomatka.Withdraw.Bank.BankDetailModel
import com.dev.gomatka.Withdraw.CurrentBalanceModel
import com.dev.gomatka.Withdraw.GooglePay.GooglePAyModel
import com.dev.gomatka.Withdraw.Paytm.PaytmModel
import com.dev.gomatka.Withdraw.Phonepe.PhonePeModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * The backend's calls, built by RetrofitService. Paths are URLHelper's, relative to
 * Constants.base_url; maps go as form fields, and a map's value types follow its callers.
 */
interface ApiInterface {

    // Sign-in and verification
    @FormUrlEncoded
    @POST(URLHelper.login_url)
    fun login(@FieldMap map: HashMap<String, String>): Call<LoginModel>

    /**
     * Values are typed nullable, but Retrofit throws IllegalArgumentException while building the
     * request if any field-map key or value is null, so every entry must be filled.
     */
    @FormUrlEncoded
    @POST(URLHelper.register)
    fun register(@FieldMap map: Map<String, String?>): Call<LoginModel>

    /**
     * Reads CheckUserModel, not the LoginModel that login and register return.
     */
    @FormUrlEncoded
    @POST(URLHelper.check_user)
    fun checkUser(@FieldMap map: HashMap<String, String>): Call<CheckUserModel>

    @FormUrlEncoded
    @POST(URLHelper.sms_settings)
    fun checkSmsSettings(@FieldMap map: HashMap<String, String>): Call<SmsSettingsModel>

    /** url is the WhatsApp service's path, resolved against the base URL of createOtpAPI. */
    @FormUrlEncoded
    @POST
    fun apiWhatsappOTP(@Url url: String, @FieldMap map: Map<String, String?>): Call<WhatsappOtpResponseModel>

    /**
     * Both keys and values are typed nullable here, yet a null entry still fails when Retrofit
     * builds the request.
     */
    @FormUrlEncoded
    @POST(URLHelper.otp_check)
    fun checkVerification(@FieldMap map: HashMap<String?, String?>): Call<OtpVerificationModel>

    /**
     * With no parameters Retrofit posts an empty body; the reply shares OtpVerificationModel with
     * checkVerification.
     */
    @POST(URLHelper.resendOTP)
    fun resendOtp(): Call<OtpVerificationModel>

    /**
     * Same nullable map typing as checkVerification, so the same null rule applies.
     */
    @FormUrlEncoded
    @POST(URLHelper.remind_password)
    fun remindPass(@FieldMap map: HashMap<String?, String?>): Call<RemindPassModel>

    // MPIN and fingerprint
    @FormUrlEncoded
    @POST(URLHelper.save_mpin)
    fun saveMpin(@FieldMap map: HashMap<String, String>): Call<SaveMpinModel>

    /**
     * updateMpin and remindMpin read the same SaveMpinModel as saveMpin, so callers tell the
     * replies apart only by which call they made.
     */
    @FormUrlEncoded
    @POST(URLHelper.update_mpin)
    fun updateMpin(@FieldMap map: HashMap<String, String>): Call<SaveMpinModel>

    @FormUrlEncoded
    @POST(URLHelper.remind_mpin)
    fun remindMpin(@FieldMap map: HashMap<String, String>): Call<SaveMpinModel>

    /**
     * Only the values may be typed null here, and Retrofit rejects a null value as it would a null
     * key.
     */
    @FormUrlEncoded
    @POST(URLHelper.finger_print)
    fun updateFingerprint(@FieldMap map: HashMap<String, String?>): Call<FingerprintModel>

    // Status flags
    @FormUrlEncoded
    @POST(URLHelper.notification_status)
    fun notiUpdate(@FieldMap map: HashMap<String, String>): Call<NotificationModel>

    /**
     * The reply is the status-and-message shape aliased as OnlineOfflineModel.
     */
    @FormUrlEncoded
    @POST(URLHelper.online_status)
    fun onOff(@FieldMap map: HashMap<String, String?>): Call<OnlineOfflineModel>

    // Home, markets and betting
    @POST(URLHelper.getGame)
    fun getGame(): Call<GameModel>

    /**
     * Like the other bodiless calls below, this posts an empty body and is told apart by its path
     * alone.
     */
    @POST(URLHelper.license_check)
    fun licenceCheck(): Call<LicenceCheckModel>

    @POST(URLHelper.contact_us)
    fun contactUs(): Call<ContactUsModel>

    @POST(URLHelper.gameRate)
    fun gameRate(): Call<GameRateModel>

    @POST(URLHelper.play)
    fun playGame(): Call<PlayModel>

    @POST(URLHelper.starline_game)
    fun starlineGame(): Call<StarlineGameModel>

    /**
     * gameForm, deleteBetting and finalBid all read GameFormModel, so callers can parse the three
     * replies the same way.
     */
    @FormUrlEncoded
    @POST(URLHelper.game_form)
    fun gameForm(@FieldMap map: HashMap<String, String>): Call<GameFormModel>

    /**
     * Sends exactly one form field, named id, which Retrofit url-encodes.
     */
    @FormUrlEncoded
    @POST(URLHelper.delete_betting)
    fun deleteBetting(@Field("id") id: String): Call<GameFormModel>

    @FormUrlEncoded
    @POST(URLHelper.final_bid)
    fun finalBid(@FieldMap map: HashMap<String, String>): Call<GameFormModel>

    /**
     * Chart data uses caller-chosen fields, unlike resultChart, which posts no body.
     */
    @FormUrlEncoded
    @POST(URLHelper.get_ChartData)
    fun fetchChartData(@FieldMap map: HashMap<String, String>): Call<ChartContentModel>

    // History and charts
    @FormUrlEncoded
    @POST(URLHelper.winHistory)
    fun winHistory(@FieldMap map: HashMap<String?, String?>): Call<WinHistoryModel>

    @FormUrlEncoded
    @POST(URLHelper.bid_history)
    fun bidHistory(@FieldMap map: HashMap<String, String>): Call<BidHistoryModel>

    /**
     * Overloaded with the parameterless starlineBidHistory on the same path; sending fields reads
     * the reply as BidHistoryModel rows.
     */
    @FormUrlEncoded
    @POST(URLHelper.starline_bid_history)
    fun starlineBidHistory(@FieldMap map: HashMap<String, String>): Call<BidHistoryModel>

    /**
     * Same path with an empty body, read instead as StarBidModel; the two overloads differ only in
     * body and in how the reply is parsed.
     */
    @POST(URLHelper.starline_bid_history)
    fun starlineBidHistory(): Call<StarBidModel>

    @POST(URLHelper.result_history)
    fun resultHistory(): Call<ResultHistoryModel>

    /**
     * ResultChart lists this reply's markets, and each row's game_id is passed on to
     * ChartActivity.
     */
    @POST(URLHelper.result_chart)
    fun resultChart(): Call<ChartModel>

    // Wallet
    @POST(URLHelper.account_detail)
    fun accountDetail(): Call<AccountDetailModel>

    @POST(URLHelper.transaction_detail)
    fun transactionDetail(): Call<TransactionDetailModel>

    /**
     * The limits arrive as Strings, so callers must parse them before comparing amounts.
     */
    @POST(URLHelper.paymentmode)
    fun paymentSettings(): Call<PaymentModel>

    @POST(URLHelper.current_balance)
    fun currentBalance(): Call<CurrentBalanceModel>

    /**
     * GetUsername.data.user_name can be null, so callers must check it before showing the name.
     */
    @FormUrlEncoded
    @POST(URLHelper.get_uname)
    fun fetchName(@FieldMap map: HashMap<String, String>): Call<GetUsername>

    /**
     * The path comes from Constants.transition rather than URLHelper, unlike every other endpoint
     * here.
     */
    @FormUrlEncoded
    @POST(Constants.transition)
    fun paytmToken(@FieldMap map: HashMap<String, String>): Call<PaytmDataModel>

    /**
     * Withdraw and sendMoney both read the status-and-message WithdrawMoneyModel.
     */
    @FormUrlEncoded
    @POST(URLHelper.withdraw_money)
    fun Withdraw(@FieldMap map: HashMap<String, String>): Call<WithdrawMoneyModel>

    @FormUrlEncoded
    @POST(URLHelper.send_money)
    fun sendMoney(@FieldMap map: HashMap<String, String>): Call<WithdrawMoneyModel>

    /**
     * Reads AddOnlineModel, while the multipart upload below reads AddOfflineModel.
     */
    @FormUrlEncoded
    @POST(URLHelper.add_money)
    fun addMoney(@FieldMap map: HashMap<String, String>): Call<AddOnlineModel>

    /** Uploads the payment screenshot (part transpic) of an offline deposit. */
    @Multipart
    @POST(URLHelper.upload_tran_image)
    fun uploadTransactionImage(
        @Part("amount") amount: RequestBody,
        @Part("trans_id") transId: RequestBody,
        @Part("method_id") methodId: RequestBody,
        @Part("change") change: Boolean,
        @Part file: MultipartBody.Part
    ): Call<AddOfflineModel>

    /**
     * The reply is the plain status-and-message CommonModel.
     */
    @FormUrlEncoded
    @POST(URLHelper.cancel_trans)
    fun cancelAddMoney(@FieldMap map: HashMap<String, String>): Call<CommonModel>

    // Withdraw accounts: an empty map fetches the saved details, a filled one saves them
    @FormUrlEncoded
    @POST(URLHelper.add_bank)
    fun addBank(@FieldMap map: HashMap<String, String>): Call<BankDetailModel>

    /**
     * Follows addBank's empty-or-filled map convention; the saved number comes back in
     * phonepay_no.
     */
    @FormUrlEncoded
    @POST(URLHelper.phone_pe)
    fun addphonepe(@FieldMap map: HashMap<String, String>): Call<PhonePeModel>

    /**
     * Same convention; the saved number comes back in gpay_no.
     */
    @FormUrlEncoded
    @POST(URLHelper.google_pay)
    fun Googlepay(@FieldMap map: HashMap<String, String>): Call<GooglePAyModel>

    /**
     * Same convention; the saved number comes back in paytm_no.
     */
    @FormUrlEncoded
    @POST(URLHelper.paytm)
    fun paytm(@FieldMap map: HashMap<String, String>): Call<PaytmModel>

    // Profile and settings
    @FormUrlEncoded
    @POST(URLHelper.update_profile)
    fun updateProfile(@FieldMap map: HashMap<String, String>): Call<LoginModel>

    /** The new photo goes as the part the caller built (propic), beside name and email. */
    @Multipart
    @POST(URLHelper.update_profile)
    fun updateProfileImage(
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part image: MultipartBody.Part
    ): Call<LoginModel>

    /**
     * Read as LoginModel, the same type as login and both profile updates.
     */
    @FormUrlEncoded
    @POST(URLHelper.change_password)
    fun changePassword(@FieldMap map: HashMap<String, String>): Call<LoginModel>
}
