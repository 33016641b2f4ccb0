package com.dev.gomatka

/**
 * testModel's entries are the home reply's data block, CommonModel.Data.
 */
typealias Data = com.dev.gomatka.CommonModel.Data
