// Stand-in for a Google Mobile Ads SDK thread-local holder (the SDK is not served).
package com.google.android.gms.internal.ads;

public class u1427u2bdu2cf {
    public static final ThreadLocal<Object> ʾˁʴ = new ThreadLocal<>();
}
