package app.billing;

import com.android.billingclient.api.Purchase;

/** Tells one billing listener that a purchase was consumed (kind 0) or acknowledged (kind 1). */
public final class PurchaseNotifier implements Runnable {
    public final BillingCallback listener;
    public final Purchase purchase;
    public final int kind;

    public PurchaseNotifier(BillingCallback listener, Purchase purchase, int kind) {
        this.listener = listener;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            listener.onPurchaseConsumed(purchase);
        } else {
            listener.onPurchaseAcknowledged(purchase);
        }
    }
}
