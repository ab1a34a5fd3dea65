// Stand-in for the Play Billing library (not served by any registry): billing answers unpaid; a future completer.
package com.google.android.gms.internal.play_billing;

public class u2c0u2beu2cc {
    public Object value;

    /** Sets the result. */
    public boolean ʳˋˑ(Object result) {
        value = result;
        return true;
    }
}
