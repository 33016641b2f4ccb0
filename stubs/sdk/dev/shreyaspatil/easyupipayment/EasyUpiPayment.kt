// Stand-in for the EasyUpiPayment library (no registry serves it); it never completes a payment:
// startPayment answers the listener as cancelled.
package dev.shreyaspatil.easyupipayment

import android.app.Activity
import dev.shreyaspatil.easyupipayment.listener.PaymentStatusListener

class EasyUpiPayment(activity: Activity, initialize: Builder.() -> Unit) {
    private val builder = Builder().apply(initialize)
    private var listener: PaymentStatusListener? = null

    /** The payment's fields, set as properties or through the set functions. */
    class Builder {
        var payeeVpa: String? = null
        var payeeName: String? = null
        var transactionId: String? = null
        var transactionRefId: String? = null
        var description: String? = null
        var amount: String? = null

        @JvmName("payeeVpa") fun setPayeeVpa(vpa: String) { payeeVpa = vpa }
        @JvmName("payeeName") fun setPayeeName(name: String) { payeeName = name }
        @JvmName("transactionId") fun setTransactionId(id: String) { transactionId = id }
        @JvmName("transactionRefId") fun setTransactionRefId(id: String) { transactionRefId = id }
        @JvmName("description") fun setDescription(text: String) { description = text }
        @JvmName("amount") fun setAmount(value: String) { amount = value }
    }

    fun setPaymentStatusListener(listener: PaymentStatusListener) {
        this.listener = listener
    }

    fun startPayment() {
        listener?.onTransactionCancelled()
    }
}
