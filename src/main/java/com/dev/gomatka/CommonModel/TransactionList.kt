/*
 * Carries the total balance as a String, plus lists of WithdrawList payment methods and
 * HistoryList entries.
 */
package com.dev.gomatka.CommonModel

import com.google.gson.annotations.SerializedName

data class TransactionList(
    @SerializedName("total_balance")
    var total_balance: String,
    @SerializedName("withdraw_payment_method")
    var withdraw_payment_method: List<WithdrawList>,
    @SerializedName("history")
    var history: List<HistoryList>
)
