// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2c8u2b3u2bc {
    public void ˈˀʿ(boolean immersive) throws android.os.RemoteException { }
}
