/*
 * Chrome client for a BaseWebActivity's web view. It hands each page-load progress value, from 0
 * to 100, to the activity's a method. When nt.a() returns true, it also passes each JavaScript
 * console message to nt.a with the BaseWebActivity tag. Both overrides then defer to the default
 * WebChromeClient handling.
 */
package app.oaid;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.huawei.openalliance.ad.ppskit.nt;
import com.huawei.opendevice.open.BaseWebActivity;

public final class WebViewChromeClient extends WebChromeClient {
    public final BaseWebActivity activity;

    public WebViewChromeClient(BaseWebActivity baseWebActivity) {
        this.activity = baseWebActivity;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (nt.a()) {
            nt.a("BaseWebActivity", "logFromJs: %s", new Object[]{consoleMessage.message()});
        }
        // Returning the superclass result keeps the default decision on whether the message counts
        // as handled.
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        this.activity.a(i);
        super.onProgressChanged(webView, i);
    }
}
