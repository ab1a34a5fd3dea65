// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2ceu2bbu2ca {
    public android.content.Context context;

    public android.content.Context ʳˋˑ() { return context; }
}
