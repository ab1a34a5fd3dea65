// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2b2u2cfu1427 {
    /** The API metadata written with a call (none without the SDK). */
    public static com.google.android.gms.common.api.ApiMetadata ʾˁʴ() { return null; }
}
