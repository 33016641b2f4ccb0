/*
 * Holds the SMS settings, with each property read from the JSON key of the same name through
 * Gson's @SerializedName.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

/**
 * Only status is nullable; every other field is a non-null String.
 */
data class SMS(
    @SerializedName("url")
    var url: String,
    @SerializedName("auth_key")
    var auth_key: String,
    @SerializedName("senderId")
    var senderId: String,
    @SerializedName("otp_sms")
    var otp_sms: String,
    @SerializedName("forget_sms")
    var forget_sms: String,
    @SerializedName("play_sms")
    var play_sms: String,
    @SerializedName("status")
    var status: String?
)
