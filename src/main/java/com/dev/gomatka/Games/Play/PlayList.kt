/*
 * Holds the play text and video link that Gson parses from the reply.
 */
package com.dev.gomatka.Games.Play

import com.google.gson.annotations.SerializedName

data class PlayList(
    @SerializedName("play_text")
    var play_text: String,
    @SerializedName("video_link")
    var video_link: String,
)
