// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2c9u1d54u2ce {
    public Object ʿʲʴ;
    public void ʲʴʾ(com.google.android.gms.internal.consent_sdk.u2e1u2b9u2bd a0, com.google.android.gms.internal.consent_sdk.u2bbu1d54u2b3 a1) { }
    /** Shows the privacy options form: none exists here. */
    public void ʳˋˑ(android.app.Activity activity, Object listener) { }
}
