// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c6u2bb extends com.google.android.gms.internal.ads.u2d1u2b2 {
}
