/*
 * Holds a user's profile, token, and MPIN and fingerprint settings as nullable strings.
 */
package com.dev.gomatka.Activity.Auth

data class UserData(
    var id: String,
    val name: String,
    val phone: String,
    val email: String,
    val token : String,
    var is_verify : String,
    var pic : String,
    var mpin: String?,
    var is_mpin_active: String?,
    var finger_print: String?
)
