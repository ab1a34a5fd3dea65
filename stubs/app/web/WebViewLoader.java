// Stand-in for an SDK's web view loader (the SDK is not served).
package app.web;

import android.webkit.WebView;

public final class WebViewLoader {
    private WebViewLoader() {
    }

    public static void load(WebView view, String url) {
        view.loadUrl(url);
    }
}
