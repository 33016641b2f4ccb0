/*
 * Holds one slider image URL, which is null when the key is absent.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class ImageSlider(

    @SerializedName("image_url")
    var image_url: String? = null
)
