/*
 * Wraps a game list response as a status flag, a message and a list of Data entries.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class GameModel(

    @SerializedName("status")
    var status: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: List<Data>

)
