// Stand-in for androidx.webkit's JS reply proxy adapter (androidx.webkit is not served).
package app.webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface proxy;

    public ReplyProxyAdapter(JsReplyProxyBoundaryInterface proxy) {
        this.proxy = proxy;
    }
}
