/*
 * Holds one history row; amount, date, time and t_status all arrive as strings, so sorting or
 * summing them needs parsing first.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class HistoryList(

    @SerializedName("title")
    var title: String,

    @SerializedName("details")
    var details: String,

    @SerializedName("amount")
    var amount: String,

    @SerializedName("date")
    var date: String,

    @SerializedName("time")
    var time: String,

    @SerializedName("type")
    var type: String,

    @SerializedName("t_status")
    var t_status: String
)
