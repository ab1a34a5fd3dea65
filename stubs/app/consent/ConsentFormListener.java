// Stand-in for the UMP consent SDK's form-loaded listener interface (carried under an app package), which no registry serves.
package app.consent;

import norrelia.PurchaseState;

public interface ConsentFormListener {
    void onConsentFormLoaded(PurchaseState form);
}
