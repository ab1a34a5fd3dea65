// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c1u2ccu2cf {
    public u2c1u2ccu2cf() { }

    public u2c1u2ccu2cf(u2d1u2c6u2bf service, Object callback) { }
}
