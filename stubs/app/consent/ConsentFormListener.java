// Stand-in for a UMP consent SDK listener (renamed into app.consent), which no registry serves: consent is not required, no consent form is ever loaded.
package app.consent;

import norrelia.PurchaseState;

public interface ConsentFormListener {
    void onConsentFormLoaded(PurchaseState purchaseState);
}
