// Stand-in for Firebase Auth internals (Firebase is not served): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in); the Firebase app's application.
package support;

public class AppProvider {
    public android.app.Application application;

    public void ensureInitialized() {
        if (application == null) throw new IllegalStateException("Firebase is not initialized");
    }
}
