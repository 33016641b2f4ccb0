/*
 * Gson maps the win-history reply here; its data list feeds WinHistory's update.
 */
package com.dev.gomatka.History.Win

import com.google.gson.annotations.SerializedName

data class WinHistoryModel(
    @SerializedName("status") var status: Boolean,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: List<WinData>,

    )
