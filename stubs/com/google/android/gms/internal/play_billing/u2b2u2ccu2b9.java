// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public class u2b2u2ccu2b9 {
    /** The empty list. */
    public static final List<Object> ʴˡˎ = Collections.emptyList();
}
