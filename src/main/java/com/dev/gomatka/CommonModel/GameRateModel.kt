/*
 * Wraps a rates response as a status flag, a message and groups of rates.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class GameRateModel(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<GameRates>
)
