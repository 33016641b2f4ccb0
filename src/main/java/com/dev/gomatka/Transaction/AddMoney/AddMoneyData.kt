/*
 * Mutable data class for one add-money record: every field is a String except payment_link, which
 * is typed Any.
 */
package com.dev.gomatka.Transaction.AddMoney

data class AddMoneyData(
    var pay_type: String,
    var pay_method: String,
    var amount: String,
    var payment_link:Any,
    var order_id: String,
    var cust_id: String,
    var indus_id: String,
    var channel_id: String,
    var bank_account:String,
    var transaction_id:String

)
