// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.account.sdk;

public class AccountKitInnerApi {
    /** Backend sign-in: HMS is unavailable, so the callback is never answered. */
    public void signInBackend(Object request, Object callback) { }
}
