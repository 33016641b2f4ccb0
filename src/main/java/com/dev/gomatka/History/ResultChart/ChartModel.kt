package com.dev.gomatka.History.ResultChart

/**
 * The result chart has the shape of the panel chart: weekday rows per date range.
 */
typealias ChartModel = com.dev.gomatka.CommonModel.ChartContentModel
