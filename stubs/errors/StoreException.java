// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's exception; Firestore is not served).
package errors;

public class StoreException extends Exception {
    public final ErrorCode code;

    public StoreException(String message, ErrorCode code) {
        super(message);
        this.code = code;
    }
}
