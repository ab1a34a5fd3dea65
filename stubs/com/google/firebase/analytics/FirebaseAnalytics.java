// Stand-in for the Google Analytics for Firebase SDK (not served by any registry): events go to java.util.logging only.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.u2d1u2cau2be;

import java.util.logging.Logger;

public class FirebaseAnalytics {
    private static final Logger LOGGER = Logger.getLogger(FirebaseAnalytics.class.getName());
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    /** The measurement engine: it measures nothing. */
    public final u2d1u2cau2be ʳˋˑ = new u2d1u2cau2be();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Logs an event: written to the log, sent nowhere. */
    public void ʳˋˑ(String event) {
        LOGGER.fine(event);
    }
}
