// Stand-in for the Google Mobile Ads SDK's ad web view (the SDK is not served): scripts are dropped.
package com.google.android.gms.internal.ads;

public interface u2c9u1427 {
    void zza(String script);
}
