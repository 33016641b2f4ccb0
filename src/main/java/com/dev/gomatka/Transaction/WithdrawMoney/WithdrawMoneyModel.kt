package com.dev.gomatka.Transaction.WithdrawMoney

/**
 * The withdraw and send-money replies carry only status and message, the shape of
 * Utils.CommonModel.
 */
typealias WithdrawMoneyModel = com.dev.gomatka.Utils.CommonModel
