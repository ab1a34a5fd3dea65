/*
 * Wraps another WebViewClient, passing each overridden callback on to an optional delegate while
 * dropping callbacks that arrive re-entrantly through this class. Every override first asks
 * isReentrantCall; if it reports true, the callback returns a neutral default instead of reaching
 * the delegate. The exception is onRenderProcessGone, which instead detaches from its web view and
 * cancels a pending task. Page start and page finish also run a configured JavaScript snippet in
 * the held web view before forwarding. The lock guards the webView field, which injectJavascript
 * reads and onRenderProcessGone clears.
 */
package norrelia;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.internal.ads.u2bdu2b9u2ca;
import com.google.android.gms.internal.ads.u2ccu2b9u2c8;
import com.google.android.gms.internal.ads.u5d9u2e1u2bc;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class Payload extends WebViewClient {
    /**
     * Receives forwarded callbacks; when null, each forwarder does nothing or returns false or
     * null.
     */
    public WebViewClient delegate;
    /**
     * Serialises injectJavascript's use of webView with its clearing in onRenderProcessGone.
     */
    public final Object lock = new Object();
    /**
     * Supplies the single argument formatted into the injected script template.
     */
    public final MultiCallback headerProvider;
    /**
     * Never assigned by this class; onRenderProcessGone only cancels it, skipping null.
     */
    public ScheduledFuture scheduledTask;
    public final u5d9u2e1u2bc provider;
    /**
     * Set to null once detached, after which injectJavascript does nothing.
     */
    public WebView webView;


    public Payload(
            WebView webView,
            MultiCallback headerProvider,
            u5d9u2e1u2bc provider) {
        this.webView = webView;
        this.headerProvider = headerProvider;
        this.provider = provider;
    }

    // When enabled, reports true if this class shows up in the current stack again after
    // another class's frame, or if the current thread's stack cannot be read.
    public static boolean isReentrantCall() {
        // The whole check is gated by a boolean flag; with it off, no callback is ever treated as
        // re-entrant.
        if (((Boolean) u2bdu2b9u2ca.ʳˋˑ.ʽʾˡ()).booleanValue()) {
            // A missing entry for this thread falls through to return true, so the callback is
            // dropped rather than forwarded.
            Map<Thread, StackTraceElement[]> stackTraces = Thread.getAllStackTraces();
            if (stackTraces != null && stackTraces.containsKey(Thread.currentThread())) {
                StackTraceElement[] stackTrace = stackTraces.get(Thread.currentThread());
                // foundFirst marks the first frame whose class name contains this class's name,
                // and extraClass marks any later frame from another class. Adjacent frames of this
                // class never trigger. Example: frames [Thread, Payload.isReentrantCall,
                // Payload.onPageStarted, WebView internals, Payload.onLoadResource] set foundFirst
                // at the second, extraClass at the fourth, and return true at the fifth. Without
                // that last frame the loop ends and returns false.
                boolean foundFirst = false;
                boolean extraClass = false;
                for (StackTraceElement e : stackTrace) {
                    if (e.getClassName().contains(Payload.class.getName())) {
                        if (foundFirst && extraClass) {
                            return true;
                        }
                        foundFirst = true;
                    } else if (foundFirst) {
                        extraClass = true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        // Re-entrant calls are dropped without reaching the delegate; the same guard opens every
        // override.
        if (isReentrantCall()) {
            return;
        }
        forwardDoUpdateVisitedHistory(webView, url, isReload);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message dontResend, Message resend) {
        if (isReentrantCall()) {
            return;
        }
        forwardFormResubmission(webView, dontResend, resend);
    }

    @Override
    public final void onLoadResource(WebView webView, String url) {
        if (isReentrantCall()) {
            return;
        }
        forwardLoadResource(webView, url);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String url) {
        if (isReentrantCall()) {
            return;
        }
        forwardPageCommitVisible(webView, url);
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        if (isReentrantCall()) {
            return;
        }

        // The script is requested before the delegate is told, and it is requested on both page
        // start and page finish while a web view is attached.
        injectJavascript();
        forwardPageFinished(webView, url);
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (isReentrantCall()) {
            return;
        }

        injectJavascript();
        forwardPageStarted(webView, url, favicon);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedClientCertRequest(webView, request);
    }

    @Override
    public final void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedErrorCode(webView, errorCode, description, failingUrl);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedError(webView, request, error);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
        if (isReentrantCall()) {
            return;
        }

        forwardReceivedHttpAuthRequest(webView, handler, host, realm);
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedHttpError(webView, request, errorResponse);
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedLoginRequest(webView, realm, account, args);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
        if (isReentrantCall()) {
            return;
        }
        forwardReceivedSslError(webView, handler, error);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        if (isReentrantCall()) {
            // Detach from the web view and stop the pending task.
            synchronized (this.lock) {
                if (this.webView != null) {
                    // A plain client stops the web view from calling back into this wrapper, and
                    // nulling the field turns later injectJavascript calls into no-ops.
                    this.webView.setWebViewClient(new WebViewClient());
                    this.webView = null;
                }
            }
            // Read once into a local so the null check and the cancel act on the same object.
            Future future = this.scheduledTask;
            if (future != null) {
                // cancel(false) stops the task only if it has not started; a running task is not
                // interrupted.
                future.cancel(false);
            }
            // Returning true tells the WebView the loss was handled, so the platform does not end
            // the app; the delegate is not consulted on this path.
            return true;
        }
        // The delegate's answer decides here; with no delegate the result is false, which leaves
        // the platform to end the app.
        return forwardRenderProcessGone(webView, detail);
    }

    @Override
    public final void onSafeBrowsingHit(WebView webView, WebResourceRequest request, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        if (isReentrantCall()) {
            return;
        }
        forwardSafeBrowsingHit(webView, request, threatType, safeBrowsingResponse);
    }

    @Override
    public final void onScaleChanged(WebView webView, float oldScale, float newScale) {
        if (isReentrantCall()) {
            return;
        }
        forwardScaleChanged(webView, oldScale, newScale);
    }

    @Override
    public final void onTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        if (isReentrantCall()) {
            return;
        }
        forwardTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    @Override
    public final void onUnhandledKeyEvent(WebView webView, KeyEvent event) {
        if (isReentrantCall()) {
            return;
        }
        forwardUnhandledKeyEvent(webView, event);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        if (isReentrantCall()) {
            // Returning null lets the WebView fetch the resource itself.
            return null;
        }
        return forwardShouldInterceptRequest(webView, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String urlString) {
        if (isReentrantCall()) {
            return null;
        }
        return forwardShouldInterceptRequestUrl(webView, urlString);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (isReentrantCall()) {
            // false lets the WebView handle the key itself.
            return false;
        }
        return forwardShouldOverrideKeyEvent(webView, keyEvent);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        if (isReentrantCall()) {
            // false lets the WebView go on loading the URL normally.
            return false;
        }
        return forwardShouldOverrideUrlLoading(webView, request);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (isReentrantCall()) {
            return false;
        }
        return forwardShouldOverrideUrlLoadingUrl(webView, url);
    }

    public final void forwardFormResubmission(WebView webView, Message dontResend, Message resend) {
        // Copying the field to a local first means a delegate cleared between the null check and
        // the call cannot cause a NullPointerException; every forwarder below follows this
        // pattern.
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onFormResubmission(webView, dontResend, resend);
    }

    public final void forwardReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedHttpError(webView, request, errorResponse);
    }

    public final void forwardReceivedClientCertRequest(WebView webView, ClientCertRequest request) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedClientCertRequest(webView, request);
    }

    public final boolean forwardShouldOverrideUrlLoadingUrl(WebView webView, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            // false keeps the WebView's default URL handling when there is no delegate.
            return false;
        }

        return delegate.shouldOverrideUrlLoading(webView, url);
    }

    public final boolean forwardShouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return false;
        }
        return delegate.shouldOverrideKeyEvent(webView, keyEvent);
    }

    public final void forwardDoUpdateVisitedHistory(WebView webView, String url, boolean isReload) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }

        delegate.doUpdateVisitedHistory(webView, url, isReload);
    }

    public final void injectJavascript() {
        // Held across the check and the evaluation so onRenderProcessGone cannot null webView in
        // between.
        synchronized (this.lock) {

            if (this.webView != null) {
                // The template comes from a config flag and is filled by String.format with one
                // argument, using the default locale for any locale-sensitive conversions. A
                // template asking for more than one argument throws
                // MissingFormatArgumentException. The null callback discards the script's result.
                this.webView.evaluateJavascript(String.format(
                        Locale.getDefault(),
                        (String) adconfig.ConfigRegistry.instance.flagStore.getValue(u2ccu2b9u2c8.ʼˀי),
                        headerProvider.getScriptArgument()),
                        null);
            }

        }
    }

    public final void forwardReceivedLoginRequest(WebView webView, String realm, String account, String args) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedLoginRequest(webView, realm, account, args);
    }

    public final WebResourceResponse forwardShouldInterceptRequest(WebView webView, WebResourceRequest request) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            // null means the WebView loads the resource normally.
            return null;
        }
        return delegate.shouldInterceptRequest(webView, request);
    }

    public final void forwardSafeBrowsingHit(WebView webView, WebResourceRequest request, int threatType, SafeBrowsingResponse safeBrowsingResponse) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onSafeBrowsingHit(webView, request, threatType, safeBrowsingResponse);
    }

    public final void forwardReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedError(webView, request, error);
    }

    public final void forwardLoadResource(WebView webView, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onLoadResource(webView, url);
    }

    public final boolean forwardShouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return false;
        }
        return delegate.shouldOverrideUrlLoading(webView, request);
    }

    public final boolean forwardRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            // Unlike the re-entrant path, which returns true, a missing delegate yields false
            // here.
            return false;
        }
        return delegate.onRenderProcessGone(webView, detail);
    }

    public final void forwardPageFinished(WebView webView, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onPageFinished(webView, url);
    }

    public final WebResourceResponse forwardShouldInterceptRequestUrl(WebView webView, String urlString) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return null;
        }
        return delegate.shouldInterceptRequest(webView, urlString);
    }

    public final void forwardUnhandledKeyEvent(WebView webView, KeyEvent event) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onUnhandledKeyEvent(webView, event);
    }

    public final void forwardPageStarted(WebView webView, String url, Bitmap favicon) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onPageStarted(webView, url, favicon);
    }

    public final void forwardScaleChanged(WebView webView, float oldScale, float newScale) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onScaleChanged(webView, oldScale, newScale);
    }

    public final void forwardTooManyRedirects(WebView webView, Message cancelMsg, Message continueMsg) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onTooManyRedirects(webView, cancelMsg, continueMsg);
    }

    public final void forwardReceivedHttpAuthRequest(WebView webView, HttpAuthHandler handler, String host, String realm) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedHttpAuthRequest(webView, handler, host, realm);
    }

    public final void forwardReceivedErrorCode(WebView webView, int errorCode, String description, String failingUrl) {

        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        // Forwards the older error callback, which carries an integer code and URL strings rather
        // than request and error objects.
        delegate.onReceivedError(webView, errorCode, description, failingUrl);
    }

    public final void forwardReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onReceivedSslError(webView, handler, error);
    }

    public final void forwardPageCommitVisible(WebView webView, String url) {
        WebViewClient delegate = this.delegate;
        if (delegate == null) {
            return;
        }
        delegate.onPageCommitVisible(webView, url);
    }
}
