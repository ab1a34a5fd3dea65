// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2b2u2c7u2b9 {
    /** The flag group's holder: ᐧʻˁ.ᐧʻˁ is the group's flag set. */
    public static final u2b2u2c7u2b9 ᵔיʾ = new u2b2u2c7u2b9();
    public final Group ᐧʻˁ = new Group();

    public static final class Group {
        public final Object ᐧʻˁ = new u2b2u2c6();
    }
}
