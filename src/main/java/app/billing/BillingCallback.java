/*
 * Callback contract through which billing code reports connection changes and consumed,
 * acknowledged, restored or loaded purchases.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface BillingCallback {

    void onConnected();

    void onDisconnected();

    void onPurchaseConsumed(Purchase purchase);

    void onPurchaseAcknowledged(Purchase purchase);

    void onPurchasesRestored(List<Purchase> purchases);

    void onPurchasesLoaded(List<Purchase> purchases);
}
