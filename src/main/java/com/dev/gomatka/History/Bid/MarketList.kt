package com.dev.gomatka.History.Bid

/**
 * A starline market is a starline game row: game_id, time, result and status.
 */
typealias MarketList = com.dev.gomatka.Starline.StarGameData
