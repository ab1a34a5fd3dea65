// Stand-in for Firebase Auth's logger (Firebase is not served).
package authlog;

public class AuthLogger {
    public final String tag;

    public AuthLogger(String tag) {
        this.tag = tag;
    }
}
