package com.dev.gomatka.Withdraw.Bank

/**
 * The saved bank account; its fields are null while none is saved.
 */
data class BankDetailModel(
    val data: Data
) {
    data class Data(
        val bank_name: String?,
        val ac_no: String?,
        val ifsc: String?
    )
}
