// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The library's immutable list. */
public class u1427u2cau2c6 extends u2e1u2b9u2bd {
    public static u1427u2cau2c6 ᵔיʾ;

    /** An unmodifiable copy of the given list. */
    public static List<Object> ˋˉᐧ(ArrayList<?> items) {
        return Collections.unmodifiableList(new ArrayList<Object>(items));
    }
}
