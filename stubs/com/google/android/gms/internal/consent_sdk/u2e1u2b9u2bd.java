// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2e1u2b9u2bd {
    public u2e1u2b9u2bd(android.app.Activity activity, Object listener) { }

    public u2e1u2b9u2bd(u1427u2bcu2d1 webView, u2beu1427u2ce.u2c1u2cbu2bc bridge) { }
}
