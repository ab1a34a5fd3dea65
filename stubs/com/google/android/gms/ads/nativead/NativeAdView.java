// Stand-in for the Google Mobile Ads SDK (not served by any registry): ads never load.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
    /** The remote view delegate; there is none without the SDK. */
    public Delegate ᵔיʾ;

    public interface Delegate {
        void ʾʼˊ(Object scaleType) throws android.os.RemoteException;
    }
}
