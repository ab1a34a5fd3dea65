// Stand-in for a Firebase Auth helper (Firebase is not served): the device's language tag.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public class u2beu2ceu2bd {
    public static String ˋˉᐧ() {
        return Locale.getDefault().toLanguageTag();
    }
}
