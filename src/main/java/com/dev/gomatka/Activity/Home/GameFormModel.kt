/*
 * Gson-mapped response holding a status flag, a message, a total_bid value and the DataForm rows
 * that the bid list adapter shows.
 */
package com.dev.gomatka.Activity.Home

import com.google.gson.annotations.SerializedName

data class GameFormModel(
    @SerializedName("status")
    var status : Boolean,
    @SerializedName("message")
    var message : String,
    @SerializedName("total_bid")
    var total_bid : Int,
    @SerializedName("data")
    var data: MutableList<DataForm>
)
