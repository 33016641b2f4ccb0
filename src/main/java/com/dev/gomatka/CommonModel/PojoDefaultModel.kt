package com.dev.gomatka.CommonModel

/**
 * The default reply: status and message only, the shape of Utils.CommonModel.
 */
typealias PojoDefaultModel = com.dev.gomatka.Utils.CommonModel
