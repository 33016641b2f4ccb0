// Stand-in for the EasyUpiPayment library (no registry serves it); it never completes a payment,
// so nothing builds this and its one reader (TransactionDetails) reads no field of it.
package dev.shreyaspatil.easyupipayment.model

class TransactionDetails
