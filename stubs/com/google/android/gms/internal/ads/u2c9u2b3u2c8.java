// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c9u2b3u2c8 {
    /** Records a timestamped entry (the SDK is not served: nothing is kept). */
    public Object ʾˁʴ(long timeMillis, String message) {
        return null;
    }

}
