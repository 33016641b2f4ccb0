/*
 * Holds one row of win history as parsed by Gson, every field kept as text.
 */
package com.dev.gomatka.History.Win

import com.google.gson.annotations.SerializedName

data class WinData(
    @SerializedName("market")
    val market: String,

    @SerializedName("date" )
    val date: String,

    @SerializedName("win")
    val win: String,

    @SerializedName("amount")
    val amount: String


)
