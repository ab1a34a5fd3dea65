// Stand-in for the Firebase Installations SDK (not served by any registry): it is unavailable.
package com.google.firebase.installations;

public class FirebaseInstallationsRegistrar {
}
