/*
 * Wraps a list of Data with a message string and a boolean status flag.
 */
package com.dev.gomatka

data class testModel (val data: List<Data>,val message: String,val status: Boolean)
