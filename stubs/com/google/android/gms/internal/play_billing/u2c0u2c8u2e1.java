// Stand-in for the Play Billing library internals (not served by any registry): billing answers unpaid.
package com.google.android.gms.internal.play_billing;

public class u2c0u2c8u2e1 {
    /** The billing result carried by a billing intent; ʳˋˑ is its response code (6 = error when there is none). */
    public static Result ˆיʾ(android.content.Intent a0, String a1) {
        Result r = new Result();
        r.ʳˋˑ = a0 == null || a0.getExtras() == null ? 6 : a0.getExtras().getInt("RESPONSE_CODE", 6);
        return r;
    }

    public static class Result {
        public int ʳˋˑ;
    }
    public static void ˏˆˉ(String a0, String a1) { }
    public static void ʽˇʾ(String a0, String a1, Throwable a2) { }
    /** Logs at info level. */
    public static void ʲˇʴ(String tag, String message) { }
}
