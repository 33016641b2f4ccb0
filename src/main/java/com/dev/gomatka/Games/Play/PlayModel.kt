/*
 * The parsed play reply; PlayViewModel keeps it only when status is true.
 */
package com.dev.gomatka.Games.Play

import com.google.gson.annotations.SerializedName

data class PlayModel(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var data: PlayList,
)
