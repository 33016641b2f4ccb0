package com.dev.gomatka.Transaction.SendMoney

/**
 * Reply to the user-name lookup; user_name is null when no user has that mobile number.
 */
data class GetUsername(
    val status: Boolean,
    val data: Data
) {
    data class Data(
        val user_name: String?
    )
}
