// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2b2u2cfu1427 {
    public static <T> T ʾˁʴ() { return null; }
}
