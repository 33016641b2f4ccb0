/*
 * Upload reply: a `data` payload of type Data, plus message and status.
 */
package com.dev.gomatka.Transaction.AddMoney

data class AddOfflineModel(
    val `data`: Data,
    val message: String,
    val status: Boolean
)
