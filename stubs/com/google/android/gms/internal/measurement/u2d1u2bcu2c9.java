// Stand-in for the Google Analytics for Firebase (measurement) internals (not served by any registry): nothing is measured or sent.
package com.google.android.gms.internal.measurement;

public class u2d1u2bcu2c9 {
    /** The flag group's holder: ᐧʻˁ.ᐧʻˁ is the group's flag set. */
    public static final u2d1u2bcu2c9 ᵔיʾ = new u2d1u2bcu2c9();
    public final Group ᐧʻˁ = new Group();

    public static final class Group {
        public final Object ᐧʻˁ = new u2bfu2b4u2d1();
    }
}
