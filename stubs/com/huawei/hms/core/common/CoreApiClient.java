// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.core.common;

public class CoreApiClient {
    public static CoreApiClient getInstance() { return new CoreApiClient(); }
    public static <T> T getContext() { return null; }
    public static <T> T getPackageName() { return null; }
    public static <T> T getAppID() { return null; }
}
