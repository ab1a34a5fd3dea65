// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.core.common;

public class CoreApiClient {
    public static <T> T getInstance() { return null; }
}
