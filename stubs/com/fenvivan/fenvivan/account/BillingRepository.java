// Stand-in for the Cloud Functions for Firebase SDK (not served by any registry), under the name
// the account screens use: every callable fails, the service is unavailable.
package com.fenvivan.fenvivan.account;

public class BillingRepository {
    private static final BillingRepository INSTANCE = new BillingRepository();

    /** The functions client of a region: there is only the one that answers unavailable. */
    public static BillingRepository getInstance(String region) {
        return INSTANCE;
    }

    /** The named callable as (client, name, options), as the signed-in page reads it. */
    public android.support.v4.media.session.u2c7u2cbu2c8 loadState(String name) {
        return new android.support.v4.media.session.u2c7u2cbu2c8(this, new settings.SettingsService(), name, new settings.AppSettings(), 0);
    }
}
