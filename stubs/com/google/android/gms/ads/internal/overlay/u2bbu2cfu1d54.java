// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.internal.overlay;

public class u2bbu2cfu1d54 {
    public boolean ᐧˏʳ;
    public android.app.Activity ˡˏˎ;
}
