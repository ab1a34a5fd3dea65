// Stand-in for Firebase Remote Config's fetch error (Firebase is not served).
package app.sync.errors;

public class FetchException extends Exception {
    public FetchException(int httpStatusCode, String message, int code) {
        super(message);
    }
}
