/*
 * Holds one game's listing as Gson reads it, with times, result and betting kept as raw strings.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON stays null.
 */
data class GameData(

    @SerializedName("game_id")
    var game_id: Int? = null,

    @SerializedName("game_name")
    var game_name: String? = null,

    @SerializedName("game_result")
    var game_result: String? = null,

    @SerializedName("open_time")
    var open_time: String? = null,

    @SerializedName("close_time")
    var close_time: String? = null,

    @SerializedName("betting")
    var betting: String? = null
)
