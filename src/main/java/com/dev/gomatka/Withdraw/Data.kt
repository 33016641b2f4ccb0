/*
 * Wraps a single total_balance value, kept as a String rather than a number.
 */
package com.dev.gomatka.Withdraw

data class  Data(

	val total_balance:String

)
