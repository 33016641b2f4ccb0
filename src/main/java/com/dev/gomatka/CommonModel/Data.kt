/*
 * Combines one user record with lists of slider images, games and withdraw payment methods, each
 * bound to a JSON key by SerializedName.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("user_data")
    var user_data: DataUser,
    @SerializedName("image_slider")
    var image_slider: List<ImageSlider>,
    @SerializedName("game_data")
    var game_data: List<GameData>,
    @SerializedName("withdraw_payment_method")
    var withdraw_payment_method: List<WithdrawList>,
)
