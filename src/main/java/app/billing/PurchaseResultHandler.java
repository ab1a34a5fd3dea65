/*
 * Turns a billing result and its purchase list into calls on BillingManager, and kind chooses how
 * failures are reported.
 */
package app.billing;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseResultHandler {

    public final int kind;
    public final BillingManager owner;

    public PurchaseResultHandler(BillingManager owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final void onPurchaseResult(BillingApi.Result billingResult, List<Purchase> purchases) {
        switch (kind){
            case 0:
            {
                BillingManager manager = owner;
                int responseCode = billingResult.code;

                // Kind 0 reports any non-OK result by dispatching null, so a failure is still
                // dispatched. On OK, purchases are handled before they are dispatched.
                if (responseCode != BillingResponseCode.OK) {
                    manager.dispatchPurchases(null);
                } else {
                    manager.handlePurchases(purchases);
                    manager.dispatchPurchases(purchases);
                }
            }
            break;
            
            default:
            {
                BillingManager manager = owner;

                int responseCode = billingResult.code;
                // Other kinds ignore non-OK results entirely: nothing is handled or dispatched.
                if (BillingResponseCode.OK == responseCode) {
                    manager.handlePurchases(purchases);
                    manager.dispatchPurchases(purchases);
                }
            }
            break;
        }
        
    }
}
