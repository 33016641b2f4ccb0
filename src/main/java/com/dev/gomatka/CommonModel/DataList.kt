/*
 * Holds seven strings read from same-named JSON keys through SerializedName; every field is a val,
 * so a built instance's values cannot be reassigned.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class DataList(
    @SerializedName("ac_no")
    val ac_no: String,
    @SerializedName("branch")
    val branch: String,
    @SerializedName("ifsc")
    val ifsc: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pic")
    val pic: String,
    @SerializedName("ac_type")
    val ac_type: String,
    @SerializedName("upi")
    val upi: String,
)
