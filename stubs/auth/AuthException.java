// Stand-in for Firebase Auth internals (Firebase is not served): no request reaches a server (e-mail sign-in runs in the FirebaseAuth stand-in); an Auth error.
package auth;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
