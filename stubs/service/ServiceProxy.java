// Stand-in for a Play services binder proxy (not served): the remote binder and its interface descriptor.
package service;

import android.os.IBinder;

public class ServiceProxy extends com.google.android.gms.internal.ads.u2d1u2b2 {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor, 0);
    }
}
