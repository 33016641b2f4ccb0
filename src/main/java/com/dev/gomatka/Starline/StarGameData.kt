/*
 * Holds one Starline game row, with Gson mapping each JSON field of the same name.
 */
package com.dev.gomatka.Starline

import com.google.gson.annotations.SerializedName

data class StarGameData(
    @SerializedName("game_id")
    var game_id: String,

    @SerializedName("time")
    var time: String,

    @SerializedName("result")
    var result: String,

    @SerializedName("status")
    var status: String

)
