// Stand-in for the UMP consent SDK (not served by any registry): consent is not required and no consent form is available.
package app.billing.observer;

import norrelia.PurchaseState;

/** Hears that the consent information could not be updated, with the error. */
public interface PurchaseObserver {
    void onPurchaseStateChanged(PurchaseState state);
}
