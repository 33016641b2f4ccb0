// Stand-in for the Paytm payment SDK (no registry serves it); it never completes a payment:
// startTransaction answers the callback as cancelled, so the wallet stays unpaid.
package com.paytm.pgsdk;

import android.app.Activity;

public class TransactionManager {
    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setAppInvokeEnabled(boolean enabled) {
    }

    public void setShowPaymentUrl(String url) {
    }

    public void startTransaction(Activity activity, int requestCode) {
        callback.onTransactionCancel("Payment not completed for order " + order.getOrderId(), null);
    }
}
