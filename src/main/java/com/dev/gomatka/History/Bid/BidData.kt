/*
 * Holds one bid history entry. Gson fills each field from the JSON key of the same name, and every
 * value is kept as a string.
 */
package com.dev.gomatka.History.Bid

import com.google.gson.annotations.SerializedName

data class BidData(
        @SerializedName("date")
        val date: String,

        @SerializedName("market")
        val market: String,

        @SerializedName("type")
        val type: String,

        @SerializedName("digit")
        val digit: String,

        @SerializedName("point")
        val point: String
)
