// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid.
package com.android.billingclient.api;

public class BillingClient {
    public interface BillingResponseCode {
        int OK = 0;
        int BILLING_UNAVAILABLE = 3;
    }
}
