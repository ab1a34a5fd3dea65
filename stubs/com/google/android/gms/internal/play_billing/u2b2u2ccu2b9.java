// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u2b2u2ccu2b9 {
    public static Object ʴˡˎ;
}
