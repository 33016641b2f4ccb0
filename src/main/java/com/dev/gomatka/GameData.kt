/*
 * Holds one game's id, name, times, result and betting value, all as plain strings.
 */
package com.dev.gomatka

data class GameData (val betting : String, val close_time : String, val game_id :String, val game_name : String, val game_result : String, val open_time: String)
