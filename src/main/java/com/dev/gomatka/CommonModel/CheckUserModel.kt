/*
 * Holds a status flag and a message, each read from its JSON key by Gson.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class CheckUserModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String
)
