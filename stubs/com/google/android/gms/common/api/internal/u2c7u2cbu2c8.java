// Stand-in for the Play services client internals (not in play-services-base) (not served by any registry): remote services are unavailable.
package com.google.android.gms.common.api.internal;

public class u2c7u2cbu2c8 {
    /** The connection's failure listener. */
    public Failures ᐧˏʳ;

    public interface Failures {
        void ʲˇʴ(com.google.android.gms.common.ConnectionResult result);
    }
}
