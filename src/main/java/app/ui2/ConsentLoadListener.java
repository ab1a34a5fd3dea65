/*
 * When the consent form loads, marks ConsentManager ready and applies consent to the stored
 * activity. Only if consentInfo.ˆיʾ() returns true does it go on to read the "consent_status" int,
 * defaulting to 0.
 */
package app.ui2;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7;

import norrelia.PurchaseState;
import app.consent.ConsentFormListener;

public final class ConsentLoadListener implements ConsentFormListener {
    public final ConsentManager host;
    public final Activity activity;
    public final u2c8u2c6u2c7 consentInfo;

    public ConsentLoadListener(ConsentManager host, Activity activity, u2c8u2c6u2c7 consentInfo) {
        this.host = host;
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentFormLoaded(PurchaseState purchaseState) {
        ConsentManager.ready = true;
        host.applyConsent(activity);

        if (!consentInfo.ˆיʾ()) {
            return;
        }

        consentInfo.ʳˋˑ.ʲʴʾ.getInt("consent_status", 0);
    }
}
