// Stand-in for Firebase measurement internals (Firebase is not served).
package com.google.android.gms.internal.measurement;

public class u2c0u1d54u2be {
    public static Object ʾˁʴ;
}
