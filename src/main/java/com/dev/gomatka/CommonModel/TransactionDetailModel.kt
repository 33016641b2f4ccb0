/*
 * Response with a message and a boolean status, whose "data" key holds a TransactionList.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class TransactionDetailModel(
    @SerializedName("message")
    val message: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: TransactionList
)
