package com.dev.gomatka.History.Bid

/**
 * Starline reply read by getStarLineMarkets: the list of starline markets.
 */
data class StarBidModel(
    val status: Boolean,
    val data: List<MarketList>
)
