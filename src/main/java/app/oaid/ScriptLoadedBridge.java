/*
 * Lets page JavaScript tell the hosting web activity that its script has loaded.
 */
package app.oaid;

import android.webkit.JavascriptInterface;

import com.huawei.opendevice.open.InjectableBaseWebActivity;

public final class ScriptLoadedBridge {
    public InjectableBaseWebActivity activity;

    @JavascriptInterface
    public void notifyScriptLoaded() {
        // If the activity field is still null when a page calls in, this throws.
        activity.a();
    }
}
