// Stand-in for the Google Mobile Ads mediation adapters (not served by any registry): ads never load.
package com.google.ads.mediation;

public class u2cbu2c1u2bb {
    public u2cbu2c1u2bb(Object a0, int a1) { }
}
