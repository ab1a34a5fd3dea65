// Stand-in for the Google Analytics for Firebase (measurement) SDK (not served by any registry): nothing is measured or sent.
package com.google.android.gms.measurement.api;

public class AppMeasurementSdk {
    /** Registers an event listener: no events come without the measurement SDK. */
    public void ʳˋˑ(Object listener) { }
    public void logEvent(String a0, String a1, android.os.Bundle a2) { }
}
