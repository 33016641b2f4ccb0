package com.dev.gomatka.CommonModel

/**
 * The online-status reply carries only status and message, the shape of Utils.CommonModel.
 */
typealias OnlineOfflineModel = com.dev.gomatka.Utils.CommonModel
