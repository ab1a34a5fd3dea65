// Stand-in for a library class that the merged app.dispatch.DispatchTask uses (Firestore's error codes; Firestore is not served).
package errors;

public enum ErrorCode {
    OK, CANCELLED, UNKNOWN
}
