/*
 * Groups five strings; with no SerializedName, Gson would match JSON keys to these property names
 * exactly.
 */
package com.dev.gomatka.CommonModel

data class ContentData(
    val keyid: String,
    val keysalt: String,
    val pay_type: String,
    val secret_key: String,
    val status: String
)
