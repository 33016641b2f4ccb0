/*
 * Pairs a withdrawal account number with a name, both as plain strings.
 */
package com.dev.gomatka

data class WithdrawPaymentMethod(val account_number: String,val name: String)
