// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2b3u1427u2b2 implements u2e1u1d54u2bc {
    public final java.util.List<Object> updates = new java.util.ArrayList<>();

    @Override
    public void יˡˏ(Object update) {
        updates.add(update);
    }
}
