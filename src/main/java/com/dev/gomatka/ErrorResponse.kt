/*
 * Holds field-level error lists for email, password and confirm_password; any of them may be null.
 */
package com.dev.gomatka

class ErrorResponse {

    var message: Message? = null

    inner class Message {
        var email: List<String>? = null

        var password: List<String>? = null

        var confirm_password: List<String>? = null
    }

}
