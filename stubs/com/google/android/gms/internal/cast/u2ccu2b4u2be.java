// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2ccu2b4u2be {
    public static int ʳˋˑ;
    public static void ʾˁʴ(android.os.Parcel a0, Object a1) { }
    public static void ʲʴʾ(android.os.Parcel a0, com.google.android.gms.common.api.ApiMetadata a1) { }
    public static void ʲʴʾ(android.os.Parcel a0, com.google.android.gms.cast.LaunchOptions a1) { }
}
