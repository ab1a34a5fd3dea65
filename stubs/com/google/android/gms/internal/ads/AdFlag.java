// Stand-in for a Google Mobile Ads SDK flag (the SDK is not served): every flag reads false.
package com.google.android.gms.internal.ads;

public class AdFlag {
    private final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object ʽʾˡ() {
        return value;
    }
}
