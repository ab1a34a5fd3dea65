// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class BaseWebActivity {
    public static Object ˡˏˎ;
    public void a(int a0) { }
    public Object ᐧʿˡ;
}
