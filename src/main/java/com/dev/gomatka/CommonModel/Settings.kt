/*
 * Groups the SMS and WhatsApp settings, read from the keys "SMS" and "WhatsApp".
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class Settings(
    @SerializedName("SMS")
    var SMS: SMS,
    @SerializedName("WhatsApp")
    var WhatsApp: WhatsApp
)
