package com.dev.gomatka.CommonModel

/**
 * Payment settings: the deposit and withdraw limits arrive as Strings, beside the list of payment
 * modes.
 */
data class PaymentModel(
    val status: Boolean,
    val deposit_limit: String,
    val withdraw_limit: String,
    val data: List<ContentData>
)
