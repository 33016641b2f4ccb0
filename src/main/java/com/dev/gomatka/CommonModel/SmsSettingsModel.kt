/*
 * Wraps Settings in a response with a boolean status and a message, taking the settings from the
 * "data" key.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class SmsSettingsModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: Settings
)
