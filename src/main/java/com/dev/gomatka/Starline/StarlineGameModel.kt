/*
 * Top-level Gson response that wraps a status flag, a message and the Starline payload.
 */
package com.dev.gomatka.Starline

import com.google.gson.annotations.SerializedName

data class StarlineGameModel (
    @SerializedName("status")
    var status: Boolean,

    @SerializedName("message")
    var message: String,

    @SerializedName("data")
    var data: StarLineData

)
