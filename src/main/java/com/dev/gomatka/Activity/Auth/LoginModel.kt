/*
 * Holds a login response: a status flag, a message and the user's UserData.
 */
package com.dev.gomatka.Activity.Auth

data class LoginModel(
    var status: Boolean,
    var message: String,
    var data: UserData
)
