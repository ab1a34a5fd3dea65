// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

/** An ad overlay event listener. */
public interface u2c6u2cau1d54 {
    void ˋˏˆ(int source, String type, boolean error, String message);
}
