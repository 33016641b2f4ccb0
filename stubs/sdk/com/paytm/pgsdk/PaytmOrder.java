// Stand-in for the Paytm payment SDK (no registry serves it); it never completes a payment.
// The order TransactionDetails builds from the backend's token.
package com.paytm.pgsdk;

public class PaytmOrder {
    private final String orderId;
    private final String mid;
    private final String txnToken;
    private final String amount;
    private final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount,
            String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }

    public String getOrderId() {
        return orderId;
    }

    @Override
    public String toString() {
        return "PaytmOrder{orderId=" + orderId + ", mid=" + mid + ", txnToken=" + txnToken
                + ", amount=" + amount + ", callbackUrl=" + callbackUrl + "}";
    }
}
