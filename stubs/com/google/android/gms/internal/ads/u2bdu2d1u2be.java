// Stand-in for the Google Mobile Ads SDK's error logger (the SDK is not served).
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

public class u2bdu2d1u2be {
    public static void ʳʹˉ(String error, String message) {
        Logger.getLogger("Ads").warning(message + ": " + error);
    }
}
