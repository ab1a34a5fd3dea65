// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2cau2b4u2c0 {
    public static Object ʳˋˑ(android.content.Context a0, android.content.Intent a1, com.google.android.gms.internal.ads.u2c8u2ccu1d54 a2, android.media.AudioDeviceInfo a3, Object a4) { return a4; }
}
