/*
 * Gson-mapped response wrapper: a status flag, a message, and the list of contact entries.
 */
package com.dev.gomatka.ContactUs

import com.google.gson.annotations.SerializedName

data class ContactUsModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: List<ContactData>
)
