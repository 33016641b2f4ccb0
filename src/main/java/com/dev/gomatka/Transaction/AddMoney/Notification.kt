/*
 * Read-only notification record; every field, amount and date included, is a non-null String.
 */
package com.dev.gomatka.Transaction.AddMoney

data class Notification(
    val amount: String,
    val date: String,
    val id: String,
    val noti_detail: String,
    val noti_title: String,
    val noti_type: String,
    val sent_by: String,
    val status: String,
    val uid: String
)
