// Stand-in for the Google Mobile Ads SDK's future callback (the SDK is not served).
package com.google.android.gms.internal.ads;

public interface u2c1u2c6 {
    void zzb(Object result);

    void ˈˑˋ(Throwable error);
}
