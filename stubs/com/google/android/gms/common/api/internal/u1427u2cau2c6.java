// Stand-in for the Play services client internals (not in play-services-base) (not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api.internal;

public class u1427u2cau2c6 {
    public static <T> T ʳˋˑ() { return null; }
    public com.google.android.gms.common.api.u2cbu2ccu2bf ᵔיʾ;
}
