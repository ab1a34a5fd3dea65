// Stand-in for the Google Analytics for Firebase SDK (not served by any registry): nothing is logged.
package com.google.firebase.analytics;

public class FirebaseAnalytics {
    public static void getInstance(android.app.Activity a0) { }
    public static void getInstance(Object a0) { }
    public static <T> T getInstance(android.content.Context a0) { return null; }
    public com.google.android.gms.internal.measurement.u2d1u2cau2be ʳˋˑ;
    public void ʳˋˑ(String a0) { }
}
