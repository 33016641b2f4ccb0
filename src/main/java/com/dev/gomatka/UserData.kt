/*
 * Holds a user's name, phone and wallet amount; the amount is a String and must be parsed before
 * doing arithmetic.
 */
package com.dev.gomatka

data class UserData (val name: String,val phone: String,val wallet_amount: String)
