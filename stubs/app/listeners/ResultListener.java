// Stand-in for the UMP consent SDK (not served by any registry): consent is not required and no consent form is available.
package app.listeners;

import norrelia.PurchaseState;

/** Hears that a consent form closed, with its error or null. */
public interface ResultListener {
    void onConsentResult(PurchaseState consentResult);
}
