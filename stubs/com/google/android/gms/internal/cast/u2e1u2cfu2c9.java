// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2e1u2cfu2c9 {
    public static final u2e1u2cfu2c9 CAST_DEFAULT_MEDIA_ROUTER_DIALOG = new u2e1u2cfu2c9();
}
