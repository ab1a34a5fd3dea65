// Stand-in for the Cast framework internals (not served by any registry): there is never a cast session.
package com.google.android.gms.internal.cast;

public class u2c6u2be {
    public u2c6u2be() {
    }

    public u2c6u2be(Object owner) {
        this.ᐧʻˁ = owner;
    }

    public Object ᐧʻˁ;
}
