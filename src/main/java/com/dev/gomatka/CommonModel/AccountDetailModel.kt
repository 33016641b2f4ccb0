/*
 * Response holding a status flag, a message and a nullable list of DataList entries.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class AccountDetailModel(
    @SerializedName("data")
    val `data`: List<DataList>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean
)
