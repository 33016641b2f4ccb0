/*
 * Gson payload that pairs lines of ratio text with the list of game rows.
 */
package com.dev.gomatka.Starline

import com.google.gson.annotations.SerializedName

data class StarLineData(
    @SerializedName("game_ratio")
    var game_ratio: List<String>,

    @SerializedName("game_data")
    var game_data: List<StarGameData>


)
