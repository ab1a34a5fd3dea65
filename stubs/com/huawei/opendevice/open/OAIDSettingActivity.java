// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class OAIDSettingActivity {
    public boolean ˡˏˎ;
    public <T> T getApplicationContext() { return null; }
    public <T> T getPackageName() { return null; }
    public <T> T getContentResolver() { return null; }
    public Object ʴˡˎ;
    public void updateSwitch(boolean a0) { }
    public boolean limitTrackingEnabled;
    public void reportSwitchEvent(String a0, String a1) { }
    public boolean isAgreed() { return false; }
}
