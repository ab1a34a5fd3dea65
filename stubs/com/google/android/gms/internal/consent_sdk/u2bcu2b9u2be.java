// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2bcu2b9u2be {
    public u2bcu2b9u2be(com.google.android.gms.internal.consent_sdk.u2c8u2c6u2c7 a0) { }
}
