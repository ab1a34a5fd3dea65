/*
 * Passes a binder, a descriptor string and an int unchanged to the u2d1u2b2 base constructor.
 */
package app.cast;

import android.os.IBinder;

import com.google.android.gms.internal.ads.u2d1u2b2;

public final class BinderProxy extends u2d1u2b2 {
    public BinderProxy(IBinder iBinder, String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
