// Stand-in for the Huawei Mobile Services SDK (not served by any registry): its services are unavailable.
package com.huawei.hms.account.sdk.callback;

public interface CloudAccountInnerCallback {
}
