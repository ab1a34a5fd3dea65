// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
    /** The remote view delegate; there is none without the SDK. */
    public Delegate ᵔיʾ;

    public interface Delegate extends com.google.android.gms.internal.ads.u2b9u2cau2e1 {
        void ʾʼˊ(Object scaleType) throws android.os.RemoteException;
    }
}
