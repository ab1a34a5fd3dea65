// Stand-in for the Firebase Auth SDK's invalid-user exception (not served): the stored sign-in is no longer valid.
package auth;

public class ReauthRequiredException extends Exception {
    public ReauthRequiredException(String message) {
        super(message);
    }
}
