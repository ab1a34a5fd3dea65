// Stand-in for the Google Analytics for Firebase SDK (not served by any registry): nothing is logged.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    /** The analytics connector component: none, since analytics is unavailable. */
    public static Object zza(Object container) {
        return null;
    }
}
