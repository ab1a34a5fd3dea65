// Stand-in for a Firebase measurement flag holder that app.analytics.FlagSupplier reads (Firebase is not served): flags read false.
package com.google.android.gms.internal.measurement;

/** A memoized supplier chain: ᐧʻˁ is the next supplier, whose ᐧʻˁ is the flag set. */
public class FlagHolder {
    public final Inner ᐧʻˁ = new Inner();

    public static class Inner {
        public Object ᐧʻˁ;
    }
}
