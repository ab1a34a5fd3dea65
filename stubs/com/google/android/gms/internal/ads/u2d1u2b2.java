// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): ads never load.
package com.google.android.gms.internal.ads;

public class u2d1u2b2 {
    public u2d1u2b2(android.os.IBinder a0, String a1, int a2) { this.ᵔיʾ = a0; this.ˡˏˎ = a1; }
    /** A parcel for a call, headed by the interface descriptor. */
    public android.os.Parcel ˊᐧ() { android.os.Parcel parcel = android.os.Parcel.obtain(); if (ˡˏˎ != null) parcel.writeInterfaceToken(ˡˏˎ); return parcel; }
    public void ʾˊʹ(android.os.Parcel a0, int a1) { }
    public void ʼˑˉ(android.os.Parcel a0, int a1) { }
    /** Sends a transaction; there is no remote side, so the data is only recycled. */
    public void ʴʻʳ(android.os.Parcel data, int code) { data.recycle(); }
    /** The interface descriptor. */
    public String ˡˏˎ;
    /** The remote binder. */
    public android.os.IBinder ᵔיʾ;
    public u2d1u2b2() { }
    /** A binder transaction (the Cast session's getSessionId): no remote side exists. */
    public android.os.Parcel ˎᐧˏ(android.os.Parcel data, int code) throws android.os.RemoteException {
        throw new android.os.RemoteException("No remote service");
    }
}
