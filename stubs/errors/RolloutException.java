// Stand-in for Firebase Remote Config's rollouts exception (Firebase is not served).
package errors;

public class RolloutException extends Exception {
    public RolloutException(String message, Throwable cause) {
        super(message, cause);
    }
}
