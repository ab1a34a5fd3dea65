/*
 * Keeps a purchase together with its billing manager so that consume and acknowledge results can
 * be passed on to every registered listener. On response code 0, a PurchaseNotifier is posted to
 * the main handler for each listener, with argument 0 after a consume and 1 after an
 * acknowledgement. Any other code notifies nobody.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.logging.Level;

import store.BillingResult;

public final class PurchaseResultHandler2 {
    public final Purchase purchase;
    public final BillingManager manager;

    public PurchaseResultHandler2(BillingManager manager, Purchase purchase) {
        this.manager = manager;
        this.purchase = purchase;
    }

    public void onConsumeResult(BillingResult billingResult) {
        Purchase purchase = this.purchase;
        if (billingResult.responseCode == 0) {
            // Each entry is cast to BillingCallback, so the list must hold only that type.
            for (Object item : manager.listeners) {
                BillingCallback listener = (BillingCallback) item;
                try {
                    BillingManager.mainHandler.post(new PurchaseNotifier(listener, purchase, 0));
                } catch (Throwable th) {
                    BillingManager.logger.log(Level.WARNING, th.getMessage(), th);
                }
            }
        }
    }

    public void onAcknowledgeResult(BillingResult billingResult) {
        Purchase purchase = this.purchase;
        if (billingResult.responseCode == 0) {
            for (Object item : manager.listeners) {
                BillingCallback listener = (BillingCallback) item;
                try {
                    BillingManager.mainHandler.post(new PurchaseNotifier(listener, purchase, 1));
                } catch (Throwable th) {
                    BillingManager.logger.log(Level.WARNING, th.getMessage(), th);
                }
            }
        }
    }
}
