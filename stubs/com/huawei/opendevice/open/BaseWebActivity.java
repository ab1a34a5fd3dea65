// Stand-in for the Huawei OAID (open device) SDK (not served by any registry): it is unavailable.
package com.huawei.opendevice.open;

public class BaseWebActivity extends android.app.Activity {
    public android.webkit.WebView ˡˏˎ;
    public void a(int a0) { }
    public void b() { }
    public String ᐧʿˡ;
}
