// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** A consent information request: consent is not required, so the update listener is not needed. */
public class u1427u2cau2c6 implements Runnable {
    public u1427u2cau2c6() { }

    public u1427u2cau2c6(Object services, android.app.Activity activity, Object params, Object onUpdated, Object onFailed) { }

    @Override
    public void run() { }
}
