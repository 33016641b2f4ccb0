/*
 * One game name and its result, read from JSON by Gson.
 */
package com.dev.gomatka.History.Win.ResultHistory

import com.google.gson.annotations.SerializedName

data class ResultData(

	@SerializedName("game")
	var game: String,

	@SerializedName("result")
	var result: String

)
