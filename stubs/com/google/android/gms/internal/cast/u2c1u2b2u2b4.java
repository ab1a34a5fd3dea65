// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2c1u2b2u2b4 {
    /** Records a cast UI event; there is nothing to record without the framework. */
    public static void ʳˋˑ(Object event) {
    }
}
