/*
 * Groups one Notification with one Payment; both fields are non-null and read-only.
 */
package com.dev.gomatka.Transaction.AddMoney

data class Data(
    val notification: Notification,
    val payment: Payment
)
