/*
 * Chart response with a heading, message, status, day labels, red_digit values and weekly rows.
 */
package com.dev.gomatka.CommonModel

data class ChartContentModel(
    val data: List<Data>,
    val day: List<String>,
    val heading: String,
    val message: String,
    val red_digit: List<String>,
    val status: Boolean
) {
    /**
     * One row per date_range, with one string value for each weekday.
     */
    data class Data(
        val Fri: String,
        val Mon: String,
        val Sat: String,
        val Sun: String,
        val Thu: String,
        val Tue: String,
        val Wed: String,
        val date_range: String
    )
}
