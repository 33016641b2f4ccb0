/*
 * Response holder that pairs a status flag and a message with an AddMoneyData payload.
 */
package com.dev.gomatka.Transaction.AddMoney

data class AddOnlineModel(
    var status: Boolean,
    var message: String,
    var data: AddMoneyData
)
