package app.billing;

import java.util.List;

/**
 * Answer of a purchases query of BillingManager (mode 0 or 1: the product group asked). Owned
 * purchases are acknowledged or consumed, then the listeners hear of them as restored.
 */
public final class PurchasesQueryCallback implements BillingApi.QueryListener {
    public final BillingManager manager;
    public final int mode;

    public PurchasesQueryCallback(BillingManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void onQueryResult(BillingApi.Result result, List purchases) {
        if (result.code == 0) {
            manager.handlePurchases(purchases);
            manager.dispatchPurchases(purchases);
        }
    }
}
