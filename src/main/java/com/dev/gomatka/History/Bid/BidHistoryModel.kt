package com.dev.gomatka.History.Bid

/**
 * Bid history reply: one BidData row per bid.
 */
data class BidHistoryModel(
    val status: Boolean,
    val data: List<BidData>
)
