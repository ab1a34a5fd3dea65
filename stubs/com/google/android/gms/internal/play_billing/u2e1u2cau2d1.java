// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u2e1u2cau2d1 {
    /** The copied Firestore code's server-timestamp behaviour (none set). */
    public static Object ʳˋˑ;
    public static String ʲʹ(StringBuilder a0, String a1, String a2, String a3) { return a0.append(a1).append(a2).append(a3).toString(); }
    public static void ʳʹˉ(String a0, String a1, Throwable a2) { }
    public static void ʽʾˡ(Throwable a0, String a1, String a2) { }
}
