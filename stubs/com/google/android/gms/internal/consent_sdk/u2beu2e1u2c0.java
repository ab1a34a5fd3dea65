// Stand-in for the UMP consent SDK internals (not served by any registry): consent is not required and no consent form is available.
package com.google.android.gms.internal.consent_sdk;

/** The main thread: ʳˋˑ() checks it, the static ʳˋˑ posts to it. */
public class u2beu2e1u2c0 {
    public static void ʳˋˑ() { }
    public static android.os.Handler ʳˋˑ = new android.os.Handler(android.os.Looper.getMainLooper());
}
