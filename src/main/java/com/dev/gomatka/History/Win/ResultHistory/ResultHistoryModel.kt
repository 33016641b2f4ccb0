/*
 * Result history response read by Gson: a status flag, a message and the list of results.
 */
package com.dev.gomatka.History.Win.ResultHistory

import com.google.gson.annotations.SerializedName

data class ResultHistoryModel(

	@field:SerializedName("status")
	var status: Boolean,

	@field:SerializedName("message")
	var message: String,

	@field:SerializedName("data")
	var data: List<ResultData>

)
