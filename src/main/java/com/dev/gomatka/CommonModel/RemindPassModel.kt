package com.dev.gomatka.CommonModel

/**
 * The remind-password reply carries only status and message, the shape of Utils.CommonModel.
 */
typealias RemindPassModel = com.dev.gomatka.Utils.CommonModel
