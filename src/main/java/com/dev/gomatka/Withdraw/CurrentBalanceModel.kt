package com.dev.gomatka.Withdraw

/**
 * Current balance reply; the balance itself is Data.total_balance.
 */
data class CurrentBalanceModel(
    val data: Data
)
