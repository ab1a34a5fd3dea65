// Stand-in for the UMP consent SDK internals (not served by any registry): no consent form is available and consent is not required.
package com.google.android.gms.internal.consent_sdk;

public class u1427u2bcu2d1 {
    public static <T> T zzb() { return null; }
    public static <T> T ʳˋˑ(com.google.android.gms.internal.consent_sdk.u2bbu1d54u2b3 a0) { return null; }
}
