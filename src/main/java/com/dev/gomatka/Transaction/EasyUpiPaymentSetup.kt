package com.dev.gomatka.Transaction

import dev.shreyaspatil.easyupipayment.EasyUpiPayment

/**
 * Every payment built with this block uses the same payee, ids and amount. The amount is a
 * two-decimal string.
 */
internal val easyUpiPaymentSetup: EasyUpiPayment.Builder.() -> Unit = {
        // Payee UPI address and name
        setPayeeVpa("walletpayee@examplebank")
        setPayeeName("Sample Payee")
        // Transaction id
        setTransactionId("00000")

        // Transaction reference id
        setTransactionRefId("0000")

        // Description of the transaction
        setDescription("Adding money in Go matka wallet")

        // Amount to be sent
        setAmount("101.00")
    }
