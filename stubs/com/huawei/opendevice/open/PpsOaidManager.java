// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class PpsOaidManager {
    public static PpsOaidManager getInstance(com.huawei.opendevice.open.OAIDSettingActivity a0) { return new PpsOaidManager(); }
    public static <T> T isLimitTrackingForShow() { return null; }
}
