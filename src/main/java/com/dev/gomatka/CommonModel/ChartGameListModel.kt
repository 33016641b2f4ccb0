/*
 * Mutable record for one game: id, name, result, open and close times, and betting.
 */
package com.dev.gomatka.CommonModel

data class ChartGameListModel(
    var game_id: Int,
    var game_name: String,
    var game_result: String,
    var open_time: String,
    var close_time: String,
    var betting: String
)
