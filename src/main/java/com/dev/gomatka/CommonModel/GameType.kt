/*
 * Describes one rate entry; rate is text, so it must be parsed before any arithmetic.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class GameType(
    @SerializedName("name")
    val name: String,

    @SerializedName("sname")
    val sname: String,

    @SerializedName("rate")
    val rate: String

)
