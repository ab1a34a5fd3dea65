// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public interface u2e1u1d54u2bc {
    void יˡˏ(Object update);
}
