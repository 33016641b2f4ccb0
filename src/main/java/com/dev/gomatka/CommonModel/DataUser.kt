/*
 * Every field is a nullable String that defaults to null, so a JSON object lacking a key leaves
 * that field null.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class DataUser(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("wallet_amount")
    var wallet_amount: String? = null,


    )
