/*
 * Groups the GameType rate entries under one game_type label.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class GameRates(
    @SerializedName("game_type")
    val game_type: String,

    @SerializedName("game_data")
    val game_data: List<GameType>
)
