// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2bbu2cfu1d54 {
    public u2cbu2ccu2bf ᐧʻˁ;
}
