// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c8u2c6u2ca {
    /** The flag group's holder: ᐧʻˁ.ᐧʻˁ is the group's flag set. */
    public static final u2c8u2c6u2ca ᵔיʾ = new u2c8u2c6u2ca();
    public final Group ᐧʻˁ = new Group();

    public static final class Group {
        public final Object ᐧʻˁ = new u2bcu1d54u2c9();
    }
}
