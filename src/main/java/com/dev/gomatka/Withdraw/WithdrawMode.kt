package com.dev.gomatka.Withdraw

/** The withdraw method chosen on WithdrawMethod. */
enum class WithdrawMode {
    ACCOUNT, PHONEPE, GPAY, PAYTM
}
