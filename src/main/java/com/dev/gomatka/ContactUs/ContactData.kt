/*
 * Gson-mapped contact entry holding the mobile, WhatsApp and email strings.
 */
package com.dev.gomatka.ContactUs

import com.google.gson.annotations.SerializedName

data class ContactData(
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("whatsapp")
    var whatsapp: String,
    @SerializedName("email")
    var email: String
)
