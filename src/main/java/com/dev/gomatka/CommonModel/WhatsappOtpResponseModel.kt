/*
 * Has no @SerializedName annotations, so JSON keys must match the names id, message and sent.
 */
package com.dev.gomatka.CommonModel

data class WhatsappOtpResponseModel(
    val id: Int,
    val message: String,
    val sent: String)
