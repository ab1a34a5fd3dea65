// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Callable;

/** As the billing library's purchases query task: there is no store to ask, so it finds nothing. */
public class u2c0u2c7u5d9 implements Callable<Object> {
    public u2c0u2c7u5d9() {
    }

    public u2c0u2c7u5d9(Object client, Object callback, String productType) {
    }

    @Override
    public Object call() {
        return null;
    }
}
