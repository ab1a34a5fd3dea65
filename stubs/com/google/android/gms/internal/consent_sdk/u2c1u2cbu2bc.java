// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** Tells a consent-form listener its result code (0-3 are errors: no form can be shown). */
public class u2c1u2cbu2bc implements Runnable {
    private final Object listener;
    private final int code;

    public u2c1u2cbu2bc(Object listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        if (listener instanceof app.listeners.ResultListener) {
            ((app.listeners.ResultListener) listener).onConsentResult(new norrelia.PurchaseState(code, "No consent form is available"));
        }
    }
}
