// Stand-in for the Firebase Auth SDK internals (not served by any registry): sign-in is unavailable.
package com.google.android.gms.internal.firebase_auth_api;

public class u2cau2c7u2b4 {
    public static Object ʳˋˑ;
}
