/*
 * Passes a purchase list to a BillingCallback: kind 0 reports it as restored purchases, and any
 * other kind as loaded purchases.
 */
package app.billing;

import java.util.List;

public final class ListActionRunnable implements Runnable {
    public final int kind;
    public final BillingCallback host;
    public final List items;

    public ListActionRunnable(BillingCallback host, List items, int kind) {
        this.kind = kind;
        this.host = host;
        this.items = items;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> this.host.onPurchasesRestored(this.items);
            default -> this.host.onPurchasesLoaded(this.items);
        }
    }
}
