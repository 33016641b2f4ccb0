package com.dev.gomatka.Withdraw

/** The withdraw amount chosen on WithdrawMethod: 500, 1000, 1500 or one typed in. */
enum class WithdrawAmount {
    FIVE_HUNDRED, ONE_THOUSAND, ONE_THOUSAND_FIVE_HUNDRED, CUSTOM
}
