// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2c0u2c8u2e1 {
    public u2c0u2c8u2e1(int a0) { }
}
