// Stand-in for Firebase Auth internals (Firebase is not served): sign-in is unavailable; an Auth error.
package auth;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }
}
