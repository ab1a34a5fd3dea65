// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** Follow-up task after a form was shown: nothing to do without forms. */
public class u2cbu2b9u2bb implements Runnable {
    public u2cbu2b9u2bb(com.google.android.gms.internal.consent_sdk.u2bcu1427 a0, int a1) { }

    @Override
    public void run() { }
}
