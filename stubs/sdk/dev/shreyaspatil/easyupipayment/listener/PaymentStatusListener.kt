// Stand-in for the EasyUpiPayment library (no registry serves it); it never completes a payment.
package dev.shreyaspatil.easyupipayment.listener

import dev.shreyaspatil.easyupipayment.model.TransactionDetails

interface PaymentStatusListener {
    fun onTransactionCompleted(transactionDetails: TransactionDetails)

    fun onTransactionCancelled()
}
