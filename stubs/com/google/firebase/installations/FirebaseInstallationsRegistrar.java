// Stand-in for the Firebase Installations SDK (not served by any registry): it is unavailable.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
    /** The installations component: the client that answers unavailable. */
    public static Object ʳˋˑ(Object componentHolder) {
        return new installations.InstallationsClient();
    }
}
