// Stand-in for the UMP consent SDK (not served by any registry): consent is not required and no consent form is available.
package norrelia;

/** A consent form error: its code and message. */
public class PurchaseState {
    public final int code;
    public final String message;

    public PurchaseState(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getErrorCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
