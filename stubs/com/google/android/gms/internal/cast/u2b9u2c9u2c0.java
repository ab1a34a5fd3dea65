// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2b9u2c9u2c0 {
    public Object ˡˏˎ;
}
