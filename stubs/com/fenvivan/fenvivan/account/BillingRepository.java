// Stand-in for the Cloud Functions for Firebase SDK (not served by any registry), under the name
// the account screens use: every callable fails, the service is unavailable.
package com.fenvivan.fenvivan.account;

public class BillingRepository {
    private static final BillingRepository INSTANCE = new BillingRepository();

    /** The functions client of a region: there is only the one that answers unavailable. */
    public static BillingRepository getInstance(String region) {
        return INSTANCE;
    }
}
