package com.dev.gomatka.Withdraw.Phonepe

/**
 * The saved PhonePe number; null while none is saved.
 */
data class PhonePeModel(
    val data: Data
) {
    data class Data(
        val phonepay_no: String?
    )
}
