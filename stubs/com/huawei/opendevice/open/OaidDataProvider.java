// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class OaidDataProvider {
    public android.content.Context ᵔיʾ;
}
