/*
 * Read-only payment record; the amount, status and ids are all non-null Strings, not numbers.
 */
package com.dev.gomatka.Transaction.AddMoney

data class Payment(
    val amount: String,
    val dat: String,
    val method_id: String,
    val pay_id: String,
    val status: String,
    val trans_id: String,
    val trans_img: String,
    val user_id: String
)
