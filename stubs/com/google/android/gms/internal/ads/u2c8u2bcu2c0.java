// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public final class u2c8u2bcu2c0 {
    public final Object value;
    public final int kind;

    public u2c8u2bcu2c0(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
