// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

public class u2c0u2bdu2c6 {
    public u2c0u2bdu2c6(int a0, String a1) { }
    public static <T> T ʳˋˑ() { return null; }
}
