// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** A provider of one consent SDK object. */
public class u1427u2bcu2d1 {
    private final Object value;

    public u1427u2bcu2d1(Object value) {
        this.value = value;
    }

    /** The provided object. */
    public Object zzb() { return value; }
    public static <T> T ʳˋˑ(com.google.android.gms.internal.consent_sdk.u2bbu1d54u2b3 a0) { return null; }
    public static u1427u2bcu2d1 ʳˋˑ(androidx.appcompat.widget.u2cfu2c9u1427 factory) {
        return new u1427u2bcu2d1(factory);
    }
}
