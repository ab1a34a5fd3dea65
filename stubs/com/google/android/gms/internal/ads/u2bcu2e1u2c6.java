// Stand-in for Google Mobile Ads internals (not served): a remote ad listener; nothing is listening.
package com.google.android.gms.internal.ads;

public interface u2bcu2e1u2c6 {
    void ʾˁʴ(int code) throws android.os.RemoteException;
}
