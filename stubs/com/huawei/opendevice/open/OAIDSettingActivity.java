// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class OAIDSettingActivity extends BaseSettingActivity {
    public boolean ˡˏˎ;
    public StatisticsReporter ʴˡˎ = new StatisticsReporter();

    /** The screen's statistics reporter; nothing is reported. */
    public static class StatisticsReporter {
        public void a(int type, Object request) { }
        public void a() { }
    }
    public void updateSwitch(boolean a0) { }
    public boolean limitTrackingEnabled;
    public void reportSwitchEvent(String a0, String a1) { }
    public boolean isAgreed() { return false; }
    /** Reports a limit-tracking change with the OAID before and after it; nothing is reported. */
    public void reportOaidChange(String operate, String oldOaid, String newOaid) { }
}
