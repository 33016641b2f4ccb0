/*
 * Pairs a boolean status with a message text as an immutable data class.
 */
package com.dev.gomatka.Utils

data class CommonModel(
    val status: Boolean, val message : String
)
