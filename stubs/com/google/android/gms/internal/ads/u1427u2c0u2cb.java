// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public interface u1427u2c0u2cb {
    Object apply(Object object);
}
