/*
 * Holds a status flag, a fingerprint string and a message, each mapped from its own JSON key.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class FingerprintModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("finger_print")
    var finger_print: String,
    @SerializedName("message")
    var message: String
)
