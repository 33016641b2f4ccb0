package com.dev.gomatka.Withdraw.Paytm

/**
 * The saved Paytm number; null while none is saved.
 */
data class PaytmModel(
    val data: Data
) {
    data class Data(
        val paytm_no: String?
    )
}
