// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid.
package com.android.billingclient.api;

public class ProxyBillingActivityV2 extends android.app.Activity {
    public android.os.ResultReceiver ˎˉᐧ;
    public android.os.ResultReceiver ˎיʴ;
}
