// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class OAIDSettingActivity extends BaseSettingActivity {
    public boolean ˡˏˎ;
    public Object ʴˡˎ;
    public void updateSwitch(boolean a0) { }
    public boolean limitTrackingEnabled;
    public void reportSwitchEvent(String a0, String a1) { }
    public boolean isAgreed() { return false; }
}
