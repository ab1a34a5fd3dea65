// Stand-in for the Play services client internals (not in play-services-base) (not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api;

public class u2cbu2b9u2bb {
    public static <T> T ʴʻʳ(Object a0) { return null; }
}
