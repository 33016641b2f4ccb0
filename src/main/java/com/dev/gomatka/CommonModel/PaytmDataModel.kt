package com.dev.gomatka.CommonModel

/**
 * Reply to the Paytm token request: the order id and transaction token start the payment.
 */
data class PaytmDataModel(
    val status: Boolean,
    val data: Data
) {
    data class Data(
        val order_id: String,
        val txnToken: String
    )
}
