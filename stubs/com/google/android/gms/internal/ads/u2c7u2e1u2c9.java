// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c7u2e1u2c9 {
    public android.media.MediaCodec.CryptoInfo ʽˇʾ;
}
