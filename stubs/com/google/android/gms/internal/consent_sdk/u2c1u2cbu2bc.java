// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2c1u2cbu2bc {
    public u2c1u2cbu2bc(Object a0, int a1) { }
}
