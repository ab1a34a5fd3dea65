// Stand-in for the WebView support library boundary interfaces (androidx.webkit) (not served by any registry): no WebView features are offered.
package org.chromium.support_lib_boundary;

public class WebViewProviderFactoryBoundaryInterface {
    public static <T> T getSupportedFeatures() { return null; }
    public <T> T createWebView(android.webkit.WebView a0) { return null; }
    public <T> T getDropDataProvider() { return null; }
    public <T> T getProfileStore() { return null; }
    public <T> T getStatics() { return null; }
}
