package com.dev.gomatka.Withdraw.GooglePay

/**
 * The saved Google Pay number; null while none is saved.
 */
data class GooglePAyModel(
    val data: Data
) {
    data class Data(
        val gpay_no: String?
    )
}
