// Stand-in for a Google Mobile Ads SDK query-info callback (the SDK is not served).
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public interface u5d9u2c6u2c1 {
    void zzb(String error) throws RemoteException;

    void ˑʲˁ(String query, Bundle extras, String requestJson) throws RemoteException;
}
