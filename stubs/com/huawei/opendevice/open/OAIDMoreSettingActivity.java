// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class OAIDMoreSettingActivity extends BaseSettingActivity {
    public void reportEvent(com.huawei.opendevice.open.OAIDMoreSettingActivity a0, String a1, boolean a2) { }
}
