// Stand-in for a Firebase measurement flag holder that app.analytics.FlagSupplier reads (Firebase is not served): flags read false.
package com.google.android.gms.internal.measurement;

public class FlagValue {
    public Object get() {
        return Boolean.FALSE;
    }
}
