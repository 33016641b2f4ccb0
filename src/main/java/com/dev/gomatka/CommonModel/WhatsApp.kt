/*
 * Mirrors SMS for WhatsApp: it has instance and token where SMS has auth_key and senderId, and the
 * same otp_sms, forget_sms and play_sms fields.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class WhatsApp(
    @SerializedName("url")
    var url: String,
    @SerializedName("instance")
    var instance: String,
    @SerializedName("token")
    var token: String,
    @SerializedName("otp_sms")
    var otp_sms: String,
    @SerializedName("forget_sms")
    var forget_sms: String,
    @SerializedName("play_sms")
    var play_sms: String,
    @SerializedName("status")
    var status: String?
)
