/*
 * Holds one name and account number pair, mapped from JSON by Gson.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class WithdrawList (

    @SerializedName("name")

    var name : String,

    @SerializedName("account_number")

    var account_number : String
)
