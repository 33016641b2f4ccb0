package com.dev.gomatka.History.ResultChart

import com.dev.gomatka.CommonModel.ChartGameListModel

/**
 * The result chart (result_chart.php): the markets whose panel charts can be opened.
 */
data class ChartModel(
    val status: Boolean,
    val message: String,
    val data: List<ChartGameListModel>
)
