// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public interface u2b9u2cau2e1 {
    void ˡˈˉ(Object mediaContent) throws android.os.RemoteException;
}
