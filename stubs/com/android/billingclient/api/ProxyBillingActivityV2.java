// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid.
package com.android.billingclient.api;

public class ProxyBillingActivityV2 {
    public Object ˎˉᐧ;
    public void finish() { }
}
