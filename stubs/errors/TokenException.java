// Stand-in for the renamed token-format exception thrown by app.support.text.CoreHelpers.parseToken.
package errors;

public class TokenException extends RuntimeException {
    public TokenException(String message) {
        super(message);
    }
}
