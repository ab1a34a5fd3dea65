// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.account.sdk.internal;

public class AccountKitInnerApiHelper {
    public static <T> T getApi(Object a0, String a1) { return null; }
}
