// Stand-in for the Firebase core SDK (not served by any registry): its services are unavailable.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static <T> T ʳˋˑ(String a0) { return null; }
}
