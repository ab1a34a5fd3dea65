// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2c1u2b2u2b4 {
    /** The flag group's holder: ᐧʻˁ.ᐧʻˁ is the group's flag set. */
    public static final u2c1u2b2u2b4 ᵔיʾ = new u2c1u2b2u2b4();
    public final Group ᐧʻˁ = new Group();

    public static final class Group {
        public final Object ᐧʻˁ = new u2bbu2c8u2bf();
    }
}
